// Stand-in for the game: net.minecraft.loot.ConditionArrayParser.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

/** Context for reading the conditions of one advancement's criteria. */
public class ConditionArrayParser {
    private final ResourceLocation id;

    public ConditionArrayParser(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation func_215213_a() {
        return id;
    }
}
