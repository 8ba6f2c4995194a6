// Stand-in for the game: net.minecraft.loot.LootPool.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

/** A pool of a loot table; here only its builder, which writes the pool's JSON. */
public class LootPool {
    /** lootPool */
    public static Builder func_216096_a() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The builder neither sets nor writes bonus rolls, unlike the game's, whose pools add
         * bonus rolls scaled by luck.
         */
        private IRandomRange rolls = ConstantRange.func_215835_a(1);
        private final List<LootEntry.Builder<?>> entries = new ArrayList<>();
        private final List<ILootCondition> conditions = new ArrayList<>();
        private final List<ILootFunction> functions = new ArrayList<>();

        /** setRolls */
        public Builder func_216046_a(IRandomRange rolls) {
            this.rolls = rolls;
            return this;
        }

        /** add */
        public Builder func_216045_a(LootEntry.Builder<?> entry) {
            entries.add(entry);
            return this;
        }

        /** when */
        public Builder func_212840_b_(ILootCondition.IBuilder condition) {
            conditions.add(condition.build());
            return this;
        }

        /** apply */
        public Builder func_212841_b_(ILootFunction.IBuilder function) {
            functions.add(function.build());
            return this;
        }

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.add("rolls", rolls.toJson());
            JsonArray a = new JsonArray();
            entries.forEach(e -> a.add(e.toJson()));
            o.add("entries", a);
            if (!conditions.isEmpty()) {
                o.add("conditions", LootEntry.conditionsJson(conditions));
            }
            if (!functions.isEmpty()) {
                JsonArray f = new JsonArray();
                functions.forEach(fn -> f.add(fn.toJson()));
                o.add("functions", f);
            }
            return o;
        }
    }
}
