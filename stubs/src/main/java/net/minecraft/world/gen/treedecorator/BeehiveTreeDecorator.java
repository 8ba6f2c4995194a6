// Stand-in for the game: net.minecraft.world.gen.treedecorator.BeehiveTreeDecorator.
package net.minecraft.world.gen.treedecorator;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

/** With the probability, a bee nest beside the lowest log. */
public class BeehiveTreeDecorator extends TreeDecorator {
    private final float probability;

    public BeehiveTreeDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> decorations, MutableBoundingBox box) {
        if (!logs.isEmpty() && random.nextFloat() < probability) {
            BlockPos lowest = logs.stream().min(Comparator.comparingInt(BlockPos::func_177956_o)).get();
            // The nest is set with no bees in it here, unlike the game, which puts bees into the
            // nest it places.
            func_227423_a_(world, lowest.func_177981_b(1).func_177968_d(), Blocks.field_226905_ma_.func_176223_P(), decorations, box);
        }
    }
}
