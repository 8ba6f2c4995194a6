// Stand-in for the game: net.minecraft.loot.conditions.KilledByPlayer.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

import net.minecraft.loot.LootParameters;

public class KilledByPlayer {
    public static ILootCondition.IBuilder func_215994_b() {
        return () -> new SimpleCondition("minecraft:killed_by_player", new JsonObject(), c -> c.func_216031_c(LootParameters.field_216282_b) != null);
    }
}
