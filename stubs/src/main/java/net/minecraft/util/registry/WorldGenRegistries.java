// Stand-in for the game: net.minecraft.util.registry.WorldGenRegistries.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/** The built-in world generation registries. */
public class WorldGenRegistries {
    /** configured structure features */
    public static final Registry<StructureFeature<?, ?>> field_243654_f = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_structure_feature")));
    /** noise generator settings; the overworld's holds the default structure spacing */
    public static final Registry<DimensionSettings> field_243658_j = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/noise_settings")));

    static {
        Registry.func_218325_a(field_243658_j, "overworld", new DimensionSettings(new DimensionStructuresSettings(DimensionStructuresSettings.field_236191_b_)));
    }
}
