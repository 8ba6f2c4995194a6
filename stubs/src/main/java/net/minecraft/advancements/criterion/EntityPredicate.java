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
    private final MobEffectsPredicate effects;
    private final Boolean onFire;

    public EntityPredicate(EntityTypePredicate entityType) {
        this(entityType, MobEffectsPredicate.field_193473_a, null);
    }

    private EntityPredicate(EntityTypePredicate entityType, MobEffectsPredicate effects, Boolean onFire) {
        this.entityType = entityType;
        this.effects = effects;
        this.onFire = onFire;
    }

    /**
     * The player is ignored. The game uses the player's world and position as the origin for
     * distance and location checks.
     */
    public boolean func_192482_a(ServerPlayerEntity player, Entity entity) {
        return func_217993_a(entity);
    }

    public boolean func_217993_a(Entity entity) {
        if (this == field_192483_a) {
            return true;
        }
        return entity != null && entityType.func_209368_a(entity.func_200600_R()) && effects.func_193469_a(entity)
                && (onFire == null || entity.func_70027_ad() == onFire);
    }

    public static EntityPredicate func_192481_a(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return field_192483_a;
        }
        JsonObject o = JSONUtils.func_151210_l(json, "entity");
        JsonObject flags = o.has("flags") ? o.getAsJsonObject("flags") : null;
        Boolean onFire = flags != null && flags.has("is_on_fire") ? flags.get("is_on_fire").getAsBoolean() : null;
        // Any "effects" is ignored and only "is_on_fire" is read from "flags", though the game
        // parses both, so effects that were written do not read back.
        return new EntityPredicate(EntityTypePredicate.func_209370_a(o.get("type")), MobEffectsPredicate.field_193473_a, onFire);
    }

    public JsonElement func_204006_c() {
        if (this == field_192483_a) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        o.add("type", entityType.func_209369_a());
        o.add("effects", effects.func_193471_a());
        if (onFire != null) {
            JsonObject flags = new JsonObject();
            flags.addProperty("is_on_fire", onFire);
            o.add("flags", flags);
        }
        return o;
    }

    /** Builds a predicate from an entity type, effects and the on-fire flag. */
    public static class Builder {
        private EntityTypePredicate entityType = EntityTypePredicate.field_209371_a;
        private MobEffectsPredicate effects = MobEffectsPredicate.field_193473_a;
        private Boolean onFire;

        /** entity */
        public static Builder func_203996_a() {
            return new Builder();
        }

        /** of(type) */
        public Builder func_203998_a(net.minecraft.entity.EntityType<?> type) {
            this.entityType = EntityTypePredicate.func_217999_b(type);
            return this;
        }

        /** effects */
        public Builder func_209367_a(MobEffectsPredicate effects) {
            this.effects = effects;
            return this;
        }

        /** Whether the entity must be burning (the game's entity flags). */
        public Builder onFire(boolean onFire) {
            this.onFire = onFire;
            return this;
        }

        /** build */
        public EntityPredicate func_204000_b() {
            return new EntityPredicate(entityType, effects, onFire);
        }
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

        /**
         * The game returns the empty field_234582_a_ when given field_192483_a. Here that
         * predicate still makes a one-entry list, which serializes as a condition with a null
         * predicate instead of an empty array.
         */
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
                // Each element is read as an entity predicate whatever its "condition" says, and
                // the parser goes unused. The game parses the array as loot conditions of any
                // kind.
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
