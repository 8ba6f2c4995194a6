/*
 * Holds one pool of a structure spawner together with its JSON form. Extending vanilla
 * WeightedRandom.Item lets pools be drawn by their weight. getSpawns rolls a count between min and
 * max and asks the spawn type for one entity type per unit. The nested Serializer builds either a
 * SingleSpawnType or a MultiSpawnType, depending on which key is present, and writes the same
 * shape back.
 */
package com.github.belnetec.lotrrextended.common.spawners;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.spawners.types.AbstractSpawnType;
import com.github.belnetec.lotrrextended.common.spawners.types.MultiSpawnType;
import com.github.belnetec.lotrrextended.common.spawners.types.SingleSpawnType;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One weighted pool of a structure spawner: what it spawns and how many (min to max) per roll.
 */
public class ExtendedStructureEntitySpawnerEntry extends WeightedRandom.Item {
    /**
     * Supplies the entity types; its concrete class also decides which JSON shape the serializer
     * writes.
     */
    private final AbstractSpawnType spawnType;
    private final int minCount;
    private final int maxCount;

    public ExtendedStructureEntitySpawnerEntry(AbstractSpawnType spawnType, int weight, int minCount, int maxCount) {
        // The weight lives in the vanilla base class field, which getWeight reads back.
        super(weight);
        this.spawnType = spawnType;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    public AbstractSpawnType getSpawnerForTypeArguments() {
        return this.spawnType;
    }

    public int getWeight() {
        return this.field_76292_a;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    /**
     * Between min and max entities (both included), each with its type picked from the pool.
     */
    public List<EntityType<?>> getSpawns(Random random) {
        // Worked example: min 2 and max 4 give nextInt(3), so 0 to 2 is added and the count is 2,
        // 3 or 4. When max is not above min, the count is exactly min, and a min of 0 or below
        // gives an empty list.
        int count = this.minCount;
        if (this.maxCount > this.minCount) {
            count += random.nextInt(this.maxCount - this.minCount + 1);
        }
        List<EntityType<?>> spawns = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each entity is drawn on its own, so a pool with several weighted types can return a
            // mix of types.
            spawns.add(this.spawnType.getSpawn(random));
        }
        return spawns;
    }

    /**
     * A pool is {"weight", "min", "max"} and either "entity_type" (one id) or "entity_types" (a
     * list of {"entity_type", "weight"}). An id that names no registered entity type fails the
     * pool, and with it the spawner.
     */
    public static class Serializer implements JsonDeserializer<ExtendedStructureEntitySpawnerEntry>, JsonSerializer<ExtendedStructureEntitySpawnerEntry> {

        /**
         * The registered entity type with this id, or null when there is none.
         */
        @Nullable
        public static EntityType<?> getEntityTypeFromString(String id) {
            if (id == null) {
                return null;
            }
            // This parse is lenient: a malformed id gives null instead of an exception, and an id
            // without a namespace falls into minecraft, so "cow" becomes minecraft:cow.
            ResourceLocation location = ResourceLocation.func_208304_a(id);
            // Checking containsKey first means an unknown id gives null, whatever getValue would
            // return for a missing key.
            if (location == null || !ForgeRegistries.ENTITIES.containsKey(location)) {
                return null;
            }
            return ForgeRegistries.ENTITIES.getValue(location);
        }

        private static EntityType<?> readEntityType(JsonObject json) {
            // A missing or non-string "entity_type" throws here, before any lookup, so id is never
            // null on this path.
            String id = JSONUtils.func_151200_h(json, "entity_type");
            EntityType<?> type = getEntityTypeFromString(id);
            if (type == null) {
                ExtendedLog.warn("Structure spawner pool names an unknown entity type: %s", id);
                // JsonParseException is a RuntimeException, so it travels out of deserialize. The
                // whole spawner then fails, and the spawn manager logs it and skips that file.
                throw new JsonParseException("Unknown entity type " + id);
            }
            return type;
        }

        @Override
        public ExtendedStructureEntitySpawnerEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Throws, naming "spawner pool" in the message, when the element is not a JSON object.
            JsonObject jsonobject = JSONUtils.func_151210_l(json, "spawner pool");
            AbstractSpawnType spawnType;
            // When both keys are present, the list wins and the top-level "entity_type" is
            // ignored.
            if (jsonobject.has("entity_types")) {
                MultiSpawnType.Builder builder = MultiSpawnType.Builder.multi();
                JsonArray types = JSONUtils.func_151214_t(jsonobject, "entity_types");
                for (JsonElement element : types) {
                    JsonObject typeObject = JSONUtils.func_151210_l(element, "entity_types entry");
                    // Each list entry's own weight defaults to 1, the same default as the pool
                    // weight.
                    builder.addPool(readEntityType(typeObject), JSONUtils.func_151208_a(typeObject, "weight", 1));
                }
                spawnType = builder.build();
            } else {
                spawnType = new SingleSpawnType(readEntityType(jsonobject));
            }
            // Worked defaults: {"entity_type": "cow"} gives weight 1 and exactly one spawn,
            // because max defaults to min; {"entity_type": "cow", "min": 3} always gives three.
            int weight = JSONUtils.func_151208_a(jsonobject, "weight", 1);
            int min = JSONUtils.func_151208_a(jsonobject, "min", 1);
            int max = JSONUtils.func_151208_a(jsonobject, "max", min);
            return new ExtendedStructureEntitySpawnerEntry(spawnType, weight, min, max);
        }

        @Override
        public JsonElement serialize(ExtendedStructureEntitySpawnerEntry entry, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonobject = new JsonObject();
            // Every spawn type other than MultiSpawnType is cast to SingleSpawnType, so only these
            // two kinds can be written.
            if (entry.spawnType instanceof MultiSpawnType) {
                JsonArray types = new JsonArray();
                for (MultiSpawnType.WeightedType weighted : ((MultiSpawnType) entry.spawnType).getWeightedTypes()) {
                    JsonObject typeObject = new JsonObject();
                    typeObject.addProperty("entity_type", weighted.type.getRegistryName().toString());
                    typeObject.addProperty("weight", weighted.getWeight());
                    types.add(typeObject);
                }
                jsonobject.add("entity_types", types);
            } else {
                jsonobject.addProperty("entity_type", ((SingleSpawnType) entry.spawnType).getType().getRegistryName().toString());
            }
            // Weight, min and max are always written, even at their defaults, so reading the
            // result back gives the same pool.
            jsonobject.addProperty("weight", entry.getWeight());
            jsonobject.addProperty("min", entry.minCount);
            jsonobject.addProperty("max", entry.maxCount);
            return jsonobject;
        }
    }
}
