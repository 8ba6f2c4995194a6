// Stand-in for the game: net.minecraft.advancements.criterion.ChangeDimensionTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** The player entering a dimension ("minecraft:changed_dimension"); here only its criterion for data runs. */
public class ChangeDimensionTrigger {
    public static class Instance extends CriterionInstance {
        private final RegistryKey<World> to;

        public Instance(EntityPredicate.AndPredicate player, RegistryKey<World> to) {
            super(new ResourceLocation("changed_dimension"), player);
            this.to = to;
        }

        /** changedDimensionTo */
        public static Instance func_233552_a_(RegistryKey<World> to) {
            return new Instance(EntityPredicate.AndPredicate.field_234582_a_, to);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject o = super.func_230240_a_(serializer);
            // The "to" key is written unconditionally. The game's instance skips a null "to" and
            // can also write a "from" dimension, which this stub lacks.
            o.addProperty("to", to.func_240901_a_().toString());
            return o;
        }
    }
}
