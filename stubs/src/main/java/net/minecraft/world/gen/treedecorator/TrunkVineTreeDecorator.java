// Stand-in for the game: net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

/** Vines on the north side of a third of the logs. */
public class TrunkVineTreeDecorator extends TreeDecorator {
    public static final TrunkVineTreeDecorator field_236879_b_ = new TrunkVineTreeDecorator();

    @Override
    public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> decorations, MutableBoundingBox box) {
        for (BlockPos log : logs) {
            // Only the north side at one in three here; the game tries all four sides of each log,
            // each at two in three.
            if (random.nextInt(3) == 0) {
                func_227423_a_(world, log.func_177978_c(), Blocks.field_150395_bd.func_176223_P(), decorations, box);
            }
        }
    }
}
