// Stand-in for the game: net.minecraft.loot.functions.SetCount.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.loot.IRandomRange;
import net.minecraft.loot.LootFunction;

public class SetCount {
    /** setCount */
    public static LootFunction.Builder<?> func_215932_a(IRandomRange count) {
        JsonObject f = new JsonObject();
        f.add("count", count.toJson());
        return SimpleFunction.builder("minecraft:set_count", f, (stack, c) -> {
            // Ranged counts round their ends here; the game floors them.
            stack.func_190920_e(count.func_186511_a(c.func_216032_b()));
            return stack;
        });
    }
}
