package com.github.belnetec.lotrrextended.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.loot.StandaloneLootEntry;
import net.minecraft.util.IItemProvider;

/**
 * A loot entry ("lotrextended:item") that drops one item with its count range and, for damageable
 * items, a range of damage as a share of the maximum, written by the data generators' tables.
 */
public class EItemLootEntry extends StandaloneLootEntry {

    public static ExtendedBuilder lootItem(IItemProvider item) {
        return new ExtendedBuilder(item.func_199767_j());
    }

    public static class ExtendedBuilder extends StandaloneLootEntry.Builder<ExtendedBuilder> {
        private final Item item;
        private int minCount = 1;
        private int maxCount = 1;
        private float minDamage = 0.0F;
        private float maxDamage = 0.0F;

        public ExtendedBuilder(Item item) {
            this.item = item;
        }

        public ExtendedBuilder setExactly(int count) {
            return setRange(count, count);
        }

        public ExtendedBuilder setRange(int min, int max) {
            this.minCount = min;
            this.maxCount = max;
            return this;
        }

        /** Damage as a share of the item's durability, e.g. 0.3 to 0.75. */
        public ExtendedBuilder setDamageRange(float min, float max) {
            this.minDamage = min;
            this.maxDamage = max;
            return this;
        }

        @Override
        protected ExtendedBuilder getThis() {
            return this;
        }

        @Override
        protected String getType() {
            return "lotrextended:item";
        }

        @Override
        protected void writeFields(JsonObject json) {
            json.addProperty("name", String.valueOf(item.getRegistryName()));
            JsonObject count = new JsonObject();
            count.addProperty("min", minCount);
            count.addProperty("max", maxCount);
            json.add("count", count);
            if (maxDamage > 0.0F) {
                JsonObject damage = new JsonObject();
                damage.addProperty("min", minDamage);
                damage.addProperty("max", maxDamage);
                json.add("damage", damage);
            }
            super.writeFields(json);
        }
    }
}
