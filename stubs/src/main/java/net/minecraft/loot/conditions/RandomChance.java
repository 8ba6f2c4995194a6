// Stand-in for the game: net.minecraft.loot.conditions.RandomChance.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

public class RandomChance {
    public static ILootCondition.IBuilder func_216004_a(float chance) {
        JsonObject f = new JsonObject();
        f.addProperty("chance", chance);
        return () -> new SimpleCondition("minecraft:random_chance", f, c -> c.func_216032_b().nextFloat() < chance);
    }
}
