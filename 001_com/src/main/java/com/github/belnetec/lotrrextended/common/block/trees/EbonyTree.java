/*
 * Chooses the feature grown for the ebony tree: when rand.nextInt(8) returns 0 (one call in eight
 * on average) it picks the fancy ebony feature, otherwise the normal one, and the bees flag
 * selects each one's bee variant.
 */
package com.github.belnetec.lotrrextended.common.block.trees;

import java.util.Random;

import lotr.common.world.biome.ExtendedBiomeFeatures;

import net.minecraft.block.trees.Tree;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class EbonyTree extends Tree {
	
    protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random rand, boolean bees) {
        if (rand.nextInt(8) == 0) {
            return bees ? ExtendedBiomeFeatures.ebonyFancyBees() : ExtendedBiomeFeatures.ebonyFancy();
        } else {
            return bees ? ExtendedBiomeFeatures.ebonyBees() : ExtendedBiomeFeatures.ebony();
        }
    }

}
