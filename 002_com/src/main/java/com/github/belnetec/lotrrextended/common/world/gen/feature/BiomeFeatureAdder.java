package com.github.belnetec.lotrrextended.common.world.gen.feature;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lotr.common.init.LOTRBiomes;
import lotr.common.world.biome.ExtendedBiomeFeatures;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Adds the mod's world-gen features (ExtendedBiomeFeatures) to the host's Middle-earth biomes as
 * they load: the gem ores to the mountains and hills, berry bushes to the green lands, moss to the
 * old woods and marshes, and remains in the mud of the marshes. Biomes outside these lists, and
 * outside the "lotr" namespace, are left as they are.
 */
public class BiomeFeatureAdder {
    private static final Set<ResourceLocation> ORES = names(LOTRBiomes.BLUE_MOUNTAINS, LOTRBiomes.BLUE_MOUNTAINS_FOOTHILLS, LOTRBiomes.IRON_HILLS,
            LOTRBiomes.HILLS_OF_EVENDIM, LOTRBiomes.TOWER_HILLS, LOTRBiomes.ANDUIN_HILLS, LOTRBiomes.LONE_LANDS_HILLS);
    private static final Set<ResourceLocation> BUSHES = names(LOTRBiomes.SHIRE, LOTRBiomes.SHIRE_WOODLANDS, LOTRBiomes.BREELAND, LOTRBiomes.ERIADOR,
            LOTRBiomes.TROLLSHAWS, LOTRBiomes.RIVENDELL, LOTRBiomes.EREGION, LOTRBiomes.VALES_OF_ANDUIN);
    private static final Set<ResourceLocation> MOSS = names(LOTRBiomes.ERYN_VORN, LOTRBiomes.TROLLSHAWS, LOTRBiomes.SHIRE_WOODLANDS, LOTRBiomes.LONG_MARSHES);
    private static final Set<ResourceLocation> REMAINS = names(LOTRBiomes.LONG_MARSHES, LOTRBiomes.GLADDEN_FIELDS, LOTRBiomes.SWANFLEET);

    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        ResourceLocation biome = event.getName();
        if (biome == null || !"lotr".equals(biome.func_110624_b())) return;
        BiomeGenerationSettingsBuilder generation = event.getGeneration();
        if (ORES.contains(biome)) ExtendedBiomeFeatures.addOres(generation);
        // A patch in one chunk in four, moss twice per chunk.
        if (BUSHES.contains(biome)) ExtendedBiomeFeatures.addBushes(generation, 4);
        if (MOSS.contains(biome)) ExtendedBiomeFeatures.addMoss(generation, 2);
        if (REMAINS.contains(biome)) ExtendedBiomeFeatures.addRemains(generation);
    }

    private static Set<ResourceLocation> names(LOTRBiomes.BiomeEntry... biomes) {
        return Stream.of(biomes).map(LOTRBiomes.BiomeEntry::getRegistryName).collect(Collectors.toSet());
    }
}
