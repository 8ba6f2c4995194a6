package com.github.belnetec.lotrrextended.common.traders.pools;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.WeightedRandom;

/**
 * One entry of a trader profile's pool: drawn by weight when the trades are generated, it becomes
 * a trade of one of its stacks (picked at random) with up to maxTransferQuantity trades before
 * restocking; a persistent trade regains quantity over time. In JSON: {"weight": w,
 * "max_quantity": q, "persist": bool, "stacks": [stack and price, ...]}.
 */
public class ExtendedTraderPoolItem extends WeightedRandom.Item {
	private final List<ItemStackAndPrice> stacks;
	private final int maxTransferQuantity;
	private final boolean persist;

	public ExtendedTraderPoolItem(int weight, int maxTransferQuantity, boolean persist, List<ItemStackAndPrice> stacks) {
		super(weight);
		this.stacks = stacks;
		this.maxTransferQuantity = maxTransferQuantity;
		this.persist = persist;
	}

	public ItemStackAndPrice getStackAndPrice(Random random) {
		return stacks.get(random.nextInt(stacks.size()));
	}

	public List<ItemStackAndPrice> getAllStacksAndPrices() {
		return stacks;
	}

	public int getMaxTransferQuantity() {
		return maxTransferQuantity;
	}

	public boolean shouldTradePersist() {
		return persist;
	}

	public static ExtendedTraderPoolItem fromJson(JsonObject json) {
		List<ItemStackAndPrice> stacks = new ArrayList<>();
		for (JsonElement stack : json.getAsJsonArray("stacks")) {
			stacks.add(ItemStackAndPrice.fromJson(stack.getAsJsonObject()));
		}
		if (stacks.isEmpty()) {
			throw new IllegalArgumentException("A pool entry needs at least one stack");
		}
		return new ExtendedTraderPoolItem(json.has("weight") ? json.get("weight").getAsInt() : 1, json.get("max_quantity").getAsInt(),
				json.has("persist") && json.get("persist").getAsBoolean(), stacks);
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("weight", this.field_76292_a);
		json.addProperty("max_quantity", maxTransferQuantity);
		json.addProperty("persist", persist);
		JsonArray array = new JsonArray();
		stacks.forEach(stack -> array.add(stack.toJson()));
		json.add("stacks", array);
		return json;
	}
}
