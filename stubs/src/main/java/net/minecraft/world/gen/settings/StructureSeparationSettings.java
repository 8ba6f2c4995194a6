// Stand-in for the game: net.minecraft.world.gen.settings.StructureSeparationSettings.
package net.minecraft.world.gen.settings;

/**
 * Unlike the game's codec, nothing here rejects spacing that does not exceed separation.
 */
public class StructureSeparationSettings {
    private final int spacing;
    private final int separation;
    private final int salt;

    public StructureSeparationSettings(int spacing, int separation, int salt) {
        this.spacing = spacing;
        this.separation = separation;
        this.salt = salt;
    }

    public int func_236668_a_() {
        return spacing;
    }

    public int func_236671_b_() {
        return separation;
    }

    public int func_236673_c_() {
        return salt;
    }
}
