// Stand-in for the game: net.minecraft.advancements.criterion.PositionTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/** The player being at a location ("minecraft:location"); here only its criterion for data runs. */
public class PositionTrigger {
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
