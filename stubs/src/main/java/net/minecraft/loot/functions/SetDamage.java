// Stand-in for the game: net.minecraft.loot.functions.SetDamage.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.loot.LootFunction;
import net.minecraft.loot.RandomValueRange;

/** Sets the durability left to a share of the maximum. */
public class SetDamage {
    public static LootFunction.Builder<?> func_215931_a(RandomValueRange damage) {
        JsonObject f = new JsonObject();
        f.add("damage", damage.toJson());
        return SimpleFunction.builder("minecraft:set_damage", f, (stack, c) -> {
            if (stack.func_77984_f()) {
                float left = damage.func_186507_b(c.func_216032_b());
                stack.func_196085_b(Math.round((1.0F - left) * stack.func_77958_k()));
            }
            return stack;
        });
    }
}
