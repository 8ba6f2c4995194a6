/*
 * Holds one structure id and converts it to and from JSON for an advancement trigger condition.
 * Instances come only from inFeature or fromJson, because the constructor is private.
 */
package com.github.belnetec.lotrrextended.common.advancements.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/**
 * A location given by the structure ("feature") it lies in, for ExtendedFakePositionalTrigger.
 */
public class ExtendedFakeLocationPredicate {
    private final ResourceLocation feature;

    private ExtendedFakeLocationPredicate(ResourceLocation feature) {
        this.feature = feature;
    }

    public static ExtendedFakeLocationPredicate inFeature(ResourceLocation feature) {
        return new ExtendedFakeLocationPredicate(feature);
    }

    public ResourceLocation getFeature() {
        return feature;
    }

    public JsonElement serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("feature", feature.toString());
        return json;
    }

    public static ExtendedFakeLocationPredicate fromJson(JsonElement json) {
        // Expects the enclosing condition object, not the feature string itself: the "feature"
        // string sits one level down, inside a "location" object.
        return new ExtendedFakeLocationPredicate(new ResourceLocation(JSONUtils.func_151200_h(JSONUtils.func_151210_l(json, "location"), "feature")));
    }
}
