// Stand-in for the game: net.minecraft.advancements.criterion.FishingRodHookedTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/** The player reeling something in ("minecraft:fishing_rod_hooked"); here only its criterion for data runs. */
public class FishingRodHookedTrigger {
    public static class Instance extends CriterionInstance {
        private final ItemPredicate rod;
        private final EntityPredicate.AndPredicate entity;
        private final ItemPredicate item;

        public Instance(EntityPredicate.AndPredicate player, ItemPredicate rod, EntityPredicate.AndPredicate entity, ItemPredicate item) {
            super(new ResourceLocation("fishing_rod_hooked"), player);
            this.rod = rod;
            this.entity = entity;
            this.item = item;
        }

        /** fishedItem */
        public static Instance func_204829_a(ItemPredicate rod, EntityPredicate entity, ItemPredicate item) {
            return new Instance(EntityPredicate.AndPredicate.field_234582_a_, rod, EntityPredicate.AndPredicate.func_234585_a_(entity), item);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject o = super.func_230240_a_(serializer);
            o.add("rod", rod.func_200319_a());
            o.add("entity", entity.func_234586_a_(serializer));
            o.add("item", item.func_200319_a());
            return o;
        }
    }
}
