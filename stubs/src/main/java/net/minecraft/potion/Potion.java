// Stand-in for the game: net.minecraft.potion.Potion.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
    private final String name;

    public Potion(String name) {
        this.name = name;
    }

    public String func_185174_b(String prefix) {
        // With no name this stub adds nothing to the prefix, unlike the game, which falls back to
        // the potion's registry path.
        return prefix + (name == null ? "" : name);
    }
}
