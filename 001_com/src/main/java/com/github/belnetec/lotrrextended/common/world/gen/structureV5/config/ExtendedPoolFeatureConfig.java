/*
 * Common contract for structure configs: each call returns the id of the template pool to build
 * from.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.config;

import java.util.Random;

import net.minecraft.world.gen.feature.IFeatureConfig;

public interface ExtendedPoolFeatureConfig extends IFeatureConfig {
    String getRandomPool(Random rand);
}
