// Stand-in for the game: net.minecraft.world.gen.feature.ConfiguredFeature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

/** A feature with its config. */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> implements IDecoratable<ConfiguredFeature<?, ?>> {
    public final F field_222737_a;
    public final FC field_222738_b;

    public ConfiguredFeature(F feature, FC config) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
    }

    /** decorated: placed at each position the placement gives. */
    @Override
    public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        return Feature.field_214483_aS.func_225566_b_(new DecoratedFeatureConfig(() -> this, placement));
    }

    /** place */
    public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
        return field_222737_a.func_241855_a(world, generator, random, pos, field_222738_b);
    }
}
