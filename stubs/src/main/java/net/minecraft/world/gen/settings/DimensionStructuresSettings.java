// Stand-in for the game: net.minecraft.world.gen.settings.DimensionStructuresSettings.
package net.minecraft.world.gen.settings;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.gen.feature.structure.Structure;

/**
 * The default spacing map is empty in this stub, unlike the game, which holds spacing for each of
 * its own structures.
 */
public class DimensionStructuresSettings {
    /** The default spacing settings per structure. */
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();

    public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

    public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> structureConfig) {
        this.field_236193_d_ = structureConfig;
    }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
        return field_236193_d_;
    }

    public StructureSeparationSettings func_236197_a_(Structure<?> structure) {
        return field_236193_d_.get(structure);
    }

    public void setStructureConfig(Map<Structure<?>, StructureSeparationSettings> config) {
        this.field_236193_d_ = new HashMap<>(config);
    }
}
