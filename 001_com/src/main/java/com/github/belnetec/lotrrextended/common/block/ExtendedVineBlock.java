/*
 * A vine with an extra CLIPPED flag. Clicking with a shears-tagged item sets the flag once, and a
 * set flag stops all the random growth below. The random-tick override spreads the vine sideways
 * onto supporting faces, into air beside it or diagonally, upward onto a support or into empty
 * space, and downward into air or another vine of this block. func_196539_a caps growth by local
 * density, and func_196540_x rejects new states that keep no horizontal face.
 */
package com.github.belnetec.lotrrextended.common.block;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.VineBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.Tags;

public class ExtendedVineBlock extends VineBlock {

    public static final BooleanProperty CLIPPED = BlockStateProperties.field_235906_D_;

    public ExtendedVineBlock(AbstractBlock.Properties builder) {
        super(builder);
        // CLIPPED defaults to false alongside the five face properties, so a placed vine starts
        // able to grow.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(field_176277_a, Boolean.valueOf(false))
                .func_206870_a(field_176273_b, Boolean.valueOf(false))
                .func_206870_a(field_176278_M, Boolean.valueOf(false))
                .func_206870_a(field_176279_N, Boolean.valueOf(false))
                .func_206870_a(field_176280_O, Boolean.valueOf(false))
                .func_206870_a(CLIPPED, Boolean.valueOf(false)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All six properties must be listed here, because the constructor's default state sets
        // each one.
        builder.func_206894_a(field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O, CLIPPED);
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 15;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 1000;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Answers false for clipped states, matching the early return in func_225542_b_.
        return !state.func_177229_b(CLIPPED);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState parBlockState, World world, BlockPos parBlockPos, PlayerEntity parIEntityPlayer, Hand parEnumHand, BlockRayTraceResult hit) {
        Item item = parIEntityPlayer.func_184586_b(parEnumHand).func_77973_b();
        // Only an unclipped vine reacts, so a second shears click falls through to PASS.
        if (item.func_206844_a(Tags.Items.SHEARS) && !parBlockState.func_177229_b(CLIPPED)) {
            parBlockState = parBlockState.func_206870_a(CLIPPED, true);
            world.func_180501_a(parBlockPos, parBlockState, 10);
            // Pitch is 0.4 / (r * 0.4 + 0.8) with r = RANDOM.nextFloat() in [0, 1). For example, r
            // = 0 gives 0.5, and r near 1 gives about 0.33.
            world.func_184148_a(null, parIEntityPlayer.func_226277_ct_(), parIEntityPlayer.func_226278_cu_(), parIEntityPlayer.func_226281_cx_(), SoundEvents.field_232843_op_, SoundCategory.PLAYERS, 0.5F, 0.4F / (RANDOM.nextFloat() * 0.4F + 0.8F));
            // func_222118_a is called on the held stack with 1 and the player, and its callback
            // passes the player's func_184600_cs() to func_213334_d.
            parIEntityPlayer.func_184586_b(parEnumHand).func_222118_a(1, parIEntityPlayer, (player) -> player.func_213334_d(parIEntityPlayer.func_184600_cs()));
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }

        // Returned when no clip happened, so the held item can still be used.
        return ActionResultType.PASS;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld level, BlockPos pos, Random random) {
        // Growth stops for states without CLIPPED, for clipped vines, for seven calls in eight
        // (nextInt(8) must be 0), and when the area of radius 4 around pos isn't loaded, since
        // func_196539_a reads that far.
        if (!state.func_235901_b_(CLIPPED) || state.func_177229_b(CLIPPED) || level.field_73012_v.nextInt(8) != 0 || !level.isAreaLoaded(pos, 4)) {
            return;
        }
        // The random direction picks the branch. DOWN, and any horizontal direction whose face is
        // already set, go to the second branch, where only UP tries upward growth and every other
        // case ends in downward growth.
        Direction direction = Direction.func_239631_a_(random);
        BlockPos above = pos.func_177984_a();
        if (direction.func_176740_k().func_176722_c() && !state.func_177229_b(func_176267_a(direction))) {
            // All sideways growth needs func_196539_a to pass, meaning fewer than five vines of
            // this block in the box around pos.
            if (this.func_196539_a(level, pos)) {
                BlockPos sidePos = pos.func_177972_a(direction);
                BlockState sideState = level.func_180495_p(sidePos);
                // Into air beside pos, the first choice is a new vine at sidePos attached on the
                // same side this vine uses, trying counter before clockwise, if the block beyond
                // sidePos on that side passes func_196542_b.
                if (sideState.isAir(level, sidePos)) {
                    Direction counter = direction.func_176746_e();
                    Direction clockwise = direction.func_176735_f();
                    boolean counterSide = state.func_177229_b(func_176267_a(counter));
                    boolean clockwiseSide = state.func_177229_b(func_176267_a(clockwise));
                    BlockPos counterClock = sidePos.func_177972_a(counter);
                    BlockPos clock = sidePos.func_177972_a(clockwise);
                    if (counterSide && func_196542_b(level, counterClock, counter)) {
                        level.func_180501_a(sidePos, this.func_176223_P().func_206870_a(func_176267_a(counter), Boolean.valueOf(true)), 2);
                    } else if (clockwiseSide && func_196542_b(level, clock, clockwise)) {
                        level.func_180501_a(sidePos, this.func_176223_P().func_206870_a(func_176267_a(clockwise), Boolean.valueOf(true)), 2);
                    } else {
                        // Next comes a diagonal spot, counterClock or clock, attached on opposite
                        // to the block beside pos. If both fail, there is a 5% chance of a vine at
                        // sidePos with only field_176277_a, when the block above sidePos passes
                        // with UP.
                        Direction opposite = direction.func_176734_d();
                        if (counterSide && level.func_175623_d(counterClock) && func_196542_b(level, pos.func_177972_a(counter), opposite)) {
                            level.func_180501_a(counterClock, this.func_176223_P().func_206870_a(func_176267_a(opposite), Boolean.valueOf(true)), 2);
                        } else if (clockwiseSide && level.func_175623_d(clock) && func_196542_b(level, pos.func_177972_a(clockwise), opposite)) {
                            level.func_180501_a(clock, this.func_176223_P().func_206870_a(func_176267_a(opposite), Boolean.valueOf(true)), 2);
                        } else if (level.field_73012_v.nextFloat() < 0.05 && func_196542_b(level, sidePos.func_177984_a(), Direction.UP)) {
                            level.func_180501_a(sidePos, this.func_176223_P().func_206870_a(field_176277_a, Boolean.valueOf(true)), 2);
                        }
                    }
                } else if (func_196542_b(level, sidePos, direction)) {
                    level.func_180501_a(pos, state.func_206870_a(func_176267_a(direction), Boolean.valueOf(true)), 2);
                }
            }
        } else {
            // Upward growth stops at height 255. With UP, func_196541_a reduces to func_196542_b
            // on the block above, and passing it adds field_176277_a to this vine.
            if (direction == Direction.UP && pos.func_177956_o() < 255) {
                if (this.func_196541_a(level, pos, direction)) {
                    level.func_180501_a(pos, state.func_206870_a(field_176277_a, Boolean.valueOf(true)), 2);
                    return;
                }
                if (level.func_175623_d(above)) {
                    if (!this.func_196539_a(level, pos)) {
                        return;
                    }
                    // For the copy placed in the empty space above, each horizontal face survives
                    // only if the coin flip is false and the block beside above passes with UP.
                    // Example: with north and east set and both neighbours passing, each face
                    // stays with chance 1/2, and the copy is placed only if one remains.
                    BlockState blockstate = state;
                    for (Direction direction1 : Direction.Plane.HORIZONTAL) {
                        if (random.nextBoolean() || !func_196542_b(level, above.func_177972_a(direction1), Direction.UP)) {
                            blockstate = blockstate.func_206870_a(func_176267_a(direction1), Boolean.valueOf(false));
                        }
                    }
                    if (func_196540_x(blockstate)) {
                        level.func_180501_a(above, blockstate, 2);
                    }
                    return;
                }
            }
            // Downward growth places a fresh default vine into air or merges into a vine of this
            // block below. func_196544_a only adds faces, so the write is skipped when no face was
            // gained.
            if (pos.func_177956_o() > 0) {
                BlockPos blockpos2 = pos.func_177977_b();
                BlockState blockstate1 = level.func_180495_p(blockpos2);
                boolean flag = blockstate1.isAir(level, blockpos2);
                if (flag || blockstate1.func_203425_a(this)) {
                    BlockState blockstate2 = flag ? this.func_176223_P() : blockstate1;
                    BlockState blockstate3 = func_196544_a(state, blockstate2, random);
                    if (blockstate2 != blockstate3 && func_196540_x(blockstate3)) {
                        level.func_180501_a(blockpos2, blockstate3, 2);
                    }
                }
            }
        }
    }

    /**
     * Returns false for DOWN, true when the neighbour in direction passes func_196542_b, and false
     * for UP otherwise. For horizontal directions it returns true when the block above is this
     * block with that direction's field_196546_A property set.
     */
    private boolean func_196541_a(IBlockReader blockReader, BlockPos pos, Direction direction) {
        if (direction == Direction.DOWN) {
            return false;
        } else {
            BlockPos blockpos = pos.func_177972_a(direction);
            if (func_196542_b(blockReader, blockpos, direction)) {
                return true;
            } else if (direction.func_176740_k() == Direction.Axis.Y) {
                return false;
            } else {
                BooleanProperty booleanproperty = field_196546_A.get(direction);
                BlockState blockstate = blockReader.func_180495_p(pos.func_177984_a());
                return blockstate.func_203425_a(this) && blockstate.func_177229_b(booleanproperty);
            }
        }
    }

    /**
     * Copies each horizontal face set in sourceState onto targetState with chance 1/2 per face and
     * never clears one. Example: if the source has north and east, and the north flip is true
     * while the east flip is false, the target gains north only.
     */
    private BlockState func_196544_a(BlockState sourceState, BlockState targetState, Random random) {
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            if (random.nextBoolean()) {
                BooleanProperty booleanproperty = func_176267_a(direction);
                if (sourceState.func_177229_b(booleanproperty)) {
                    targetState = targetState.func_206870_a(booleanproperty, Boolean.valueOf(true));
                }
            }
        }

        return targetState;
    }

    /**
     * Checks the four face properties other than field_176277_a, so a state whose only face is
     * field_176277_a fails.
     */
    private boolean func_196540_x(BlockState state) {
        return state.func_177229_b(field_176273_b) || state.func_177229_b(field_176278_M) || state.func_177229_b(field_176279_N) || state.func_177229_b(field_176280_O);
    }

    private boolean func_196539_a(IBlockReader blockReaderIn, BlockPos pos) {
        // The box spans x±4, y±1 and z±4 (9 by 3 by 9, 243 positions) and includes pos itself. j
        // starts at 5, so a fifth match returns false, while four or fewer return true.
        int radius = 4;
        Iterable<BlockPos> iterable = BlockPos.func_191531_b(pos.func_177958_n() - radius, pos.func_177956_o() - 1, pos.func_177952_p() - radius, pos.func_177958_n() + radius, pos.func_177956_o() + 1, pos.func_177952_p() + radius);
        int j = 5;

        for(BlockPos blockpos : iterable) {
            if (blockReaderIn.func_180495_p(blockpos).func_203425_a(this)) {
                --j;
                if (j <= 0) {
                    return false;
                }
            }
        }

        return true;
    }
}
