// Stand-in for the game: helper of the loot conditions below (a condition with a type name and JSON fields).
package net.minecraft.loot.conditions;

import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.loot.LootContext;

/** A condition given by its JSON type, its fields and its test. */
final class SimpleCondition implements ILootCondition {
    private final String type;
    private final JsonObject fields;
    private final Predicate<LootContext> test;

    SimpleCondition(String type, JsonObject fields, Predicate<LootContext> test) {
        this.type = type;
        this.fields = fields;
        this.test = test;
    }

    @Override
    public boolean test(LootContext context) {
        return test.test(context);
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("condition", type);
        fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }
}
