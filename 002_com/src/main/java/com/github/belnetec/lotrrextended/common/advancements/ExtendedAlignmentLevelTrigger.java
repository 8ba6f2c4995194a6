/*
 * Defines an advancement criterion with ID "lotrextended:alignment_changed", which other code
 * fires with a player, a faction and an alignment level. Calling trigger passes that event to
 * every Instance registered for the player. Each Instance first applies its optional pledge
 * requirement and then hands the faction and level to its AlignmentPredicate. JSON parsing reads
 * "alignment" and an optional "pledged" flag, and serialization writes both back in the same
 * shape.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import com.github.belnetec.lotrrextended.common.advancements.predicates.AlignmentPredicate;
import com.google.gson.JsonObject;

import lotr.common.data.LOTRLevelData;
import lotr.common.fac.Faction;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public class ExtendedAlignmentLevelTrigger extends AbstractCriterionTrigger<ExtendedAlignmentLevelTrigger.Instance> {
   private static final ResourceLocation ID = new ResourceLocation("lotrextended", "alignment_changed");

   @Override
	public ResourceLocation func_192163_a() {
		return ID;
	}

	@Override
	public ExtendedAlignmentLevelTrigger.Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate predicate, ConditionArrayParser conditionsParser) {
		// The "alignment" entry is passed on as is. AlignmentPredicate.fromJson decides
		// how a missing or null entry is treated.
		AlignmentPredicate alignmentpredicate = AlignmentPredicate.fromJson(json.get("alignment"));
		// When the "pledged" key is absent the flag is false. When it is present, its value is
		// read with Gson's getAsBoolean.
		return new ExtendedAlignmentLevelTrigger.Instance(predicate, alignmentpredicate, json.has("pledged") && json.get("pledged").getAsBoolean());
	}

	public void trigger(ServerPlayerEntity player, Faction faction, Float level) {
		// The base trigger checks each instance's player predicate against this player, runs the
		// lambda for the event data, and grants the instances that pass.
		this.func_235959_a_(player, (instance) -> {
			return instance.matches(player, faction, level);
		});
	}

	public static class Instance extends CriterionInstance {
		private final AlignmentPredicate alignment;
		/** Whether the player must also be pledged to the faction. */
		private final boolean pledged;

		/**
		 * Builds an instance with no pledge requirement.
		 */
		public Instance(EntityPredicate.AndPredicate predicate, AlignmentPredicate alignmentPredicate) {
			this(predicate, alignmentPredicate, false);
		}

		public Instance(EntityPredicate.AndPredicate predicate, AlignmentPredicate alignmentPredicate, boolean pledged) {
			super(ExtendedAlignmentLevelTrigger.ID, predicate);
			this.alignment = alignmentPredicate;
			this.pledged = pledged;
		}

		/**
		 * Uses the empty player predicate, so any player qualifies and only the pledge rule and
		 * alignment decide.
		 */
		public static ExtendedAlignmentLevelTrigger.Instance alignmentLevelPledged(AlignmentPredicate alignment) {
			return new ExtendedAlignmentLevelTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, alignment, true);
		}

		public static ExtendedAlignmentLevelTrigger.Instance alignmentLevel(AlignmentPredicate alignment) {
			return new ExtendedAlignmentLevelTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, alignment);
		}

		public boolean matches(PlayerEntity player, Faction faction, Float level) {
			// Pledge data comes from the player's sided LOTR level data. Because this check runs
			// first, the alignment predicate is never consulted for a player who is not pledged
			// when a pledge is required.
			if (this.pledged && !LOTRLevelData.getSidedData(player).getAlignmentData().isPledgedTo(faction)) {
				return false;
			}
			return this.alignment.matches(player, faction, level);
		}

		@Override
		public JsonObject func_230240_a_(ConditionArraySerializer conditions) {
			JsonObject jsonobject = super.func_230240_a_(conditions);
			jsonobject.add("alignment", this.alignment.serializeToJson());
			// "pledged" is written only when true. That matches the parser's default of false, so
			// serializing and then parsing gives the same flag.
			if (this.pledged) {
				jsonobject.addProperty("pledged", true);
			}
			return jsonobject;
		}
	}
}
