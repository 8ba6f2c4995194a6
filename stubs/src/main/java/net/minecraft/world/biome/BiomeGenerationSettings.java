// Stand-in for the game: net.minecraft.world.biome.BiomeGenerationSettings.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/** What a biome generates. */
public class BiomeGenerationSettings {
    /** The features of a biome being built, per decoration stage. */
    public static class Builder {
        protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> field_242504_c = new EnumMap<>(GenerationStage.Decoration.class);

        /** addFeature */
        public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
            field_242504_c.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> feature);
            return this;
        }
    }
}
