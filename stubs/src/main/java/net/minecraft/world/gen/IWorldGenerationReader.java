// Stand-in for the game: net.minecraft.world.gen.IWorldGenerationReader.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** What tree parts write into: set a block, test the block at a position. */
public interface IWorldGenerationReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    /** isStateAtPosition */
    boolean func_217375_a(BlockPos pos, Predicate<BlockState> test);
}
