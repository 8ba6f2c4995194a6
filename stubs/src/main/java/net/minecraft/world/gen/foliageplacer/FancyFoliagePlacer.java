// Stand-in for the game: net.minecraft.world.gen.foliageplacer.FancyFoliagePlacer.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;

import net.minecraft.world.gen.feature.FeatureSpread;

/** Rounder blob layers. */
public class FancyFoliagePlacer extends BlobFoliagePlacer {
    /**
     * Uses blob layer widths; the game widens middle layers.
     */
    public FancyFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
        super(radius, offset, height);
    }

    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean doubleTrunk) {
        return (dx + 0.5F) * (dx + 0.5F) + (dz + 0.5F) * (dz + 0.5F) > radius * radius;
    }
}
