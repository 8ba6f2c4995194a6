// Stand-in for the game: net.minecraft.tileentity.TileEntityMerger.
package net.minecraft.tileentity;

import java.util.function.BiPredicate;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** Pairs the two block entities of a double block (bed, double chest) when both halves are there. */
public class TileEntityMerger {
    @SuppressWarnings("unchecked")
    public static <S extends TileEntity> ICallbackWrapper<S> func_226924_a_(TileEntityType<S> type, Function<BlockState, Type> typeGetter,
            Function<BlockState, Direction> directionGetter, DirectionProperty facing, BlockState state, IWorld world, BlockPos pos,
            BiPredicate<IWorld, BlockPos> blocked) {
        TileEntity here = world.func_175625_s(pos);
        if (here == null || here.func_200662_C() != type || blocked.test(world, pos)) {
            return new ICallbackWrapper<S>() {
                @Override
                public <T> T apply(ICallback<? super S, T> callback) {
                    return callback.func_225537_b_();
                }
            };
        }
        S first = (S) here;
        Type t = typeGetter.apply(state);
        if (t == Type.SINGLE) {
            return single(first);
        }
        BlockPos otherPos = pos.func_177972_a(directionGetter.apply(state));
        BlockState otherState = world.func_180495_p(otherPos);
        TileEntity other = world.func_175625_s(otherPos);
        // The facing argument is ignored. Unlike the game, this stub pairs the halves without
        // checking that both share that property's value. A blocked partner also gives the single
        // result here, where the game gives the empty one.
        if (otherState.func_177230_c() == state.func_177230_c() && other != null && other.func_200662_C() == type
                && typeGetter.apply(otherState) != Type.SINGLE && typeGetter.apply(otherState) != t && !blocked.test(world, otherPos)) {
            S a = t == Type.FIRST ? first : (S) other;
            S b = t == Type.FIRST ? (S) other : first;
            return new ICallbackWrapper<S>() {
                @Override
                public <T> T apply(ICallback<? super S, T> callback) {
                    return callback.func_225539_a_(a, b);
                }
            };
        }
        return single(first);
    }

    private static <S extends TileEntity> ICallbackWrapper<S> single(S s) {
        return new ICallbackWrapper<S>() {
            @Override
            public <T> T apply(ICallback<? super S, T> callback) {
                return callback.func_225538_a_(s);
            }
        };
    }

    public enum Type {
        SINGLE, FIRST, SECOND
    }

    public interface ICallback<S, T> {
        T func_225539_a_(S first, S second);

        T func_225538_a_(S single);

        T func_225537_b_();
    }

    public interface ICallbackWrapper<S> {
        <T> T apply(ICallback<? super S, T> callback);

        /** One tile entity, no partner. */
        final class Single<S> implements ICallbackWrapper<S> {
            private final S single;

            public Single(S single) {
                this.single = single;
            }

            @Override
            public <T> T apply(ICallback<? super S, T> callback) {
                return callback.func_225538_a_(single);
            }
        }
    }
}
