// Stand-in for the mod loader: net.minecraftforge.common.world.BiomeGenerationSettingsBuilder.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;

/** The changeable lists of a biome's structures and features (per decoration stage), as a biome loads. */
public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    private final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

    public List<Supplier<StructureFeature<?, ?>>> getStructures() {
        return structures;
    }

    public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
        return field_242504_c.computeIfAbsent(stage, s -> new ArrayList<>());
    }
}
