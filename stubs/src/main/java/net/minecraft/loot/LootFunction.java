// Stand-in for the game: net.minecraft.loot.LootFunction.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

/** A loot function that runs only when all of its conditions hold. */
public abstract class LootFunction implements ILootFunction {
    private final ILootCondition[] predicates;

    protected LootFunction(ILootCondition[] conditions) {
        this.predicates = conditions;
    }

    /** run: what the function does to the stack. */
    protected abstract ItemStack func_215859_a(ItemStack stack, LootContext context);

    @Override
    public final ItemStack apply(ItemStack stack, LootContext context) {
        for (ILootCondition c : predicates) {
            if (!c.test(context)) {
                return stack;
            }
        }
        return func_215859_a(stack, context);
    }

    /** Written by the serializer of its registered type, with "function" and "conditions". */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonObject toJson() {
        LootFunctionType type = func_230425_b_();
        JsonObject o = new JsonObject();
        o.addProperty("function", String.valueOf(net.minecraft.util.registry.Registry.field_239694_aZ_.func_177774_c(type)));
        // This Gson has an adapter only for conditions, written by their toJson; any other value a
        // serializer passes to the context is written by Gson's reflection, not by the game's
        // loot-table adapters.
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().registerTypeHierarchyAdapter(ILootCondition.class,
                (com.google.gson.JsonSerializer<ILootCondition>) (c, t, ctx) -> c.toJson()).create();
        JsonSerializationContext context = new JsonSerializationContext() {
            @Override
            public com.google.gson.JsonElement serialize(Object src) {
                return gson.toJsonTree(src);
            }

            @Override
            public com.google.gson.JsonElement serialize(Object src, java.lang.reflect.Type typeOfSrc) {
                return gson.toJsonTree(src, typeOfSrc);
            }
        };
        ((Serializer) type.func_237408_a_()).func_230424_a_(o, this, context);
        return o;
    }

    /** Writes the conditions of a function to its JSON. */
    protected static void writeConditions(JsonObject json, ILootCondition[] conditions) {
        if (conditions.length > 0) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (ILootCondition c : conditions) {
                a.add(c.toJson());
            }
            json.add("conditions", a);
        }
    }

    public ILootCondition[] getConditions() {
        return predicates;
    }

    /** simpleBuilder: a builder that makes the function from the conditions it gathered. */
    protected static Builder<?> func_215860_a(Function<ILootCondition[], ILootFunction> constructor) {
        return new SimpleBuilder(constructor);
    }

    /** Gathers conditions, then makes a function. */
    public abstract static class Builder<T extends Builder<T>> implements ILootFunction.IBuilder {
        protected final List<ILootCondition> conditions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T when(ILootCondition condition) {
            conditions.add(condition);
            return (T) this;
        }

        /** when */
        public T func_212840_b_(ILootCondition.IBuilder condition) {
            return when(condition.build());
        }
    }

    static final class SimpleBuilder extends Builder<SimpleBuilder> {
        private final Function<ILootCondition[], ILootFunction> constructor;

        SimpleBuilder(Function<ILootCondition[], ILootFunction> constructor) {
            this.constructor = constructor;
        }

        @Override
        public ILootFunction build() {
            return constructor.apply(conditions.toArray(new ILootCondition[0]));
        }
    }

    /** Reads and writes a loot function as JSON, with its "conditions". */
    public abstract static class Serializer<T extends LootFunction> {
        /** serialize: writes the conditions when there are any. */
        public void func_230424_a_(JsonObject object, T function, JsonSerializationContext context) {
            if (function.getConditions().length > 0) {
                object.add("conditions", context.serialize(function.getConditions()));
            }
        }

        /** deserialize: reads the conditions, then the function. */
        public final T func_230423_a_(JsonObject object, JsonDeserializationContext context) {
            ILootCondition[] conditions = object.has("conditions")
                    ? context.deserialize(object.get("conditions"), ILootCondition[].class)
                    : new ILootCondition[0];
            return func_186530_b(object, context, conditions);
        }

        public abstract T func_186530_b(JsonObject object, JsonDeserializationContext context, ILootCondition[] conditions);
    }
}
