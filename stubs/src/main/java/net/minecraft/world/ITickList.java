// Stand-in for the game: net.minecraft.world.ITickList.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Ticks scheduled for things (blocks or fluids) at positions. */
public interface ITickList<T> {
    boolean func_205359_a(BlockPos pos, T thing);

    /** scheduleTick: thing at pos ticks after the given number of game ticks. */
    void func_205360_a(BlockPos pos, T thing, int delay);
}
