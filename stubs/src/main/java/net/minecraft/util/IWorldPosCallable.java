// Stand-in for the game: net.minecraft.util.IWorldPosCallable.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Where a menu was opened: a world and position, or nowhere (field_221489_a). */
public interface IWorldPosCallable {
    IWorldPosCallable field_221489_a = new IWorldPosCallable() {
        @Override
        public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function) {
            return Optional.empty();
        }
    };

    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            @Override
            public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function) {
                // ofNullable here, so a null result gives an empty Optional; the game uses
                // Optional.of, which throws on null.
                return Optional.ofNullable(function.apply(world, pos));
            }
        };
    }

    <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function);

    default <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T otherwise) {
        return func_221484_a(function).orElse(otherwise);
    }

    default void func_221486_a(BiConsumer<World, BlockPos> consumer) {
        func_221484_a((world, pos) -> {
            consumer.accept(world, pos);
            return Optional.empty();
        });
    }
}
