// Stand-in for the game: net.minecraft.world.gen.blockplacer.BlockPlacer.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** How a patch puts its block down. */
public abstract class BlockPlacer {
    /** place */
    public abstract void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random);
}
