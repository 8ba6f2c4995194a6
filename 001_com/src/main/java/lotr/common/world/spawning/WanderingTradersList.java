/*
 * On each data reload, reads the trader files, turns each file into one weighted entry per biome
 * it lists, and swaps in a fresh immutable map from biome to traders. pickTraderFromBiomeId then
 * draws from that map by weight. The static picker reads only INSTANCE's map, so INSTANCE is the
 * object whose reloads take effect. A file that fails is logged and skipped, so one bad file does
 * not stop the others from loading.
 */
package lotr.common.world.spawning;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnerEntry;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lotr.common.fac.FactionPointer;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.entity.EntityType;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;

/**
 * Which wandering traders may come to which biomes, read from data/<namespace>/wandering_traders:
 * one file per trader, {"entity_type", "faction", "biomes": {biome id: weight}}.
 */
public class WanderingTradersList extends JsonReloadListener {
    public static final WanderingTradersList INSTANCE = new WanderingTradersList();

    /**
     * Starts empty, so before the first reload every pick returns empty.
     */
    private Map<ResourceLocation, List<ExtendedWanderingTraderData>> tradersByBiome = ImmutableMap.of();

    public WanderingTradersList() {
        super(new Gson(), "wandering_traders");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> objects, IResourceManager resourceManager, IProfiler profiler) {
        // Built in a local map and published in one assignment at the end, so a reader sees either
        // the old table or the complete new one.
        Map<ResourceLocation, List<ExtendedWanderingTraderData>> byBiome = new HashMap<>();
        for (Map.Entry<ResourceLocation, JsonElement> file : objects.entrySet()) {
            try {
                JsonObject json = JSONUtils.func_151210_l(file.getValue(), "wandering trader");
                String typeName = JSONUtils.func_151200_h(json, "entity_type");
                EntityType<?> type = ExtendedStructureEntitySpawnerEntry.Serializer.getEntityTypeFromString(typeName);
                // An unknown entity type skips the whole file with a warning instead of an error.
                if (type == null) {
                    ExtendedLog.warn("Wandering trader %s names an unknown entity type %s", file.getKey(), typeName);
                    continue;
                }
                FactionPointer faction = FactionPointer.of(new ResourceLocation(JSONUtils.func_151200_h(json, "faction")));
                for (Map.Entry<String, JsonElement> biome : JSONUtils.func_152754_s(json, "biomes").entrySet()) {
                    // A trader that lists several biomes adds one entry per biome, each with that
                    // biome's weight. Two files naming the same biome both land in its list.
                    byBiome.computeIfAbsent(new ResourceLocation(biome.getKey()), k -> new ArrayList<>())
                            .add(new ExtendedWanderingTraderData(type, faction, biome.getValue().getAsInt()));
                }
            } catch (RuntimeException e) {
                // Any runtime failure, such as a missing field, a weight that is not a number or a
                // malformed id, ends only this file. Entries already added for its earlier biomes
                // stay in the map.
                ExtendedLog.error("Couldn't load wandering trader %s: %s", file.getKey(), e.getMessage());
            }
        }
        this.tradersByBiome = ImmutableMap.copyOf(byBiome);
    }

    /**
     * A trader for the biome, picked by weight; empty when no trader comes there.
     */
    public static Optional<ExtendedWanderingTraderData> pickTraderFromBiomeId(ServerWorld world, Optional<RegistryKey<Biome>> biomeKey) {
        // A missing biome key, or a biome with no traders, turns into null here and then into an
        // empty result.
        List<ExtendedWanderingTraderData> traders = biomeKey.map(key -> INSTANCE.tradersByBiome.get(key.func_240901_a_())).orElse(null);
        if (traders == null || traders.isEmpty()) {
            return Optional.empty();
        }
        // WeightedRandom picks in proportion to the weights: with weights 3 and 1, the first
        // trader is chosen three times in four.
        return Optional.of(WeightedRandom.func_76271_a(world.field_73012_v, traders));
    }

    public static class ExtendedWanderingTraderData extends WeightedRandom.Item {
        public final EntityType<?> traderType;
        public final FactionPointer traderFaction;

        public ExtendedWanderingTraderData(EntityType<?> traderType, FactionPointer traderFaction, int weight) {
            super(weight);
            this.traderType = traderType;
            this.traderFaction = traderFaction;
        }
    }
}
