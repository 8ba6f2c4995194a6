// Stand-in for the game: net.minecraft.advancements.criterion.KilledTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/** A kill ("minecraft:player_killed_entity" and the like); here its id and its criterion for data runs. */
public class KilledTrigger {
    private final ResourceLocation id;

    public KilledTrigger(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation func_192163_a() {
        return id;
    }

    public static class Instance extends CriterionInstance {
        private final EntityPredicate.AndPredicate entity;
        private final DamageSourcePredicate killingBlow;

        public Instance(ResourceLocation id, EntityPredicate.AndPredicate player, EntityPredicate.AndPredicate entity, DamageSourcePredicate killingBlow) {
            super(id, player);
            this.entity = entity;
            this.killingBlow = killingBlow;
        }

        /** playerKilledEntity */
        public static Instance func_203928_a(EntityPredicate.Builder entity) {
            return new Instance(new ResourceLocation("player_killed_entity"), EntityPredicate.AndPredicate.field_234582_a_,
                    EntityPredicate.AndPredicate.func_234585_a_(entity.func_204000_b()), null);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject o = super.func_230240_a_(serializer);
            o.add("entity", entity.func_234586_a_(serializer));
            if (killingBlow != null) {
                o.add("killing_blow", killingBlow.func_203991_a());
            }
            return o;
        }
    }
}
