/*
 * Builds one GsonBuilder per kind of data file, each carrying the type adapters that kind needs.
 * Every call returns a new builder, so a caller can add settings or call create() without
 * affecting other callers.
 */
package com.github.belnetec.lotrrextended.common.serialization;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedSpawnerBoundsEntry;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawner;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnerEntry;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.google.gson.GsonBuilder;

/**
 * Gson set-ups for the mod's data files, one per kind of file.
 */
public class GsonSerializers {

	/** Hire profiles (data/<namespace>/hired_unit_profiles). */
	public static GsonBuilder createHiredUnitSerializer() {
		// On this builder, only ExtendedServerHiredUnitProfile gets a custom adapter.
		return new GsonBuilder().registerTypeAdapter(ExtendedServerHiredUnitProfile.class, new ExtendedServerHiredUnitProfile.Serializer());
	}

	/** Trader profiles (data/<namespace>/trader_profiles). */
	public static GsonBuilder createTraderSerializer() {
		// Same shape as the hired unit builder, with ExtendedTraderProfile's adapter.
		return new GsonBuilder().registerTypeAdapter(ExtendedTraderProfile.class, new ExtendedTraderProfile.Serializer());
	}

	/** Structure spawner presets (data/<namespace>/entity_structure_spawners). */
	public static GsonBuilder createStructureSpawnerSerializer() {
		// Puts three adapters on one builder, so a Gson made from it uses each one wherever its
		// type is parsed, including through the deserialization context inside another of these
		// adapters.
		return new GsonBuilder()
				.registerTypeAdapter(ExtendedStructureEntitySpawner.class, new ExtendedStructureEntitySpawner.Serializer())
				.registerTypeAdapter(ExtendedStructureEntitySpawnerEntry.class, new ExtendedStructureEntitySpawnerEntry.Serializer())
				.registerTypeAdapter(ExtendedSpawnerBoundsEntry.class, new ExtendedSpawnerBoundsEntry.Serializer());
	}
}
