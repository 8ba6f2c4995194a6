// Stand-in for the game: net.minecraft.world.gen.blockplacer.SimpleBlockPlacer.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** Sets the block. */
public class SimpleBlockPlacer extends BlockPlacer {
    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        world.func_180501_a(pos, state, 2);
    }
}
