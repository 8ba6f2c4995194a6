package com.github.belnetec.lotrrextended.common.world.gen.feature;

/**
 * Feature configs shared by the structure code.
 */
public class ExtendedConfiguredFeatures {
    /** The ring wall around the Isengard structures (ExtendedIsengardStructure). */
    public static final ExtendedWallsFeatureConfig ISENGARD_WALLS_CONFIG = new ExtendedWallsFeatureConfig();
}
