// Stand-in for the game: net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

/** Layers from the top down, each a little wider, corners left out. */
public class BlobFoliagePlacer extends FoliagePlacer {
    /**
     * Built with null here, whereas the game's blob type carries this placer's codec and is
     * registered.
     */
    public static final FoliagePlacerType<BlobFoliagePlacer> TYPE = new FoliagePlacerType<>(null);
    protected final int field_236739_a_;

    public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
        super(radius, offset);
        this.field_236739_a_ = height;
    }

    @Override
    protected FoliagePlacerType<?> func_230371_a_() {
        return TYPE;
    }

    @Override
    protected void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box) {
        for (int y = offset; y >= offset - foliageHeight; y--) {
            int r = Math.max(radius + foliage.func_236764_b_() - 1 - y / 2, 0);
            func_236753_a_(world, random, config, foliage.func_236763_a_(), r, leaves, y, foliage.func_236765_c_(), box);
        }
    }

    @Override
    public int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config) {
        return field_236739_a_;
    }

    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean doubleTrunk) {
        return dx == radius && dz == radius && (random.nextInt(2) == 0 || y == 0);
    }
}
