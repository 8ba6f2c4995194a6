package com.github.belnetec.lotrrextended.common.world.gen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * A ball of blocks (each one drawn from states) that replaces only the target blocks, with one
 * spot in holeChance left as it was. It is placed only under water no deeper than maxWaterDepth
 * (ExtendedHoleySphereFeature).
 */
public class ExtendedHoleySphereConfig implements IFeatureConfig {
    public static final Codec<ExtendedHoleySphereConfig> CODEC = RecordCodecBuilder.create(i -> i.group(
            BlockState.field_235877_b_.listOf().fieldOf("states").forGetter(c -> c.states),
            FeatureSpread.func_242254_a(0, 8, 8).fieldOf("radius").forGetter(c -> c.radius),
            Codec.intRange(1, 64).fieldOf("hole_chance").forGetter(c -> c.holeChance),
            BlockState.field_235877_b_.listOf().fieldOf("targets").forGetter(c -> c.targets),
            Codec.intRange(1, 256).fieldOf("max_water_depth").forGetter(c -> c.maxWaterDepth))
            .apply(i, ExtendedHoleySphereConfig::new));

    public final List<BlockState> states;
    public final FeatureSpread radius;
    public final int holeChance;
    public final List<BlockState> targets;
    public final int maxWaterDepth;

    public ExtendedHoleySphereConfig(List<BlockState> states, FeatureSpread radius, int holeChance, List<BlockState> targets, int maxWaterDepth) {
        this.states = states;
        this.radius = radius;
        this.holeChance = holeChance;
        this.targets = targets;
        this.maxWaterDepth = maxWaterDepth;
    }
}
