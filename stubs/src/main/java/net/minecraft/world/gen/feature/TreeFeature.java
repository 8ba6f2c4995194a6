// Stand-in for the game: net.minecraft.world.gen.feature.TreeFeature.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

/**
 * A tree at the position: on ground (not air, not fluid) with air where the trunk goes, the trunk
 * placer sets the logs, the foliage placer the leaves at each place the trunk offers, then the
 * decorators run.
 */
public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
    public TreeFeature() {
        super(null);
    }

    /** validTreePos: air or leaves, where a tree may grow into. */
    public static boolean func_236404_a_(IWorldGenerationReader world, BlockPos pos) {
        return world.func_217375_a(pos, s -> s.func_196958_f() || s.func_177230_c() instanceof net.minecraft.block.LeavesBlock);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BaseTreeFeatureConfig config) {
        int height = config.field_236678_g_.func_236917_a_(random);
        if (world.func_175623_d(pos.func_177977_b()) || !world.func_204610_c(pos.func_177977_b()).func_206888_e()) {
            return false;
        }
        for (int y = 0; y < height; y++) {
            if (!func_236404_a_(world, pos.func_177981_b(y))) {
                return false;
            }
        }
        Set<BlockPos> logs = new HashSet<>();
        Set<BlockPos> leaves = new HashSet<>();
        MutableBoundingBox box = MutableBoundingBox.func_78887_a();
        List<FoliagePlacer.Foliage> foliage = config.field_236678_g_.func_230382_a_(world, random, height, pos, logs, box, config);
        FoliagePlacer placer = config.field_236677_f_;
        int foliageHeight = placer.func_230374_a_(random, height, config);
        int radius = placer.func_230376_a_(random, height - foliageHeight);
        for (FoliagePlacer.Foliage f : foliage) {
            placer.func_236752_a_(world, random, config, height, f, foliageHeight, radius, leaves, box);
        }
        Set<BlockPos> decorations = new HashSet<>();
        for (net.minecraft.world.gen.treedecorator.TreeDecorator decorator : config.field_227370_o_) {
            decorator.func_225576_a_(world, random, new ArrayList<>(logs), new ArrayList<>(leaves), decorations, box);
        }
        return !logs.isEmpty();
    }
}
