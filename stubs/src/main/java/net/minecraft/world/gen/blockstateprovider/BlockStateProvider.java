// Stand-in for the game: net.minecraft.world.gen.blockstateprovider.BlockStateProvider.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Gives the block state a feature puts at a position. */
public abstract class BlockStateProvider {
    /** type */
    protected abstract BlockStateProviderType<?> func_230377_a_();

    /** getState */
    public abstract BlockState func_225574_a_(Random random, BlockPos pos);
}
