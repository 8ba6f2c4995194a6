// Stand-in for the game: net.minecraft.loot.functions.LootingEnchantBonus.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.loot.LootFunction;
import net.minecraft.loot.RandomValueRange;

/** Adds count per looting level of the killer (no looting here: the stack stays). */
public class LootingEnchantBonus {
    public static LootFunction.Builder<?> func_215915_a(RandomValueRange count) {
        JsonObject f = new JsonObject();
        f.add("count", count.toJson());
        return SimpleFunction.builder("minecraft:looting_enchant", f, (stack, c) -> stack);
    }
}
