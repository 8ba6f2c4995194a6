// Stand-in for the game: net.minecraft.loot.functions.Smelt.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.loot.LootFunction;

/** Turns the drop into its smelted form (no furnace recipes here: the stack stays). */
public class Smelt {
    public static LootFunction.Builder<?> func_215953_b() {
        return SimpleFunction.builder("minecraft:furnace_smelt", new JsonObject(), (stack, c) -> stack);
    }
}
