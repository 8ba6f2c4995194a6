// Stand-in for the game: net.minecraft.advancements.criterion.EntityPredicate.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.loot.LootContext;
import net.minecraft.util.JSONUtils;

/** Matches an entity by its type (the part of the game's entity conditions used here). */
public class EntityPredicate {
    public static final EntityPredicate field_192483_a = new EntityPredicate(EntityTypePredicate.field_209371_a);

    private final EntityTypePredicate entityType;

    public EntityPredicate(EntityTypePredicate entityType) {
        this.entityType = entityType;
    }

    public boolean func_192482_a(ServerPlayerEntity player, Entity entity) {
        return func_217993_a(entity);
    }

    public boolean func_217993_a(Entity entity) {
        if (this == field_192483_a) {
            return true;
        }
        return entity != null && entityType.func_209368_a(entity.func_200600_R());
    }

    public static EntityPredicate func_192481_a(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return field_192483_a;
        }
        JsonObject o = JSONUtils.func_151210_l(json, "entity");
        return new EntityPredicate(EntityTypePredicate.func_209370_a(o.get("type")));
    }

    public JsonElement func_204006_c() {
        if (this == field_192483_a) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        o.add("type", entityType.func_209369_a());
        return o;
    }

    /** createContext: the player's world, with the entity as "this" at its position. */
    public static LootContext func_234575_b_(ServerPlayerEntity player, Entity entity) {
        return new LootContext(player.func_71121_q(), entity, entity.func_213303_ch());
    }

    /** All of its entity conditions must hold for the context's entity. */
    public static class AndPredicate {
        public static final AndPredicate field_234582_a_ = new AndPredicate(Collections.emptyList());

        private final List<EntityPredicate> conditions;

        public AndPredicate(List<EntityPredicate> conditions) {
            this.conditions = conditions;
        }

        public static AndPredicate func_234585_a_(EntityPredicate predicate) {
            List<EntityPredicate> l = new ArrayList<>();
            l.add(predicate);
            return new AndPredicate(l);
        }

        public boolean func_234588_a_(LootContext context) {
            for (EntityPredicate p : conditions) {
                if (!p.func_217993_a(context.getThisEntity())) {
                    return false;
                }
            }
            return true;
        }

        /** fromJson: an entity predicate object, or an array of entity_properties conditions. */
        public static AndPredicate func_234587_a_(JsonObject json, String key, ConditionArrayParser parser) {
            JsonElement e = json.get(key);
            if (e == null || e.isJsonNull()) {
                return field_234582_a_;
            }
            List<EntityPredicate> l = new ArrayList<>();
            if (e.isJsonArray()) {
                for (JsonElement c : e.getAsJsonArray()) {
                    JsonObject co = c.getAsJsonObject();
                    l.add(func_192481_a(co.has("predicate") ? co.get("predicate") : co));
                }
            } else {
                l.add(func_192481_a(e));
            }
            return new AndPredicate(l);
        }

        public JsonElement func_234586_a_(ConditionArraySerializer serializer) {
            if (conditions.isEmpty()) {
                return new JsonArray();
            }
            JsonArray arr = new JsonArray();
            for (EntityPredicate p : conditions) {
                JsonObject c = new JsonObject();
                c.addProperty("condition", "minecraft:entity_properties");
                c.addProperty("entity", "this");
                c.add("predicate", p.func_204006_c());
                arr.add(c);
            }
            return arr;
        }
    }
}
