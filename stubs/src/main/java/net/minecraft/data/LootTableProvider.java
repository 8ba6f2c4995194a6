// Stand-in for the game: net.minecraft.data.LootTableProvider.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.datafixers.util.Pair;

import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

/** Writes the tables of getTables to data/&lt;namespace&gt;/loot_tables/&lt;path&gt;.json; an id made twice is an error. */
public class LootTableProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final DataGenerator generator;

    public LootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        return Collections.emptyList();
    }

    /** validate: the loader's hook over the made tables; the game checks there that every built-in table was made, the stand-in checks nothing. */
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker) {
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> set : getTables()) {
            // The pair's LootParameterSet (getSecond) is ignored here. The game sets it on each
            // table before the table is written.
            set.getFirst().get().accept((id, table) -> {
                if (tables.put(id, table) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        Path out = generator.func_200391_b();
        for (Map.Entry<ResourceLocation, LootTable.Builder> e : tables.entrySet()) {
            ResourceLocation id = e.getKey();
            // An IOException here stops the provider at the first failed table. The game logs the
            // failure and writes the rest.
            IDataProvider.func_218426_a(GSON, cache, e.getValue().toJson(),
                    out.resolve("data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json"));
        }
    }

    @Override
    public String func_200397_b() {
        return "LootTables";
    }
}
