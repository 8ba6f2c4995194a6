// Stand-in for the game: net.minecraft.world.gen.FlatGenerationSettings.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

public class FlatGenerationSettings {
    /** The configured feature that a flat world uses for each structure. */
    public static final Map<Structure<?>, StructureFeature<?, ?>> field_202247_j = new HashMap<>();
}
