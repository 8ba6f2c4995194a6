// Stand-in for the game: net.minecraft.world.gen.foliageplacer.FoliagePlacer.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TreeFeature;

/** Shapes a tree's leaves around each place its trunk offers, with a radius and an offset. */
public abstract class FoliagePlacer {
    protected final FeatureSpread field_236749_g_;
    protected final FeatureSpread field_236750_h_;

    public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
        this.field_236749_g_ = radius;
        this.field_236750_h_ = offset;
    }

    /** foliagePlacerParts: the radius and offset fields of a placer's codec. */
    protected static <P extends FoliagePlacer> Products.P2<P, FeatureSpread, FeatureSpread> func_242830_b(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(FeatureSpread.func_242254_a(0, 8, 8).fieldOf("radius").forGetter(p -> p.field_236749_g_),
                FeatureSpread.func_242254_a(0, 8, 8).fieldOf("offset").forGetter(p -> p.field_236750_h_));
    }

    /** type */
    protected abstract FoliagePlacerType<?> func_230371_a_();

    /** createFoliage: the placer's shape, offset drawn from the offset spread. */
    public void func_236752_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, MutableBoundingBox box) {
        func_230372_a_(world, random, config, trunkHeight, foliage, foliageHeight, radius, leaves, field_236750_h_.func_242259_a(random), box);
    }

    /** createFoliage: the placer's own shape. */
    protected abstract void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box);

    /** foliageHeight */
    public abstract int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config);

    /** foliageRadius */
    public int func_230376_a_(Random random, int trunkHeightBelowFoliage) {
        return field_236749_g_.func_242259_a(random);
    }

    /** shouldSkipLocation: whether the spot dx, y, dz from the centre of a layer of the radius stays empty. */
    protected abstract boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean doubleTrunk);

    /** placeLeavesRow: a square layer of the radius at height y above pos, minus the skipped spots. */
    protected void func_236753_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, BlockPos pos, int radius, Set<BlockPos> leaves, int y, boolean doubleTrunk, MutableBoundingBox box) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (!func_230373_a_(random, Math.abs(dx), y, Math.abs(dz), radius, doubleTrunk)) {
                    BlockPos at = pos.func_177982_a(dx, y, dz);
                    if (TreeFeature.func_236404_a_(world, at)) {
                        world.func_180501_a(at, config.field_227369_n_.func_225574_a_(random, at), 19);
                        box.func_78888_b(new MutableBoundingBox(at.func_177958_n(), at.func_177956_o(), at.func_177952_p(), at.func_177958_n(), at.func_177956_o(), at.func_177952_p()));
                        leaves.add(at);
                    }
                }
            }
        }
    }

    /** Where foliage goes: the position, a radius change, whether the trunk is two wide. */
    public static final class Foliage {
        private final BlockPos pos;
        private final int radiusOffset;
        private final boolean doubleTrunk;

        public Foliage(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
            this.pos = pos;
            this.radiusOffset = radiusOffset;
            this.doubleTrunk = doubleTrunk;
        }

        /** foliagePos */
        public BlockPos func_236763_a_() {
            return pos;
        }

        /** radiusOffset */
        public int func_236764_b_() {
            return radiusOffset;
        }

        /** doubleTrunk */
        public boolean func_236765_c_() {
            return doubleTrunk;
        }
    }
}
