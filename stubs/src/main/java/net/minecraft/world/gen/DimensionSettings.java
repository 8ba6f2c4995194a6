// Stand-in for the game: net.minecraft.world.gen.DimensionSettings.
package net.minecraft.world.gen;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/** A dimension's generation settings; here only the structure placement settings. */
public final class DimensionSettings {
    private final DimensionStructuresSettings structureSettings;

    public DimensionSettings(DimensionStructuresSettings structureSettings) {
        this.structureSettings = structureSettings;
    }

    /** structureSettings */
    public DimensionStructuresSettings func_236108_a_() {
        return structureSettings;
    }
}
