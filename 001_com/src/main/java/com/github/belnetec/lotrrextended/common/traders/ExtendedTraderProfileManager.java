/*
 * Rebuilds the id-to-profile map on each data reload from the JSON elements the base listener
 * gathers under trader_profiles, then replaces the whole map. get reads whichever map was assigned
 * last and returns null for an unknown id or before the first load.
 */
package com.github.belnetec.lotrrextended.common.traders;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Loads the trader profiles from data/<namespace>/trader_profiles/*.json on every data pack load
 * and reload, keyed by file location. A file that does not read as a profile is skipped with a
 * warning.
 */
public class ExtendedTraderProfileManager extends JsonReloadListener {
	/**
	 * Declared before INSTANCE because static fields initialise in order and the constructor hands
	 * GSON to the base class; swapped, it would still be null.
	 */
	private static final Gson GSON = GsonSerializers.createTraderSerializer().create();

	public static final ExtendedTraderProfileManager INSTANCE = new ExtendedTraderProfileManager();

	/**
	 * Starts empty so get works before the first reload.
	 */
	private Map<ResourceLocation, ExtendedTraderProfile> profiles = ImmutableMap.of();

	public ExtendedTraderProfileManager() {
		super(GSON, "trader_profiles");
	}

	@Override
	protected void func_212853_a_(Map<ResourceLocation, JsonElement> objects, IResourceManager resourceManager, IProfiler profiler) {
		ImmutableMap.Builder<ResourceLocation, ExtendedTraderProfile> builder = ImmutableMap.builder();
		for (Map.Entry<ResourceLocation, JsonElement> entry : objects.entrySet()) {
			try {
				// A non-object element, or any error thrown by fromJson, is a RuntimeException
				// that drops only this file.
				builder.put(entry.getKey(), ExtendedTraderProfile.fromJson(entry.getKey(), entry.getValue().getAsJsonObject()));
			} catch (RuntimeException e) {
				ExtendedLog.warn("Skipping trader profile %s: %s", entry.getKey(), e.getMessage());
			}
		}
		// The new map is swapped in only after every file is read, so a bad file leaves the others
		// loaded.
		this.profiles = builder.build();
		ExtendedLog.info("Loaded %s trader profiles", this.profiles.size());
	}

	@Nullable
	public ExtendedTraderProfile get(ResourceLocation id) {
		return this.profiles.get(id);
	}
}
