/*
 * Defines the advancement criterion "lotrextended:unit_hired", fired with a server player, a
 * captain's entity type, a hired unit's entity type and a coin amount. trigger passes these values
 * to every registered Instance. An instance matches when its captain type, unit type and coin
 * range predicates all accept the event, while the base trigger applies the player predicate. JSON
 * uses the keys "captain_type", "unit_type" and "coins_moved", and serialization writes the same
 * keys back.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.EntityTypePredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public class ExtendedUnitHiredTrigger extends AbstractCriterionTrigger<ExtendedUnitHiredTrigger.Instance> {
	   private static final ResourceLocation ID = new ResourceLocation("lotrextended", "unit_hired");

	   @Override
		public ResourceLocation func_192163_a() {
			return ID;
		}

		@Override
		public ExtendedUnitHiredTrigger.Instance func_230241_b_(JsonObject jsonObject, EntityPredicate.AndPredicate playerPredicate, ConditionArrayParser conditionsParser) {
			// None of the keys is required. The vanilla parsers turn a missing type into a
			// predicate that accepts any entity type, and a missing "coins_moved" into an
			// unbounded range.
			return new ExtendedUnitHiredTrigger.Instance(playerPredicate, 
					EntityTypePredicate.func_209370_a(jsonObject.get("captain_type")), 
					EntityTypePredicate.func_209370_a(jsonObject.get("unit_type")), 
					MinMaxBounds.IntBound.func_211344_a(jsonObject.get("coins_moved")));
		}

		/**
		 * The player is passed along with the event data, but any player condition is applied by
		 * the base trigger before the lambda runs.
		 */
		public void trigger(ServerPlayerEntity player, EntityType<?> captainType, EntityType<?> unitType, int coinAmount) {
			this.func_235959_a_(player, (instance) -> {
				return instance.matches(player, captainType, unitType, coinAmount);
			});
		}

		public static class Instance extends CriterionInstance {
			private final EntityTypePredicate captainType;
			private final EntityTypePredicate unitType;
			private final MinMaxBounds.IntBound coinsTransphered;

			public Instance(EntityPredicate.AndPredicate playerPredicate, EntityTypePredicate captainType, EntityTypePredicate unitType, MinMaxBounds.IntBound coinsTransphered) {
				super(ExtendedUnitHiredTrigger.ID, playerPredicate);
				
				this.captainType = captainType;
				this.unitType = unitType;
				this.coinsTransphered = coinsTransphered;
			}

			/**
			 * Builds an instance for any player, restricted by the two entity-type predicates and
			 * the given coin range.
			 */
			public static ExtendedUnitHiredTrigger.Instance tradedWithAndItem(EntityTypePredicate captainType, EntityTypePredicate unitType, MinMaxBounds.IntBound coinsTransphered) {
				return new ExtendedUnitHiredTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, captainType, unitType, coinsTransphered);
			}

			/**
			 * Same as the overload above, but with an unbounded coin range, so only the captain
			 * and unit types decide.
			 */
			public static ExtendedUnitHiredTrigger.Instance tradedWithAndItem(EntityTypePredicate captainType, EntityTypePredicate unitType) {
				return new ExtendedUnitHiredTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, captainType, unitType, MinMaxBounds.IntBound.field_211347_e);
			}

			/**
			 * All three predicates must pass, and evaluation stops at the first one that fails.
			 * For example, with "coins_moved" set to min 10 and coinAmount 4, a matching captain
			 * and unit are still rejected.
			 */
			public boolean matches(ServerPlayerEntity player, EntityType<?> captainType, EntityType<?> unitType, int coinAmount) {
				return this.captainType.func_209368_a(captainType) && this.unitType.func_209368_a(unitType) && coinsTransphered.func_211339_d(coinAmount);
			}

			@Override
			public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
				JsonObject jsonobject = super.func_230240_a_(serializer);
				jsonobject.add("captain_type", this.captainType.func_209369_a());
				jsonobject.add("unit_type", this.unitType.func_209369_a());
				// Each predicate is written under the key the parser reads, so a serialized
				// instance reloads with the same conditions.
				jsonobject.add("coins_moved", this.coinsTransphered.func_200321_c());
				return jsonobject;
			}
		}
}
