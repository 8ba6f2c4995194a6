package com.github.belnetec.lotrrextended.common.world.gen.feature;

import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * The walls a structure start asks the jigsaw manager to raise around it (carried by
 * ExtendedStructureSettings). The walls feature that reads it is not in the tree yet, so it holds
 * nothing beyond its identity.
 */
public class ExtendedWallsFeatureConfig implements IFeatureConfig {
}
