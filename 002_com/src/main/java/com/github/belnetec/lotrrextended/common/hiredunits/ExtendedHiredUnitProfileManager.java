package com.github.belnetec.lotrrextended.common.hiredunits;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * path of its id).
 *
 * The profiles are kept as their JSON objects: the typed server profile and its serializers come
 * with the hired units themselves.
 */
public class ExtendedHiredUnitProfileManager extends JsonReloadListener {
    private static final Gson GSON = new GsonBuilder().create();

    public static final ExtendedHiredUnitProfileManager INSTANCE = new ExtendedHiredUnitProfileManager();

    private Map<ResourceLocation, JsonObject> profiles = ImmutableMap.of();

    public ExtendedHiredUnitProfileManager() {
        super(GSON, "hired_unit_profiles");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, JsonElement> objects, IResourceManager resourceManager, IProfiler profiler) {
        ImmutableMap.Builder<ResourceLocation, JsonObject> builder = ImmutableMap.builder();
        for (Map.Entry<ResourceLocation, JsonElement> entry : objects.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                builder.put(entry.getKey(), entry.getValue().getAsJsonObject());
            } else {
                ExtendedLog.warn("Skipping hired unit profile %s: not a JSON object", entry.getKey());
            }
        }
        this.profiles = builder.build();
        ExtendedLog.info("Loaded %s hired unit profiles", this.profiles.size());
    }

    @Nullable
    public JsonObject get(ResourceLocation id) {
        return this.profiles.get(id);
    }

    public Collection<ResourceLocation> getProfileIds() {
        return this.profiles.keySet();
    }
}
