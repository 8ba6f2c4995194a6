package com.github.belnetec.lotrrextended.common.hiredunits;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.function.Consumer;

import net.minecraft.entity.EntityType;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A hire profile as the server holds it (loaded from data/<namespace>/hired_unit_profiles): which
 * entity is hired, what it costs in coins, the alignment (and pledge) the captain's faction asks
 * for, and how the unit is named and works. ExtendedClientHiredUnitProfile is what the client gets.
 */
public class ExtendedServerHiredUnitProfile {
	private final ResourceLocation id;
	private final ResourceLocation entityType;
	private final boolean translateStrings;
	private final String entityUnitTypeName;
	private final int hiringCost;
	private final boolean hiringRequiresPledge;
	private final int hiringAlignmentRequired;
	private final ExtendedUnitCombatTypes unitType;

	public ExtendedServerHiredUnitProfile(ResourceLocation id, ResourceLocation entityType, boolean translateStrings, String entityUnitTypeName,
			int hiringCost, boolean hiringRequiresPledge, int hiringAlignmentRequired, ExtendedUnitCombatTypes unitType) {
		this.id = id;
		this.entityType = entityType;
		this.translateStrings = translateStrings;
		this.entityUnitTypeName = entityUnitTypeName;
		this.hiringCost = hiringCost;
		this.hiringRequiresPledge = hiringRequiresPledge;
		this.hiringAlignmentRequired = hiringAlignmentRequired;
		this.unitType = unitType;
	}

	public ResourceLocation getId() {
		return this.id;
	}

	/** The entity type hired, or null when no such type is registered. */
	public EntityType<?> getEntityType() {
		return ForgeRegistries.ENTITIES.getValue(this.entityType);
	}

	public boolean stringsAreTranslated() {
		return this.translateStrings;
	}

	public String getEntityUnitTypeName() {
		return this.entityUnitTypeName;
	}

	public int getHiringCost() {
		return this.hiringCost;
	}

	public boolean isHiringRequiresPledge() {
		return this.hiringRequiresPledge;
	}

	public int getHiringAlignmentRequired() {
		return this.hiringAlignmentRequired;
	}

	public ExtendedUnitCombatTypes getUnitType() {
		return this.unitType;
	}

	/** Reads a profile file; the id is the file's location. Missing optional keys take their defaults. */
	public static ExtendedServerHiredUnitProfile fromJson(ResourceLocation id, JsonObject json) {
		return new ExtendedServerHiredUnitProfile(id, new ResourceLocation(JSONUtils.func_151200_h(json, "entity")),
				JSONUtils.func_151209_a(json, "translate", true), JSONUtils.func_151200_h(json, "unit_type_name"),
				JSONUtils.func_151208_a(json, "cost", 0), JSONUtils.func_151209_a(json, "requires_pledge", false),
				JSONUtils.func_151208_a(json, "alignment_required", 0),
				ExtendedUnitCombatTypes.byName(JSONUtils.func_151219_a(json, "combat_type", "melee")));
	}

	/** Writes a profile file (the id is the file's path, not a key). */
	public static class Serializer implements JsonSerializer<ExtendedServerHiredUnitProfile> {
		@Override
		public JsonElement serialize(ExtendedServerHiredUnitProfile profile, Type type, JsonSerializationContext context) {
			JsonObject json = new JsonObject();
			json.addProperty("entity", profile.entityType.toString());
			json.addProperty("translate", profile.translateStrings);
			json.addProperty("unit_type_name", profile.entityUnitTypeName);
			json.addProperty("cost", profile.hiringCost);
			json.addProperty("requires_pledge", profile.hiringRequiresPledge);
			json.addProperty("alignment_required", profile.hiringAlignmentRequired);
			json.addProperty("combat_type", profile.unitType.getOperationTypeName());
			return json;
		}
	}

	/**
	 * Builds a profile for the data generator. Its id is modId:entity path, and the unit is named
	 * by the translation key entity_unit_type.modId.entity path unless a name is given.
	 */
	public static class Builder {
		private final ResourceLocation id;
		private final ResourceLocation entityType;
		private final ExtendedUnitCombatTypes unitType;
		private boolean translateStrings = true;
		private String entityUnitTypeName;
		private int hiringCost;
		private boolean hiringRequiresPledge;
		private int hiringAlignmentRequired;

		public Builder(String modId, EntityType<?> entityType, ExtendedUnitCombatTypes unitType) {
			this.entityType = entityType.getRegistryName();
			this.id = new ResourceLocation(modId, this.entityType.func_110623_a());
			this.unitType = unitType;
			this.entityUnitTypeName = "entity_unit_type." + modId + "." + this.entityType.func_110623_a();
		}

		public Builder setHiringCost(int cost) {
			this.hiringCost = cost;
			return this;
		}

		public Builder setHiringAlignmentRequired(int alignment) {
			this.hiringAlignmentRequired = alignment;
			return this;
		}

		public Builder setHiringRequiresPledge(boolean requiresPledge) {
			this.hiringRequiresPledge = requiresPledge;
			return this;
		}

		/** A plain (untranslated) name, or another translation key. */
		public Builder setEntityUnitTypeName(String name, boolean translate) {
			this.entityUnitTypeName = name;
			this.translateStrings = translate;
			return this;
		}

		public ExtendedServerHiredUnitProfile build() {
			return new ExtendedServerHiredUnitProfile(this.id, this.entityType, this.translateStrings, this.entityUnitTypeName,
					this.hiringCost, this.hiringRequiresPledge, this.hiringAlignmentRequired, this.unitType);
		}

		public void save(Consumer<ExtendedServerHiredUnitProfile> writer) {
			writer.accept(this.build());
		}
	}
}
