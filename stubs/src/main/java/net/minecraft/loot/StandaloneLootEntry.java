// Stand-in for the game: net.minecraft.loot.StandaloneLootEntry.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.functions.ILootFunction;

/** An entry with a weight, a quality and loot functions. */
public abstract class StandaloneLootEntry extends LootEntry {
    public abstract static class Builder<T extends Builder<T>> extends LootEntry.Builder<T> {
        private int weight = 1;
        private int quality = 0;
        private final List<ILootFunction> functions = new ArrayList<>();

        /** apply */
        public T func_212841_b_(ILootFunction.IBuilder function) {
            functions.add(function.build());
            return getThis();
        }

        /** setWeight */
        public T func_216086_a(int weight) {
            this.weight = weight;
            return getThis();
        }

        /** setQuality */
        public T func_216085_b(int quality) {
            this.quality = quality;
            return getThis();
        }

        @Override
        protected void writeFields(JsonObject json) {
            if (weight != 1) {
                json.addProperty("weight", weight);
            }
            if (quality != 0) {
                json.addProperty("quality", quality);
            }
            if (!functions.isEmpty()) {
                JsonArray a = new JsonArray();
                functions.forEach(f -> a.add(f.toJson()));
                json.add("functions", a);
            }
        }
    }
}
