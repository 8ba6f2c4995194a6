// Stand-in for the game: net.minecraft.loot.TableLootEntry.
package net.minecraft.loot;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

/** An entry that rolls another loot table ("minecraft:loot_table" with its "name"). */
public class TableLootEntry extends StandaloneLootEntry {
    /** lootTableReference */
    public static StandaloneLootEntry.Builder<?> func_216171_a(ResourceLocation table) {
        return new Builder(table);
    }

    static final class Builder extends StandaloneLootEntry.Builder<Builder> {
        private final ResourceLocation table;

        Builder(ResourceLocation table) {
            this.table = table;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        protected String getType() {
            return "minecraft:loot_table";
        }

        @Override
        protected void writeFields(JsonObject json) {
            json.addProperty("name", table.toString());
            super.writeFields(json);
        }
    }
}
