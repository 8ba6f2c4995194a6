package com.github.belnetec.lotrrextended.common.world.gen.feature;

import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Adds the mod's world-gen features (ores, remains, moss, berry bushes; see ExtendedBiomeFeatures)
 * to the host's Middle-earth biomes as they load. Only biomes in the "lotr" namespace are touched.
 */
public class BiomeFeatureAdder {
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        if (event.getName() == null || !"lotr".equals(event.getName().func_110624_b())) return;
        // The feature sets come with ExtendedBiomeFeatures, which is not part of the build yet.
    }
}
