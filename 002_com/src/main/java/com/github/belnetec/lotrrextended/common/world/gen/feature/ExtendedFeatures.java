package com.github.belnetec.lotrrextended.common.world.gen.feature;

import com.google.common.collect.ImmutableSet;

import lotr.common.init.ExtendedBlocks;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;

/**
 * Configured features of the mod. The class is first read when biomes load, after the blocks are
 * registered, so its blocks exist when the fields are made.
 */
public class ExtendedFeatures {
    /** Moss carpet patches on grass and stone (ExtendedBiomeFeatures.addMoss). */
    public static final ConfiguredFeature<?, ?> MOSS_PATCH = Feature.field_227248_z_.func_225566_b_(
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(ExtendedBlocks.MOSS_CARPET.get().func_176223_P()), new SimpleBlockPlacer())
                    .func_227315_a_(32)
                    .func_227316_a_(ImmutableSet.of(Blocks.field_196658_i, Blocks.field_150348_b))
                    .func_227317_b_().func_227322_d_());
}
