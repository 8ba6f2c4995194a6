// Stand-in for the game: helper of the loot functions below (a function with a JSON name, fields and an effect).
package net.minecraft.loot.functions;

import java.util.function.BiFunction;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

/** A loot function given by its JSON name, its fields and what it does to the stack. */
final class SimpleFunction extends LootFunction {
    private final String name;
    private final JsonObject fields;
    private final BiFunction<ItemStack, LootContext, ItemStack> effect;

    SimpleFunction(ILootCondition[] conditions, String name, JsonObject fields, BiFunction<ItemStack, LootContext, ItemStack> effect) {
        super(conditions);
        this.name = name;
        this.fields = fields;
        this.effect = effect;
    }

    static LootFunction.Builder<?> builder(String name, JsonObject fields, BiFunction<ItemStack, LootContext, ItemStack> effect) {
        return func_215860_a(conditions -> new SimpleFunction(conditions, name, fields, effect));
    }

    @Override
    protected ItemStack func_215859_a(ItemStack stack, LootContext context) {
        return effect.apply(stack, context);
    }

    @Override
    public LootFunctionType func_230425_b_() {
        return null;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("function", name);
        fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        writeConditions(o, getConditions());
        return o;
    }
}
