// Stand-in for the game: net.minecraft.loot.LootParameterSet.
package net.minecraft.loot;

import java.util.Set;

/** The parameters a kind of loot roll must have. */
public class LootParameterSet {
    private final Set<LootParameter<?>> required;

    public LootParameterSet(Set<LootParameter<?>> required) {
        this.required = required;
    }

    public Set<LootParameter<?>> getRequired() {
        return required;
    }
}
