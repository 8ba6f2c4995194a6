// Stand-in for the game: net.minecraft.advancements.criterion.InventoryChangeTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** The player holding all of the items ("minecraft:inventory_changed"); here only its criterion for data runs. */
public class InventoryChangeTrigger {
    public static class Instance extends CriterionInstance {
        private final ItemPredicate[] items;

        public Instance(EntityPredicate.AndPredicate player, ItemPredicate[] items) {
            super(new ResourceLocation("inventory_changed"), player);
            this.items = items;
        }

        /** hasItems */
        public static Instance func_203922_a(IItemProvider... items) {
            ItemPredicate[] predicates = new ItemPredicate[items.length];
            for (int i = 0; i < items.length; i++) {
                predicates[i] = ItemPredicate.Builder.func_200309_a().func_200308_a(items[i]).func_200310_b();
            }
            return new Instance(EntityPredicate.AndPredicate.field_234582_a_, predicates);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject o = super.func_230240_a_(serializer);
            JsonArray a = new JsonArray();
            for (ItemPredicate p : items) {
                a.add(p.func_200319_a());
            }
            o.add("items", a);
            return o;
        }
    }
}
