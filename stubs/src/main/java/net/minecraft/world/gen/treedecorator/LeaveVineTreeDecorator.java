// Stand-in for the game: net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

/** Vines under a quarter of the leaves. */
public class LeaveVineTreeDecorator extends TreeDecorator {
    public static final LeaveVineTreeDecorator field_236871_b_ = new LeaveVineTreeDecorator();

    @Override
    public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> decorations, MutableBoundingBox box) {
        for (BlockPos leaf : leaves) {
            if (random.nextInt(4) == 0) {
                // One vine straight below each chosen leaf here; the game hangs vine chains off
                // the sides of a chosen leaf.
                func_227423_a_(world, leaf.func_177977_b(), Blocks.field_150395_bd.func_176223_P(), decorations, box);
            }
        }
    }
}
