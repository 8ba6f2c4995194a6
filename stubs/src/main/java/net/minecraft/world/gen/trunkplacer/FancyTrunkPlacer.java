// Stand-in for the game: net.minecraft.world.gen.trunkplacer.FancyTrunkPlacer.
package net.minecraft.world.gen.trunkplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

/** A column of logs with foliage on its top and, on tall trunks, a second cluster two thirds up. */
public class FancyTrunkPlacer extends StraightTrunkPlacer {
    public FancyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        List<FoliagePlacer.Foliage> foliage = new ArrayList<>(super.func_230382_a_(world, random, height, pos, logs, box, config));
        if (height >= 8) {
            foliage.add(new FoliagePlacer.Foliage(pos.func_177981_b(height * 2 / 3), 0, false));
        }
        return foliage;
    }
}
