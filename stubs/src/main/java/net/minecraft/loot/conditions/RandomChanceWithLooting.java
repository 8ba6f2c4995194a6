// Stand-in for the game: net.minecraft.loot.conditions.RandomChanceWithLooting.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

/** A chance, raised by the multiplier for each looting level of the killer's weapon. */
public class RandomChanceWithLooting {
    public static ILootCondition.IBuilder func_216003_a(float chance, float lootingMultiplier) {
        JsonObject f = new JsonObject();
        f.addProperty("chance", chance);
        f.addProperty("looting_multiplier", lootingMultiplier);
        return () -> new SimpleCondition("minecraft:random_chance_with_looting", f,
                c -> c.func_216032_b().nextFloat() < chance + c.getLootingModifier() * lootingMultiplier);
    }
}
