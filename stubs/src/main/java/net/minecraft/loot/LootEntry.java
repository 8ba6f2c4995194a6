// Stand-in for the game: net.minecraft.loot.LootEntry.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.conditions.ILootCondition;

/** An entry of a loot pool; here only its builder, which writes the entry's JSON. */
public abstract class LootEntry {
    public abstract static class Builder<T extends Builder<T>> {
        private final List<ILootCondition> conditions = new ArrayList<>();

        protected abstract T getThis();

        /** The entry's "type". */
        protected abstract String getType();

        /** Writes the entry's own fields. */
        protected abstract void writeFields(JsonObject json);

        /** when */
        public T func_212840_b_(ILootCondition.IBuilder condition) {
            conditions.add(condition.build());
            return getThis();
        }

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("type", getType());
            writeFields(o);
            if (!conditions.isEmpty()) {
                o.add("conditions", conditionsJson(conditions));
            }
            return o;
        }
    }

    static JsonArray conditionsJson(List<ILootCondition> conditions) {
        JsonArray a = new JsonArray();
        conditions.forEach(c -> a.add(c.toJson()));
        return a;
    }
}
