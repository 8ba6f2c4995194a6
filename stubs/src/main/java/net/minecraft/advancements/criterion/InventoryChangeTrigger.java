// Stand-in for the game: net.minecraft.advancements.criterion.InventoryChangeTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** The player holding all of the items ("minecraft:inventory_changed"), checked as an item enters the inventory. */
public class InventoryChangeTrigger extends AbstractCriterionTrigger<InventoryChangeTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("inventory_changed");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser) {
        // Only "items" is read. The game also reads "slots" bounds for occupied, full and empty
        // slots, which this stub neither parses nor checks.
        JsonArray a = json.getAsJsonArray("items");
        ItemPredicate[] items = new ItemPredicate[a == null ? 0 : a.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = ItemPredicate.func_192492_a(a.get(i));
        }
        return new Instance(player, items);
    }

    /** trigger: each item predicate must match some stack of the inventory. */
    public void func_234803_a_(ServerPlayerEntity player, PlayerInventory inventory) {
        // With a single item predicate, the game tests only the stack that just changed. Here the
        // whole inventory is scanned for every predicate count, so an item already held also
        // matches.
        func_235959_a_(player, instance -> {
            for (ItemPredicate p : instance.items) {
                boolean found = false;
                for (int i = 0; i < inventory.func_70302_i_() && !found; i++) {
                    found = !inventory.func_70301_a(i).func_190926_b() && p.func_192493_a(inventory.func_70301_a(i));
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        });
    }

    public static class Instance extends CriterionInstance {
        private final ItemPredicate[] items;

        public Instance(EntityPredicate.AndPredicate player, ItemPredicate[] items) {
            super(ID, player);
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
