// Stand-in for the game: net.minecraft.advancements.criterion.KilledTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/** A kill ("minecraft:player_killed_entity" and the like): the killed entity matches "entity". */
public class KilledTrigger extends AbstractCriterionTrigger<KilledTrigger.Instance> {
    private final ResourceLocation id;

    public KilledTrigger(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public ResourceLocation func_192163_a() {
        return id;
    }

    @Override
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser) {
        // "killing_blow" is ignored and always null here; the game parses it into a damage-source
        // predicate.
        return new Instance(id, player, EntityPredicate.AndPredicate.func_234587_a_(json, "entity", parser), null);
    }

    /** trigger */
    public void func_192211_a(ServerPlayerEntity player, Entity entity) {
        // Only the killed entity is tested; the game's trigger also takes the damage source and
        // checks the killing blow.
        func_235959_a_(player, instance -> instance.entity.func_234588_a_(EntityPredicate.func_234575_b_(player, entity)));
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
