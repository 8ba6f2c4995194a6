/*
 * Defines the advancement criterion "lotrextended:trader_traded_with", fired after a trade with
 * the trader's entity type, the trade direction, the traded item stack and a coin amount. trigger
 * passes these values to every registered Instance. An instance matches only when the direction
 * equals its stored flag and the entity type, item and coin range predicates all pass. JSON uses
 * the keys "entity", "istraderselling", "item" and "coins_moved", and serialization writes those
 * same keys back.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EnchantmentPredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.EntityTypePredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.NBTPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.potion.Potion;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ExtendedTraderTradedTrigger extends AbstractCriterionTrigger<ExtendedTraderTradedTrigger.Instance> {
	   private static final ResourceLocation ID = new ResourceLocation("lotrextended", "trader_traded_with");

	   @Override
		public ResourceLocation func_192163_a() {
			return ID;
		}

		@Override
		public ExtendedTraderTradedTrigger.Instance func_230241_b_(JsonObject jsonObject, EntityPredicate.AndPredicate playerPredicate, ConditionArrayParser conditionsParser) {
			// "istraderselling" must be present, because get returns null for a missing key and
			// getAsBoolean then cannot be called. The other three keys go through vanilla parsers
			// that turn a missing entry into an accept-anything predicate or an unbounded range.
			return new ExtendedTraderTradedTrigger.Instance(playerPredicate, 
					EntityTypePredicate.func_209370_a(jsonObject.get("entity")), 
					(jsonObject.get("istraderselling").getAsBoolean()), 
					ItemPredicate.func_192492_a(jsonObject.get("item")), 
					MinMaxBounds.IntBound.func_211344_a(jsonObject.get("coins_moved")));
		}

		/**
		 * didPlayerBuyItemFromTrader is the value compared against the "istraderselling" flag of
		 * each instance.
		 */
		public void trigger(ServerPlayerEntity player, EntityType<?> entityType, boolean didPlayerBuyItemFromTrader, ItemStack stack, int coinAmount) {
			this.func_235959_a_(player, (instance) -> {
				return instance.matches(player, entityType, didPlayerBuyItemFromTrader, stack, coinAmount);
			});
		}

		public static class Instance extends CriterionInstance {
			private final EntityTypePredicate entityTypePredicate;
			private final boolean didPlayerBuyItemFromTrader;
			private final ItemPredicate item;
			private final MinMaxBounds.IntBound coinsTransphered;

			public Instance(EntityPredicate.AndPredicate playerPredicate, EntityTypePredicate entityType, boolean didPlayerBuyItemFromTrader, ItemPredicate itemProvider, MinMaxBounds.IntBound coinsTransphered) {
				super(ExtendedTraderTradedTrigger.ID, playerPredicate);
				entityTypePredicate = entityType;
				this.didPlayerBuyItemFromTrader = didPlayerBuyItemFromTrader;
				item = itemProvider;
				this.coinsTransphered = coinsTransphered;
			}

			public static ExtendedTraderTradedTrigger.Instance tradedWithAndItem(EntityTypePredicate entityType, boolean didPlayerBuyItemFromTrader, IItemProvider possableItem, MinMaxBounds.IntBound coinsTransphered) {
				// Matches exactly the given item, with no tag and any count, durability,
				// enchantments, stored enchantments, potion or NBT.
				return new ExtendedTraderTradedTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, entityType, didPlayerBuyItemFromTrader, 
						new ItemPredicate((ITag)null,possableItem.func_199767_j(), MinMaxBounds.IntBound.field_211347_e, MinMaxBounds.IntBound.field_211347_e, EnchantmentPredicate.field_226534_b_, EnchantmentPredicate.field_226534_b_, (Potion)null, NBTPredicate.field_193479_a), 
						coinsTransphered);
			}

			/**
			 * Any item counts, so only entity type, direction and coin range decide.
			 */
			public static ExtendedTraderTradedTrigger.Instance tradedWithALLItem(EntityTypePredicate entityType, boolean didPlayerBuyItemFromTrader, MinMaxBounds.IntBound coinsTransphered) {
				return new ExtendedTraderTradedTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, entityType,didPlayerBuyItemFromTrader, ItemPredicate.field_192495_a, coinsTransphered);
			}

			/**
			 * Leaves the coin range unbounded, so any coin amount passes.
			 */
			public static ExtendedTraderTradedTrigger.Instance tradedWithALLItem(EntityTypePredicate entityType, boolean didPlayerBuyItemFromTrader) {
				return new ExtendedTraderTradedTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, entityType, didPlayerBuyItemFromTrader, ItemPredicate.field_192495_a, MinMaxBounds.IntBound.field_211347_e);
			}

			public boolean matches(ServerPlayerEntity player, EntityType<?> entity, boolean didPlayerBuyItemFromTrader,  ItemStack stack, int coinAmount) {
				// This rejects the event exactly when the stored flag and the event flag differ.
				// For example, a stored true and an event false make both negated terms true, so
				// the method returns false. Two equal flags make one of the terms false, so the
				// check falls through.
				if (!(this.didPlayerBuyItemFromTrader && didPlayerBuyItemFromTrader) && !(!this.didPlayerBuyItemFromTrader && !didPlayerBuyItemFromTrader)) {
					return false;
				}
				// The && chain stops at the first failing predicate. The coin bound tests the
				// whole coinAmount; for example, a bound of min 5 rejects 3.
				return this.entityTypePredicate.func_209368_a(entity) && item.func_192493_a(stack) && coinsTransphered.func_211339_d(coinAmount);
			}

			@Override
			public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
				JsonObject jsonobject = super.func_230240_a_(serializer);
				jsonobject.add("entity", entityTypePredicate.func_209369_a());
				// The flag is stored as the string "true" or "false". Gson's getAsBoolean parses
				// such a string, so the parser reads it back to the same value.
				jsonobject.addProperty("istraderselling", Boolean.toString(didPlayerBuyItemFromTrader));
				jsonobject.add("item", this.item.func_200319_a());
				// An unbounded coin range serializes to JSON null, and the parser turns that back
				// into an unbounded range.
				jsonobject.add("coins_moved", this.coinsTransphered.func_200321_c());
				return jsonobject;
			}
		}
}
