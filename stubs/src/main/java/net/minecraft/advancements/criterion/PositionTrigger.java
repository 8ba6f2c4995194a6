// Stand-in for the game: net.minecraft.advancements.criterion.PositionTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/** The player being at a location ("minecraft:location"), checked as the player ticks. */
public class PositionTrigger extends AbstractCriterionTrigger<PositionTrigger.Instance> {
    private final ResourceLocation id;

    public PositionTrigger(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public ResourceLocation func_192163_a() {
        return id;
    }

    @Override
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser) {
        return new Instance(id, player, LocationPredicate.func_193454_a(json.get("location")));
    }

    /** trigger: where the player stands. */
    public void func_226923_a_(ServerPlayerEntity player) {
        // Only the biome at the player's position is tested, since this LocationPredicate holds
        // nothing else; the game also checks coordinates, dimension, structure, light, block and
        // fluid.
        func_235959_a_(player, instance -> instance.location.func_193452_a(player));
    }

    public static class Instance extends CriterionInstance {
        private final LocationPredicate location;

        public Instance(ResourceLocation id, EntityPredicate.AndPredicate player, LocationPredicate location) {
            super(id, player);
            this.location = location;
        }

        /** located */
        public static Instance func_203932_a(LocationPredicate location) {
            return new Instance(new ResourceLocation("location"), EntityPredicate.AndPredicate.field_234582_a_, location);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject o = super.func_230240_a_(serializer);
            o.add("location", location.func_204009_a());
            return o;
        }
    }
}
