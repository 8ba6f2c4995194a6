package com.github.belnetec.lotrrextended.common.traders.pools;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One stack a trade hands over and its average price in coins; the trader's price is rolled
 * around the average. In JSON: {"item": id, "count": n, "price": coins}.
 */
public class ItemStackAndPrice {
	private final ItemStack itemStack;
	private final int averageCost;

	public ItemStackAndPrice(ItemStack itemStack, int averageCost) {
		this.itemStack = itemStack;
		this.averageCost = averageCost;
	}

	/** A copy, so the trades made from it do not share the stack. */
	public ItemStack getItemStack() {
		return itemStack.func_77946_l();
	}

	public int getAverageCost() {
		return averageCost;
	}

	public static ItemStackAndPrice fromJson(JsonObject json) {
		ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null) {
			throw new IllegalArgumentException("Unknown item " + id);
		}
		int count = json.has("count") ? json.get("count").getAsInt() : 1;
		return new ItemStackAndPrice(new ItemStack(item, count), json.get("price").getAsInt());
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("item", itemStack.func_77973_b().getRegistryName().toString());
		json.addProperty("count", itemStack.func_190916_E());
		json.addProperty("price", averageCost);
		return json;
	}
}
