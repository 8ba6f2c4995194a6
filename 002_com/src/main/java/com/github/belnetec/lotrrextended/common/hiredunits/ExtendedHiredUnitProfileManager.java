/*
 * Keeps the hired unit profiles from the latest data pack load in an immutable map, which get and
 * the two collection views read. The vanilla JSON reload listener finds and parses the files, then
 * calls the apply method with a map from location to parsed JSON. Each entry becomes a profile
 * through ExtendedServerHiredUnitProfile.fromJson, and the finished map replaces the old one in a
 * single assignment.
 */
package com.github.belnetec.lotrrextended.common.hiredunits;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Loads the hired unit profiles from data/<namespace>/hired_unit_profiles/*.json on every data
 * pack load and reload, keyed by file location (the data generator writes each profile to the
 * path of its id). A file that does not read as a profile is skipped with a warning.
 */
public class ExtendedHiredUnitProfileManager extends JsonReloadListener {
    private static final Gson GSON = GsonSerializers.createHiredUnitSerializer().create();

    public static final ExtendedHiredUnitProfileManager INSTANCE = new ExtendedHiredUnitProfileManager();

    /**
     * Empty until the first load, so get returns null and both views are empty before then.
     */
    private Map<ResourceLocation, ExtendedServerHiredUnitProfile> profiles = ImmutableMap.of();

    public ExtendedHiredUnitProfileManager() {
        super(GSON, "hired_unit_profiles");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> objects, IResourceManager resourceManager, IProfiler profiler) {
        ImmutableMap.Builder<ResourceLocation, ExtendedServerHiredUnitProfile> builder = ImmutableMap.builder();
        for (Map.Entry<ResourceLocation, JsonElement> entry : objects.entrySet()) {
            // getAsJsonObject throws when a file holds something other than a JSON object, such as
            // an array, and that failure lands in the catch below like a bad profile does.
            try {
                builder.put(entry.getKey(), ExtendedServerHiredUnitProfile.fromJson(entry.getKey(), entry.getValue().getAsJsonObject()));
            } catch (RuntimeException e) {
                ExtendedLog.warn("Skipping hired unit profile %s: %s", entry.getKey(), e.getMessage());
            }
        }
        // Replaces the set rather than merging into it, so a profile removed from the data packs
        // is gone after the reload.
        this.profiles = builder.build();
        ExtendedLog.info("Loaded %s hired unit profiles", this.profiles.size());
    }

    @Nullable
    public ExtendedServerHiredUnitProfile get(ResourceLocation id) {
        return this.profiles.get(id);
    }

    /**
     * The view belongs to the map current at the call; a later reload builds a new map, so a
     * caller holding this view keeps seeing the old set.
     */
    public Collection<ResourceLocation> getProfileIds() {
        return this.profiles.keySet();
    }

    public Collection<ExtendedServerHiredUnitProfile> getProfiles() {
        return this.profiles.values();
    }
}
