// Stand-in for the game: net.minecraft.loot.LootTableManager.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * The loot tables of the data packs (namespace:path is data/namespace/loot_tables/path.json), all read on each data
 * reload; a table that cannot be read is logged and left out.
 */
public class LootTableManager extends JsonReloadListener {
    private static final Logger LOGGER = LogManager.getLogger();

    private Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTableManager() {
        super(new Gson(), "loot_tables");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> files, IResourceManager resourceManager, IProfiler profiler) {
        Map<ResourceLocation, LootTable> read = new HashMap<>();
        files.forEach((id, json) -> {
            try {
                LootTable table = LootTable.fromJson(json.getAsJsonObject());
                table.setLootTableId(id);
                read.put(id, table);
            } catch (RuntimeException e) {
                LOGGER.error("Couldn't parse loot table {}", id, e);
            }
        });
        tables = read;
        LOGGER.info("Loaded {} loot tables", tables.size());
    }

    /** get: the table, or the empty table when there is none. */
    public LootTable func_186521_a(ResourceLocation id) {
        return tables.getOrDefault(id, LootTable.field_186464_a);
    }

    /** getIds */
    public Set<ResourceLocation> func_215304_a() {
        return tables.keySet();
    }

    /** validate: checks one table into the tracker; the stand-in's tracker records no problems, so there is nothing to check. */
    public static void func_227508_a_(ValidationTracker tracker, ResourceLocation id, LootTable table) {
    }
}
