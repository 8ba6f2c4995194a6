// Stand-in for the game: net.minecraft.loot.LootTableManager.
package net.minecraft.loot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** The loot tables of the data packs: namespace:path is data/namespace/loot_tables/path.json, read once. */
public class LootTableManager {
    private final IResourceManager resources;
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTableManager(IResourceManager resources) {
        this.resources = resources;
    }

    /** get: the table, or the empty table when there is none. */
    public LootTable func_186521_a(ResourceLocation id) {
        return tables.computeIfAbsent(id, this::load);
    }

    private LootTable load(ResourceLocation id) {
        ResourceLocation file = new ResourceLocation(id.func_110624_b(), "loot_tables/" + id.func_110623_a() + ".json");
        if (!resources.func_219533_b(file)) {
            return LootTable.field_186464_a;
        }
        try (IResource resource = resources.func_199002_a(file);
                Reader reader = new InputStreamReader(resource.func_199027_b(), StandardCharsets.UTF_8)) {
            return LootTable.fromJson(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Couldn't read loot table " + id, e);
        }
    }
}
