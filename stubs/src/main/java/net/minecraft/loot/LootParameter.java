// Stand-in for the game: net.minecraft.loot.LootParameter.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

/** A named value a loot context can carry (the entity, the origin, ...). */
public class LootParameter<T> {
    private final ResourceLocation name;

    public LootParameter(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    @Override
    public String toString() {
        return "<parameter " + name + ">";
    }
}
