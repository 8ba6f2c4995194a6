// Stand-in for the game: net.minecraft.world.gen.treedecorator.TreeDecorator.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

/** Adds to a grown tree (vines, a bee nest). */
public abstract class TreeDecorator {
    /** place */
    public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> decorations, MutableBoundingBox box);

    /** Puts the block where there is air, and notes it. */
    protected void func_227423_a_(ISeedReader world, BlockPos pos, net.minecraft.block.BlockState state, Set<BlockPos> decorations, MutableBoundingBox box) {
        if (world.func_175623_d(pos)) {
            world.func_180501_a(pos, state, 19);
            decorations.add(pos);
        }
    }
}
