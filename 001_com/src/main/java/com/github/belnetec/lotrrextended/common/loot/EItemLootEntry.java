package com.github.belnetec.lotrrextended.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.StandaloneLootEntry;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.loot.functions.SetDamage;
import net.minecraft.util.IItemProvider;

/**
 * A loot entry that drops one item with its count range and, for damageable items, a range of
 * damage as a share of the maximum, written by the data generators' tables as the game's own item
 * entry with its count and damage functions.
 */
public class EItemLootEntry extends StandaloneLootEntry {

    public static ExtendedBuilder lootItem(IItemProvider item) {
        return new ExtendedBuilder(item.func_199767_j());
    }

    public static class ExtendedBuilder extends StandaloneLootEntry.Builder<ExtendedBuilder> {
        private final Item item;

        public ExtendedBuilder(Item item) {
            this.item = item;
        }

        public ExtendedBuilder setExactly(int count) {
            return setRange(count, count);
        }

        /** A count of one, the entry's own, needs no function. */
        public ExtendedBuilder setRange(int min, int max) {
            if (min == 1 && max == 1) {
                return this;
            }
            return func_212841_b_(SetCount.func_215932_a(min == max ? ConstantRange.func_215835_a(min) : RandomValueRange.func_215837_a(min, max)));
        }

        /** Damage as a share of the item's durability, e.g. 0.3 to 0.75. */
        public ExtendedBuilder setDamageRange(float min, float max) {
            return func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(min, max)));
        }

        @Override
        protected ExtendedBuilder getThis() {
            return this;
        }

        @Override
        protected String getType() {
            return "minecraft:item";
        }

        @Override
        protected void writeFields(JsonObject json) {
            json.addProperty("name", String.valueOf(item.getRegistryName()));
            super.writeFields(json);
        }
    }
}
