// Stand-in for the game: net.minecraft.advancements.criterion.ConsumeItemTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** The player eating or drinking an item ("minecraft:consume_item"); here only its criterion for data runs. */
public class ConsumeItemTrigger {
    public static class Instance extends CriterionInstance {
        private final ItemPredicate item;

        public Instance(EntityPredicate.AndPredicate player, ItemPredicate item) {
            super(new ResourceLocation("consume_item"), player);
            this.item = item;
        }

        /** usedItem */
        public static Instance func_203913_a(IItemProvider item) {
            return new Instance(EntityPredicate.AndPredicate.field_234582_a_, ItemPredicate.Builder.func_200309_a().func_200308_a(item).func_200310_b());
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject o = super.func_230240_a_(serializer);
            o.add("item", item.func_200319_a());
            return o;
        }
    }
}
