// Stand-in for the game: net.minecraft.advancements.criterion.PlayerEntityInteractionTrigger.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/** The player using an item on an entity ("minecraft:player_interacted_with_entity"); here only its criterion for data runs. */
public class PlayerEntityInteractionTrigger {
    public static class Instance extends CriterionInstance {
        private final ItemPredicate item;
        private final EntityPredicate.AndPredicate entity;

        public Instance(EntityPredicate.AndPredicate player, ItemPredicate item, EntityPredicate.AndPredicate entity) {
            super(new ResourceLocation("player_interacted_with_entity"), player);
            this.item = item;
            this.entity = entity;
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject o = super.func_230240_a_(serializer);
            o.add("item", item.func_200319_a());
            o.add("entity", entity.func_234586_a_(serializer));
            return o;
        }
    }
}
