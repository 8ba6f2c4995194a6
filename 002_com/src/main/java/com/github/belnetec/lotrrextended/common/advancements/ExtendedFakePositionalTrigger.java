/*
 * Defines a criterion whose only condition is an ExtendedFakeLocationPredicate stored under
 * "location". Parsing hands the raw "location" element to the predicate's fromJson, and
 * serialization writes the predicate's own JSON under the same key the parser reads.
 */
package com.github.belnetec.lotrrextended.common.advancements;

import com.github.belnetec.lotrrextended.common.advancements.predicates.ExtendedFakeLocationPredicate;
import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/**
 * Criterion for being inside one of the mod's structures ("location": {"feature": id}), which the
 * game's own location criterion cannot name. The generated advancements name it.
 */
public class ExtendedFakePositionalTrigger extends AbstractCriterionTrigger<ExtendedFakePositionalTrigger.Instance> {
    /**
     * Id that advancement JSON uses to name this criterion; Instance passes it to its base.
     */
    private static final ResourceLocation ID = new ResourceLocation("lotrextended", "fake_location");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    public ExtendedFakePositionalTrigger.Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate playerPredicate, ConditionArrayParser conditionsParser) {
        // Gson's get returns null when "location" is absent; what that yields is left to
        // ExtendedFakeLocationPredicate.fromJson.
        return new ExtendedFakePositionalTrigger.Instance(playerPredicate, ExtendedFakeLocationPredicate.fromJson(json.get("location")));
    }

    public static class Instance extends CriterionInstance {
        private final ExtendedFakeLocationPredicate location;

        public Instance(EntityPredicate.AndPredicate playerPredicate, ExtendedFakeLocationPredicate location) {
            super(ExtendedFakePositionalTrigger.ID, playerPredicate);
            this.location = location;
        }

        public static ExtendedFakePositionalTrigger.Instance located(ExtendedFakeLocationPredicate location) {
            // Uses the catch-all player predicate, so only the location limits the criterion.
            return new ExtendedFakePositionalTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, location);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject json = super.func_230240_a_(serializer);
            // The JSON form of the condition comes entirely from the predicate.
            json.add("location", location.serializeToJson());
            return json;
        }
    }
}
