// Stand-in for the game: net.minecraft.loot.ItemLootEntry.
package net.minecraft.loot;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

/** An entry that drops one item ("minecraft:item" with its "name"). */
public class ItemLootEntry extends StandaloneLootEntry {
    /** lootTableItem */
    public static StandaloneLootEntry.Builder<?> func_216168_a(IItemProvider item) {
        return new Builder(item.func_199767_j());
    }

    static final class Builder extends StandaloneLootEntry.Builder<Builder> {
        private final Item item;

        Builder(Item item) {
            this.item = item;
        }

        @Override
        protected Builder getThis() {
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
