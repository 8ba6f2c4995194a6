// Stand-in for the game: net.minecraft.loot.functions.ILootFunction.
package net.minecraft.loot.functions;

import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunctionType;

/** Changes a rolled stack. */
public interface ILootFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    LootFunctionType func_230425_b_();

    /** Its JSON form in a loot table ("function" and its fields). */
    default com.google.gson.JsonObject toJson() {
        throw new UnsupportedOperationException(getClass().getName() + " has no JSON form");
    }

    /** Makes a loot function (as a table builder does). */
    interface IBuilder {
        ILootFunction build();
    }
}
