/*
 * Generates trader profile JSON files and cross-checks their prices. func_200398_a gives
 * makeStructureSpawnPools a consumer that rejects duplicate ids and gathers the average costs of
 * every stack in each profile's bought and sell pools into boughtItems and soldItems. The consumer
 * then writes the profile through save, which skips files whose hash the cache already holds.
 * After all profiles are in, a provider with modId "lotrextended" warns about ids in
 * ExtendedTraderTypes.TRADER_TYPES that it did not build. It then compares the per-unit price of
 * every sold stack against every matching bought stack.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity.traderprofiles;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfileManager;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderTypes;
import com.github.belnetec.lotrrextended.common.traders.pools.ExtendedTraderPoolItem;
import com.github.belnetec.lotrrextended.common.traders.pools.ItemStackAndPrice;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ExtendedTraderProfileProvider implements IDataProvider {
	public static final Gson GSON_PRETTY_WRITER = GsonSerializers.createTraderSerializer().disableHtmlEscaping()
			.setPrettyPrinting().create();
	private static final Logger LOGGER = LogManager.getLogger();
	private final Map<ResourceLocation, ExtendedTraderProfile> dataHere = new TreeMap<>();
	protected final DataGenerator dataGenerator;
	protected final String modId;
	/**
	 * Each value lists the distinct average costs seen for that stack, and keys are merged through
	 * findMatchingKey rather than by map lookup alone.
	 */
	private final Map<ItemStack, List<Integer>> soldItems = new HashMap<>();
	private final Map<ItemStack, List<Integer>> boughtItems = new HashMap<>();

	public ExtendedTraderProfileProvider(DataGenerator generator, String modName) {
		this.dataGenerator = generator;
		this.modId = modName;
	}

	/**
	 * Every profile the subclass passes in is validated, added to the price lists and written
	 * immediately.
	 */
	public abstract void makeStructureSpawnPools(Consumer<ExtendedTraderProfile> consumer);

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException {
		Path path = this.dataGenerator.func_200391_b();
		Consumer<ExtendedTraderProfile> consumer = (profile) -> {
			if (this.dataHere.put(profile.getId(), profile) != null) {
				throw new IllegalStateException("Duplicate trader profile " + profile.getId().toString());
			} else {
				// Prices are collected before the write, so a profile is checked even when its
				// save fails.
				populateCheckingList(profile.getTraderBoughtPool(), this.boughtItems);
				populateCheckingList(profile.getTraderSellPool(), this.soldItems);
				Path path1 = createPath(path, profile);
				try {
					ExtendedTraderProfileProvider.save(GSON_PRETTY_WRITER, cache, profile, path1);
				} catch (IOException ioexception) {
					LOGGER.error("Couldn't save trader profile {}", path1, ioexception);
				}
			}
		};

		this.makeStructureSpawnPools(consumer);
		ExtendedLog.info("Built " + this.dataHere.size() + " " + "trader profiles.");

		// The check uses dataHere, so only profiles built by this instance count.
		if (this.modId.equals("lotrextended")) {
			for (ResourceLocation key : ExtendedTraderTypes.TRADER_TYPES) {
				if (!this.dataHere.containsKey(key)) {
					LOGGER.warn("Didn't make expected trader profile type: " + key.toString());
				}
			}
		}

		for (Map.Entry<ItemStack, List<Integer>> entrySold : this.soldItems.entrySet()) {
			for (Map.Entry<ItemStack, List<Integer>> entryBought : this.boughtItems.entrySet()) {
				// Pairs are matched with func_179545_c, a different test from the func_77989_b
				// used when merging keys, so one sold key can match several bought keys.
				if (ItemStack.func_179545_c(entrySold.getKey(), entryBought.getKey())) {
					boolean isHigher = false;
					for (int buyCost : entryBought.getValue()) {
						for (int soldCost : entrySold.getValue()) {
							// Each cost is divided by the stack's func_190916_E() to get a
							// per-unit price. Example: a sold cost of 6 on a stack where that is 2
							// gives 3.0, and a bought cost of 8 on 2 gives 4.0; 3.0 < 4.0 logs a
							// warning.
							float soldAmount = ((float) soldCost) / ((float) entrySold.getKey().func_190916_E());
							float boughtAmount = ((float) buyCost) / ((float) entryBought.getKey().func_190916_E());
							if (soldAmount < boughtAmount) {
								LOGGER.warn(entrySold.getKey().toString()
										+ " tried being sold for less than the raw buy price of " + soldCost + "<"
										+ buyCost + ":" + "fraction:" + soldAmount + "<" + boughtAmount);
								isHigher = true;
							}
							// Equal per-unit prices warn unless either raw cost is 1. Example: a
							// sale of 4 for 2 and a purchase of 2 for 1 both give 2.0 and warn.
							if (soldAmount == boughtAmount && buyCost != 1 && soldCost != 1) {
								LOGGER.warn(entrySold.getKey().toString()
										+ " tried being sold same as the buy price of " + buyCost + ":" + "fraction:"
										+ soldAmount);
							}
						}
					}
				}
			}
		}

	}

	/**
	 * For each stack in the pool, the cost is added to the existing matching key's list only if it
	 * is new; otherwise a new key with a one-element mutable list is inserted. Example: average
	 * costs 10, 10 and 12 for the same stack give [10, 12].
	 */
	private static void populateCheckingList(List<ExtendedTraderPoolItem> pool, Map<ItemStack, List<Integer>> list) {
		for (ExtendedTraderPoolItem item : pool) {
			for (ItemStackAndPrice stackAndPrice : item.getAllStacksAndPrices()) {
				ItemStack stack = findMatchingKey(list, stackAndPrice.getItemStack());
				if (list.containsKey(stack)) {
					List<Integer> tempList = list.get(stack);
					if (!tempList.contains(stackAndPrice.getAverageCost())) {
						tempList.add(stackAndPrice.getAverageCost());
						list.replace(stack, tempList);
					}
				} else {
					list.put(stackAndPrice.getItemStack(),
							new ArrayList<>(Arrays.asList(stackAndPrice.getAverageCost())));
				}
			}
		}
	}

	/**
	 * This does a linear scan and returns the first key for which func_77989_b holds. When none
	 * holds it returns the given stack, which is not yet a key, so the caller inserts it.
	 */
	private static ItemStack findMatchingKey(Map<ItemStack, List<Integer>> list, ItemStack stack) {
		for (ItemStack key : list.keySet()) {
			if (ItemStack.func_77989_b(key, stack)) {
				return key;
			}
		}
		return stack;
	}

	private static void save(Gson gson, DirectoryCache cache, ExtendedTraderProfile spawnPool, Path path)
			throws IOException {
		try {
			// Unlike the spawner provider, the profile is serialized directly with gson.toJson.
			String s = gson.toJson(spawnPool);
			String s1 = field_208307_a.hashUnencodedChars(s).toString();
			// The file is written only when the cache's value for the path differs from the new
			// hash or the file is missing; the hash is recorded either way and IOException is only
			// logged.
			if (!Objects.equals(cache.func_208323_a(path), s1) || !Files.exists(path)) {
				Files.createDirectories(path.getParent());

				try (BufferedWriter bufferedwriter = Files.newBufferedWriter(path)) {
					bufferedwriter.write(s);
				}
			}

			cache.func_208316_a(path, s1);
		} catch (IOException ioexception) {
			LOGGER.error("Couldn't save trader profile {}", path, ioexception);
		}

	}

	private static Path createPath(Path path, ExtendedTraderProfile profile) {
		// If the id's func_110624_b() is "a" and its func_110623_a() is "b", the file is
		// data/a/trader_profiles/b.json.
		return path.resolve("data/" + profile.getId().func_110624_b() + "/" + "trader_profiles" + "/"
				+ profile.getId().func_110623_a() + ".json");
	}

	@Override
	public String func_200397_b() {
		return "Extended Trader Profile Provider";
	}

	public ExtendedTraderProfile.Builder make(int baseCount) {
		// baseCount goes straight into the builder's constructor.
		return new ExtendedTraderProfile.Builder(baseCount);
	}

	private void printPriceRanges() {
		Map<String, Integer> maxSellMap = new HashMap<>();
		Map<String, Integer> maxBuyMap = new HashMap<>();

		// Compute max sell prices
		for (Map.Entry<ItemStack, List<Integer>> entry : this.soldItems.entrySet()) {
			String key = entry.getKey().func_77973_b().getRegistryName().toString();
			// This takes the highest cost per registry name, merging stacks that share an item;
			// orElse(0) covers an empty list.
			int max = entry.getValue().stream().mapToInt(Integer::intValue).max().orElse(0);
			maxSellMap.merge(key, max, Math::max);
		}

		// Compute max buy prices
		for (Map.Entry<ItemStack, List<Integer>> entry : this.boughtItems.entrySet()) {
			String key = entry.getKey().func_77973_b().getRegistryName().toString();
			int max = entry.getValue().stream().mapToInt(Integer::intValue).max().orElse(0);
			maxBuyMap.merge(key, max, Math::max);
		}

		// Print sorted by value (descending)
		LOGGER.info("=== MAX SELL PRICES ===");
		// Both listings are sorted by value, highest first.
		maxSellMap.entrySet().stream().sorted((a, b) -> Integer.compare(b.getValue(), a.getValue()))
				.forEach(entry -> LOGGER.info("{} -> {}", entry.getKey(), entry.getValue()));

		LOGGER.info("=== MAX BUY PRICES ===");
		maxBuyMap.entrySet().stream().sorted((a, b) -> Integer.compare(b.getValue(), a.getValue()))
				.forEach(entry -> LOGGER.info("{} -> {}", entry.getKey(), entry.getValue()));
	}
}
