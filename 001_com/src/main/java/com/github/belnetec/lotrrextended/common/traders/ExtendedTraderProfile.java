/*
 * Holds a merchant's trade settings in final fields, built either from a profile JSON object or in
 * code through Builder, and written back with the same keys by Serializer. fromJson feeds each key
 * into a Builder, fills its two pool lists from the buys and sells arrays, then builds. The
 * constructor takes the builder's lists by reference, so the profile and its builder share them
 * afterwards. getTraderPool sends BUY_FROM_PLAYER to the bought pool and every other trade type to
 * the sold pool.
 */
package com.github.belnetec.lotrrextended.common.traders;

import com.github.belnetec.lotrrextended.common.enums.ExtendedTradeType;
import com.github.belnetec.lotrrextended.common.traders.pools.ExtendedTraderPoolItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * What a merchant trades, read from data/<namespace>/trader_profiles/<path>.json: the alignment
 * needed, how many trades it draws from each pool (minimum plus up to the additional count, at
 * most 9), and when its trades are locked and renewed (after more than refresh_trades_at units
 * traded, then lock_ticks_after_refresh ticks). Keys: alignment_required, minimum_trades,
 * maximum_additional_trades, refresh_trades, refresh_trades_at, lock_ticks_after_refresh,
 * typically_wandering, buys and sells (pool entries, see ExtendedTraderPoolItem).
 */
public class ExtendedTraderProfile {
	/**
	 * The file's location; Serializer leaves it out, so whoever reads the JSON must supply it.
	 */
	private final ResourceLocation id;
	private final int tradingAlignmentRequired;
	private final int minimumTrades;
	private final int maximumAdditionalTrades;
	private final boolean refreshTrades;
	private final int refreshTradesAtValue;
	private final int lockTicksAfterRefresh;
	private final boolean typicallyWandering;
	private final List<ExtendedTraderPoolItem> boughtPool;
	private final List<ExtendedTraderPoolItem> soldPool;

	private ExtendedTraderProfile(ResourceLocation id, Builder builder) {
		this.id = id;
		this.tradingAlignmentRequired = builder.tradingAlignmentRequired;
		this.minimumTrades = builder.minimumTrades;
		this.maximumAdditionalTrades = builder.maximumAdditionalTrades;
		this.refreshTrades = builder.refreshTrades;
		this.refreshTradesAtValue = builder.refreshTradesAtValue;
		this.lockTicksAfterRefresh = builder.lockTicksAfterRefresh;
		this.typicallyWandering = builder.typicallyWandering;
		// The lists are shared with the builder, not copied: adding to the builder after build
		// changes this profile's pools.
		this.boughtPool = builder.boughtPool;
		this.soldPool = builder.soldPool;
	}

	public ResourceLocation getId() {
		return id;
	}

	/** The pool the trades of this type are drawn from. */
	public List<ExtendedTraderPoolItem> getTraderPool(ExtendedTradeType type) {
		return type == ExtendedTradeType.BUY_FROM_PLAYER ? boughtPool : soldPool;
	}

	public List<ExtendedTraderPoolItem> getTraderBoughtPool() {
		return boughtPool;
	}

	public List<ExtendedTraderPoolItem> getTraderSellPool() {
		return soldPool;
	}

	public int getTradingAlignmentRequired() {
		return tradingAlignmentRequired;
	}

	public int getMinimumTrades() {
		return minimumTrades;
	}

	public int getMaximumAdditionalTrades() {
		return maximumAdditionalTrades;
	}

	public boolean shouldRefreshTrades() {
		return refreshTrades;
	}

	public int getRefreshTradesAtValue() {
		return refreshTradesAtValue;
	}

	public int getLockTicksAfterRefresh() {
		return lockTicksAfterRefresh;
	}

	public boolean isTypicallyWandering() {
		return typicallyWandering;
	}

	public static ExtendedTraderProfile fromJson(ResourceLocation id, JsonObject json) {
		// alignment_required, minimum_trades, maximum_additional_trades, refresh_trades_at and
		// lock_ticks_after_refresh are required. If one is missing, json.get returns null and the
		// getAsInt call throws; the manager catches that and skips the file.
		Builder builder = new Builder(json.get("alignment_required").getAsInt());
		builder.trades(json.get("minimum_trades").getAsInt(), json.get("maximum_additional_trades").getAsInt());
		// refresh_trades defaults to true and only an explicit false turns refreshing off, yet the
		// refresh values read next are still required and stored.
		if (json.has("refresh_trades") && !json.get("refresh_trades").getAsBoolean()) {
			builder.noRefresh();
		}
		builder.refresh(json.get("refresh_trades_at").getAsInt(), json.get("lock_ticks_after_refresh").getAsInt());
		// typically_wandering defaults to false; only an explicit true sets it.
		if (json.has("typically_wandering") && json.get("typically_wandering").getAsBoolean()) {
			builder.wandering();
		}
		// A missing buys or sells array yields null, and the loop over it throws; an empty array
		// gives an empty pool.
		readPool(json.getAsJsonArray("buys"), builder.boughtPool);
		readPool(json.getAsJsonArray("sells"), builder.soldPool);
		return builder.build(id);
	}

	private static void readPool(JsonArray array, List<ExtendedTraderPoolItem> pool) {
		// Every element must be an object. ExtendedTraderPoolItem.fromJson rejects an entry with
		// no stacks, and any failure aborts the whole profile.
		for (JsonElement entry : array) {
			pool.add(ExtendedTraderPoolItem.fromJson(entry.getAsJsonObject()));
		}
	}

	/** Writes a profile in the form fromJson reads (the id is the file's location). */
	public static class Serializer implements JsonSerializer<ExtendedTraderProfile> {
		@Override
		public JsonElement serialize(ExtendedTraderProfile profile, Type type, JsonSerializationContext context) {
			JsonObject json = new JsonObject();
			json.addProperty("alignment_required", profile.tradingAlignmentRequired);
			json.addProperty("minimum_trades", profile.minimumTrades);
			json.addProperty("maximum_additional_trades", profile.maximumAdditionalTrades);
			// refresh_trades is always written, even when true, though fromJson treats it as
			// optional.
			json.addProperty("refresh_trades", profile.refreshTrades);
			json.addProperty("refresh_trades_at", profile.refreshTradesAtValue);
			json.addProperty("lock_ticks_after_refresh", profile.lockTicksAfterRefresh);
			json.addProperty("typically_wandering", profile.typicallyWandering);
			json.add("buys", writePool(profile.boughtPool));
			json.add("sells", writePool(profile.soldPool));
			return json;
		}

		private static JsonArray writePool(List<ExtendedTraderPoolItem> pool) {
			JsonArray array = new JsonArray();
			// Entries are written in pool order, and fromJson keeps that order when it reads them
			// back.
			pool.forEach(entry -> array.add(entry.toJson()));
			return array;
		}
	}

	/** Builds a profile (the data generator's trader profiles). */
	public static class Builder {
		private final int tradingAlignmentRequired;
		/**
		 * These defaults apply to profiles built in code. fromJson overwrites all four numbers and
		 * changes the two flags only on an explicit value.
		 */
		private int minimumTrades = 1;
		private int maximumAdditionalTrades = 0;
		private boolean refreshTrades = true;
		private int refreshTradesAtValue = 1;
		private int lockTicksAfterRefresh = 1;
		private boolean typicallyWandering = false;
		private final List<ExtendedTraderPoolItem> boughtPool = new ArrayList<>();
		private final List<ExtendedTraderPoolItem> soldPool = new ArrayList<>();

		public Builder(int tradingAlignmentRequired) {
			this.tradingAlignmentRequired = tradingAlignmentRequired;
		}

		public Builder trades(int minimum, int maximumAdditional) {
			this.minimumTrades = minimum;
			this.maximumAdditionalTrades = maximumAdditional;
			return this;
		}

		public Builder refresh(int atValue, int lockTicks) {
			this.refreshTradesAtValue = atValue;
			this.lockTicksAfterRefresh = lockTicks;
			return this;
		}

		public Builder noRefresh() {
			this.refreshTrades = false;
			return this;
		}

		public Builder wandering() {
			this.typicallyWandering = true;
			return this;
		}

		/**
		 * Appends to the pool, so repeated calls add entries in call order.
		 */
		public Builder buys(ExtendedTraderPoolItem... entries) {
			this.boughtPool.addAll(Arrays.asList(entries));
			return this;
		}

		public Builder sells(ExtendedTraderPoolItem... entries) {
			this.soldPool.addAll(Arrays.asList(entries));
			return this;
		}

		/**
		 * May be called more than once; every profile built this way shares this builder's pool
		 * lists.
		 */
		public ExtendedTraderProfile build(ResourceLocation id) {
			return new ExtendedTraderProfile(id, this);
		}
	}
}
