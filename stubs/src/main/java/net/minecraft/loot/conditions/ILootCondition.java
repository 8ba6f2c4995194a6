// Stand-in for the game: net.minecraft.loot.conditions.ILootCondition.
package net.minecraft.loot.conditions;

import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.loot.LootContext;

public interface ILootCondition extends Predicate<LootContext> {
    /** Its JSON form in a loot table ("condition" and its fields). */
    default JsonObject toJson() {
        throw new UnsupportedOperationException(getClass().getName() + " has no JSON form");
    }

    /** Makes a loot condition (as a table builder does). */
    interface IBuilder {
        ILootCondition build();
    }
}
