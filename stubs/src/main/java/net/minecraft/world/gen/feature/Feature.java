// Stand-in for the game: net.minecraft.world.gen.feature.Feature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Something world generation places at a position, as its config says. */
public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    /** TREE */
    public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new TreeFeature();
    /** RANDOM_PATCH */
    public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new RandomPatchFeature();
    /** ORE */
    public static final Feature<OreFeatureConfig> field_202290_aj = new OreFeature();
    /** DECORATED */
    public static final Feature<DecoratedFeatureConfig> field_214483_aS = new DecoratedFeature();

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }

    /** place: true when anything was placed. */
    public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config);
}
