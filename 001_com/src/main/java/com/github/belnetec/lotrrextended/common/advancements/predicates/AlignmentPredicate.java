package com.github.belnetec.lotrrextended.common.advancements.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import lotr.common.fac.Faction;

import net.minecraft.advancements.criterion.MinMaxBounds.FloatBound;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.JSONUtils;

/**
 * Advancement predicate that matches a player's alignment value for one faction, named by string,
 * against a float range.
 */
public class AlignmentPredicate {
	/** The default criterion instance, which always returns false. */
	public static final AlignmentPredicate ERROR;
	private final FloatBound alignment;
	private final String factionDString;

	public AlignmentPredicate(final FloatBound alignment, final String factionDString) {
		this.alignment = alignment;
		this.factionDString = factionDString;
	}

	public boolean matches(final PlayerEntity playerIn, Faction faction, Float level) {
		// ERROR is found by identity and holds a null faction string, so this check must come
		// before the equals call below or that call would throw.
		if (this == ERROR) {
			return false;
		} else {
			// Only server-side players can match; any other player entity always fails.
			if (!(playerIn instanceof ServerPlayerEntity)) {
				return false;
			}
			// Compares against the string form of the faction's name, so the stored string must
			// use that exact format. A null string means any faction.
			if (this.factionDString != null && !this.factionDString.equals(faction.getName().toString())) {
				return false;
			}
			if (!this.alignment.func_211354_d(level)) {
				return false;
			}
			return true;
		}
	}

	/** Serializes the condition and all arguments to JSON. */
	public JsonElement serializeToJson() {
		// ERROR becomes JSON null, which fromJson turns back into ERROR, so the sentinel survives
		// a round trip.
		if (this == ERROR) {
			return JsonNull.INSTANCE;
		} else {
			final JsonObject alignmentJson = new JsonObject();
			if (this.factionDString != null) {
				alignmentJson.addProperty("faction", this.factionDString);
			}
			alignmentJson.add("level", this.alignment.func_200321_c());
			return alignmentJson;
		}
	}

	/**
	 * Deserializes a condition and its arguments from JSON.
	 */
	public static AlignmentPredicate fromJson(@Nullable final JsonElement jsonElement) {
		// A missing or JSON-null element yields ERROR instead of throwing.
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			final JsonObject alignmentJson = JSONUtils.func_151210_l(jsonElement, "alignment");
			final FloatBound levelBound = FloatBound.func_211356_a(alignmentJson.get("level"));
			// Without a "faction" entry the predicate takes any faction.
			final String factionName = alignmentJson.has("faction") && !alignmentJson.get("faction").isJsonNull() ? alignmentJson.get("faction").getAsString() : null;

			return new AlignmentPredicate(levelBound, factionName);
		} else {
			return ERROR;
		}
	}

	static {
		// The null faction is never read, because matches and serializeToJson both return early
		// for ERROR.
		ERROR = new AlignmentPredicate(FloatBound.field_211359_e, (String) null);
	}
}
