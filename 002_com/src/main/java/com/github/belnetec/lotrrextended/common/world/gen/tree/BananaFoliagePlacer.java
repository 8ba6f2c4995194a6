/*
 * Drives a banana crown through two steps. The game first gets the foliage height from
 * func_230374_a_, which draws it from height. func_230372_a_ then uses that height for the droop
 * and places the crown, fronds and fruit. Each frond leaf goes through placeLeaf, which adds a
 * spot to the leaves set only when a block was placed there.
 */
package com.github.belnetec.lotrrextended.common.world.gen.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;
import java.util.Set;

import lotr.common.world.biome.ExtendedBiomeFeatures;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TreeFeature;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.foliageplacer.FoliagePlacerType;

/**
 * A banana crown: a small cross of leaves on the trunk top, a frond of radius leaves reaching out
 * along each side, whose tip droops down as far as the drawn height, and bunches of bananas
 * (ExtendedBiomeFeatures.BANANA_FRUIT) hanging at the trunk just under the crown, on each side
 * with one chance in two.
 */
public class BananaFoliagePlacer extends FoliagePlacer {
    public static final Codec<BananaFoliagePlacer> CODEC = RecordCodecBuilder.create(instance -> func_242830_b(instance)
            .and(FeatureSpread.func_242254_a(0, 8, 8).fieldOf("height").forGetter(placer -> placer.height))
            .apply(instance, BananaFoliagePlacer::new));
    private final FeatureSpread height;

    public BananaFoliagePlacer(FeatureSpread radius, FeatureSpread offset, FeatureSpread height) {
        super(radius, offset);
        this.height = height;
    }

    @Override
    protected FoliagePlacerType<?> func_230371_a_() {
        return ExtendedFoilagePlacers.BANANA;
    }

    @Override
    protected void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box) {
        // Leaves start at the foliage attachment point, raised by the offset.
        BlockPos top = foliage.func_236763_a_().func_177981_b(offset);
        // Places a layer of radius 1 at height 0 around top, which the corner rule below trims to
        // a cross.
        this.func_236753_a_(world, random, config, top, 1, leaves, 0, false, box);
        for (Direction side : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
            BlockPos tip = top;
            // After this loop, tip is the last leaf, radius blocks out. With radius 0 the loop
            // does not run, and the droop hangs from top itself.
            for (int i = 1; i <= radius; i++) {
                tip = top.func_177967_a(side, i);
                placeLeaf(world, random, config, tip, leaves);
            }
            // Hangs foliageHeight - 1 leaves below the tip. For example, radius 2 and height 3
            // give leaves at 1 and 2 blocks out, then 1 and 2 blocks below that tip.
            for (int y = 1; y < foliageHeight; y++) {
                placeLeaf(world, random, config, tip.func_177979_c(y), leaves);
            }
            // The bunch sits two blocks below the attachment point and one block out to this side.
            BlockPos bunch = foliage.func_236763_a_().func_177979_c(2).func_177972_a(side);
            // No fruit is placed while BANANA_FRUIT is still null. A spot that fails the same
            // check used for leaves is left alone.
            if (ExtendedBiomeFeatures.BANANA_FRUIT != null && random.nextInt(2) == 0 && TreeFeature.func_236404_a_(world, bunch)) {
                world.func_180501_a(bunch, ExtendedBiomeFeatures.BANANA_FRUIT, 19);
            }
        }
    }

    private static void placeLeaf(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, BlockPos pos, Set<BlockPos> leaves) {
        // A spot that fails this check is skipped and left out of leaves.
        if (TreeFeature.func_236404_a_(world, pos)) {
            world.func_180501_a(pos, config.field_227369_n_.func_225574_a_(random, pos), 19);
            leaves.add(pos);
        }
    }

    @Override
    public int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config) {
        return this.height.func_242259_a(random);
    }

    /** The crown's cross leaves out the corners of its 3x3 layer. */
    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean doubleTrunk) {
        return dx == radius && dz == radius;
    }
}
