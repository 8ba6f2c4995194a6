// Stand-in for the game: net.minecraft.block.trees.Tree.
package net.minecraft.block.trees;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

/** What a sapling grows into: a configured tree feature placed where the sapling stood. */
public abstract class Tree {
    /** getConfiguredFeature(random, hasFlowers): the tree to grow (bees near flowers; none here). */
    protected abstract ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean hasFlowers);

    /** growTree: the sapling is cleared and the tree placed; on failure the sapling is put back. */
    public boolean func_230339_a_(ServerWorld world, ChunkGenerator generator, BlockPos pos, BlockState sapling, Random random) {
        ConfiguredFeature<BaseTreeFeatureConfig, ?> feature = this.func_225546_b_(random, false);
        if (feature == null) {
            return false;
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
        if (feature.func_242765_a(world, generator, random, pos)) {
            return true;
        }
        world.func_180501_a(pos, sapling, 4);
        return false;
    }
}
