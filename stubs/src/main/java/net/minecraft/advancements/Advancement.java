// Stand-in for the game: net.minecraft.advancements.Advancement.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;

    public Advancement(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation func_192067_g() {
        return id;
    }

    @Override
    public String toString() {
        return "Advancement{" + id + "}";
    }
}
