package com.github.belnetec.lotrrextended.common.spawners;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.entity.EntityType;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Loads the structure spawner presets from data/<namespace>/entity_structure_spawners/*.json on
 * every data pack load and reload, keyed by each preset's own "id". Spawner entities look their
 * preset up here by id, and save custom spawners through serialize/deserialize with GSON.
 */
public class ExtendedStructureEntitySpawnManager extends JsonReloadListener {
    public static final Gson GSON = GsonSerializers.createStructureSpawnerSerializer().create();

    public static final ExtendedStructureEntitySpawnManager INSTANCE = new ExtendedStructureEntitySpawnManager();

    private Map<ResourceLocation, ExtendedStructureEntitySpawner> spawners = ImmutableMap.of();

    /**
     * Entity type ids per spawner id, filled on first request. Cleared on reload.
     */
    private final Map<String, Set<String>> entityIdsBySpawner = new HashMap<>();

    public ExtendedStructureEntitySpawnManager() {
        super(GSON, "entity_structure_spawners");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> objects, IResourceManager resourceManager, IProfiler profiler) {
        ImmutableMap.Builder<ResourceLocation, ExtendedStructureEntitySpawner> builder = ImmutableMap.builder();
        Map<ResourceLocation, ExtendedStructureEntitySpawner> loaded = new HashMap<>();
        for (Map.Entry<ResourceLocation, JsonElement> entry : objects.entrySet()) {
            try {
                ExtendedStructureEntitySpawner spawner = GSON.fromJson(entry.getValue(), ExtendedStructureEntitySpawner.class);
                if (spawner == null) {
                    // The serializer already logged why.
                    continue;
                }
                if (loaded.containsKey(spawner.getId())) {
                    ExtendedLog.warn("Duplicate structure spawner id %s in %s, the first one is kept", spawner.getId(), entry.getKey());
                    continue;
                }
                loaded.put(spawner.getId(), spawner);
            } catch (RuntimeException e) {
                ExtendedLog.error("Couldn't load structure spawner %s: %s", entry.getKey(), e.getMessage());
            }
        }
        builder.putAll(loaded);
        this.spawners = builder.build();
        this.entityIdsBySpawner.clear();
        ExtendedLog.info("Loaded %s structure spawners", this.spawners.size());
    }

    /**
     * The preset with this id, or ExtendedStructureEntitySpawner.EMPTY when none is loaded.
     */
    public ExtendedStructureEntitySpawner get(ResourceLocation id) {
        if (id == null) {
            return ExtendedStructureEntitySpawner.EMPTY;
        }
        return this.spawners.getOrDefault(id, ExtendedStructureEntitySpawner.EMPTY);
    }

    public Collection<ResourceLocation> getSpawnerIds() {
        return this.spawners.keySet();
    }

    /**
     * The registry ids of every entity type the given pools can spawn, remembered under the
     * spawner id.
     */
    public Collection<String> getEntities(String spawnerId, List<ExtendedStructureEntitySpawnerEntry> entries) {
        return this.entityIdsBySpawner.computeIfAbsent(spawnerId, id -> {
            Set<String> ids = new LinkedHashSet<>();
            for (ExtendedStructureEntitySpawnerEntry entry : entries) {
                for (EntityType<?> type : entry.getSpawnerForTypeArguments().getEntityTypes()) {
                    ids.add(type.getRegistryName().toString());
                }
            }
            return ids;
        });
    }

    public static String serialize(Gson gson, ExtendedStructureEntitySpawner spawner) {
        return gson.toJson(spawner, ExtendedStructureEntitySpawner.class);
    }

    public static <T> T deserialize(Gson gson, String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
