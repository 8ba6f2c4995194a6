package com.github.belnetec.lotrrextended.common.traders.pools;

import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One stack a trade hands over and its average price in coins; the trader's price is rolled
 * around the average. In JSON: {"item": id, "count": n, "nbt": the stack's tag as text (when it has one),
 * "price": coins}.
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
		if (item == null || !ForgeRegistries.ITEMS.containsKey(id)) {
			throw new IllegalArgumentException("Unknown item " + id);
		}
		int count = json.has("count") ? json.get("count").getAsInt() : 1;
		ItemStack stack = new ItemStack(item, count);
		if (json.has("nbt")) {
			try {
				stack.func_77982_d(JsonToNBT.func_180713_a(json.get("nbt").getAsString()));
			} catch (CommandSyntaxException e) {
				throw new IllegalArgumentException("Bad nbt of " + id + ": " + e.getMessage());
			}
		}
		return new ItemStackAndPrice(stack, json.get("price").getAsInt());
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("item", itemStack.func_77973_b().getRegistryName().toString());
		json.addProperty("count", itemStack.func_190916_E());
		if (itemStack.func_77942_o()) {
			json.addProperty("nbt", itemStack.func_77978_p().toString());
		}
		json.addProperty("price", averageCost);
		return json;
	}
}
