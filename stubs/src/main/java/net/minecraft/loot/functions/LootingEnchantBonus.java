// Stand-in for the game: net.minecraft.loot.functions.LootingEnchantBonus.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.loot.LootFunction;
import net.minecraft.loot.RandomValueRange;

/** Adds a number in the range for each looting level of the killer's weapon. */
public class LootingEnchantBonus {
    public static LootFunction.Builder<?> func_215915_a(RandomValueRange count) {
        JsonObject f = new JsonObject();
        f.add("count", count.toJson());
        return SimpleFunction.builder("minecraft:looting_enchant", f, (stack, c) -> {
            int looting = c.getLootingModifier();
            if (looting > 0) {
                stack.func_190917_f(Math.round(looting * count.func_186507_b(c.func_216032_b())));
            }
            return stack;
        });
    }
}
