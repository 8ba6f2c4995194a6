/*
 * Generates one JSON trader profile file per profile that a subclass hands to the consumer in
 * makeTraderProfiles, then checks prices across all profiles. Each accepted profile is recorded in
 * dataHere by id. Its buy and sell pool stacks are folded into boughtItems and soldItems, keyed by
 * matching stack. After every profile is written, each sold stack is paired with the bought stacks
 * that match it under ItemStack.func_179545_c. A warning is logged whenever a per-unit sell price
 * is below, or equal to, a per-unit buy price. printPriceRanges reads the same two maps to log the
 * highest price per registry name.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.serialization.GsonSerializers;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderTypes;
import com.github.belnetec.lotrrextended.common.traders.pools.ExtendedTraderPoolItem;
import com.github.belnetec.lotrrextended.common.traders.pools.ItemStackAndPrice;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
    /**
     * Gson instance built from the trader serializer, pretty printed and without HTML escaping.
     */
    public static final Gson GSON = GsonSerializers.createTraderSerializer().disableHtmlEscaping().setPrettyPrinting().create();
    private final static Logger LOGGER = LogManager.getLogger();

    /**
     * Mapping ResourceLocation->TraderProfile.
     */
    private final Map<ResourceLocation, ExtendedTraderProfile> dataHere = new TreeMap<>();

    /**
     * The {@link DataGenerator} instance used by this provider.
     */
    protected final DataGenerator dataGenerator;
    protected final String modId;

    /**
     * Stack to the distinct average costs it is sold for across all profiles; filled by
     * populateCheckingList while profiles stream in.
     */
    private final Map<ItemStack, List<Integer>> soldItems = new HashMap<>();
    /**
     * Stack to the distinct average costs it is bought for, filled the same way from the bought
     * pools.
     */
    private final Map<ItemStack, List<Integer>> boughtItems = new HashMap<>();

    public ExtendedTraderProfileProvider(DataGenerator generator, String modId) {
        this.dataGenerator = generator;
        this.modId = modId;
    }

    /**
     * Creates TraderProfile to be exported.
     */
    public abstract void makeTraderProfiles(Consumer<ExtendedTraderProfile> consumer);

    /**
     * Performs this provider's action.
     */
    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException
    {
        Path path = this.dataGenerator.func_200391_b();

        Consumer<ExtendedTraderProfile> consumer = (profile) ->
        {
            // put replaces and returns any earlier profile with the same id, so a repeated id
            // throws before its pools are merged or a second file is written.
            if (this.dataHere.put(profile.getId(), profile) != null) {
                throw new IllegalStateException("Duplicate trader profile " + profile.getId().toString());
            } else {
                populateCheckingList(profile.getTraderBoughtPool(),boughtItems);
                populateCheckingList(profile.getTraderSellPool(),soldItems);
                Path profilePath = createPath(path, profile);

                try {
                    // A failed write is only logged, so the remaining profiles are still generated
                    // and checked.
                    IDataProvider.func_218426_a(GSON, cache, GSON.toJsonTree(profile), profilePath);
                } catch (IOException ioexception) {
                    LOGGER.error("Couldn't save trader profile {}", profilePath, ioexception);
                }
            }
        };

        makeTraderProfiles(consumer);
        ExtendedLog.info("Built " + dataHere.size() + " trader profiles.");
        // The expected trader type list is checked only for the lotrextended mod id; other mods
        // reusing this provider skip it.
        if(modId.equals("lotrextended")) {
            for (ResourceLocation key : ExtendedTraderTypes.TRADER_TYPES) {
                if (!this.dataHere.containsKey(key)){
                    LOGGER.warn("Didn't make expected trader profile type: "+key.toString());
                }
            }
        }
        // Prices are compared per unit, dividing each cost by func_190916_E of its stack. For
        // example, a sold stack with func_190916_E of 4 at cost 8 gives 2.0, and a matching bought
        // stack of 1 at cost 3 gives 3.0, so 2.0 < 3.0 logs a warning.
        for (HashMap.Entry<ItemStack, List<Integer>> entrySold : soldItems.entrySet()) {
            for (HashMap.Entry<ItemStack, List<Integer>> entryBought : boughtItems.entrySet()) {
                if (ItemStack.func_179545_c(entrySold.getKey(),entryBought.getKey())) {
                    boolean isHigher = false;
                    for (int buyCost : entryBought.getValue()){
                        for (int soldCost : entrySold.getValue()) {
                            float curSoldPrice = (float) soldCost / entrySold.getKey().func_190916_E();
                            float curBuyPrice = (float) buyCost / entryBought.getKey().func_190916_E();
                            if (curSoldPrice < curBuyPrice) {
                                LOGGER.warn(entrySold.getKey().toString() + " tried being sold for less than the raw buy price of " + buyCost + ":[" + curSoldPrice + "<" + curBuyPrice + "]");
                                isHigher = true;
                            }
                            if (curSoldPrice == curBuyPrice) {
                                // Equal prices are reported only when neither cost is 1, so items
                                // priced at 1 on both sides do not flood the log.
                                if (buyCost != 1 && soldCost != 1) { //dont over notify
                                    LOGGER.warn(entrySold.getKey().toString() + " tried being sold same as the buy price of " + buyCost + ":[" + curSoldPrice + "]");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges every stack and average cost of a pool into the map, adding a cost to a stack's list
     * only when that exact cost is not already there.
     */
    private static void populateCheckingList(List<ExtendedTraderPoolItem> pool, Map<ItemStack, List<Integer>> list) {
        for (ExtendedTraderPoolItem entry : pool) {
            for (ItemStackAndPrice stackAndPrice : entry.getAllStacksAndPrices()) {
                // Reuses an existing key that ItemStack.func_77989_b matches, so equivalent stacks
                // from different profiles share one entry instead of each becoming its own key.
                ItemStack stack = findMatchingKey(list, stackAndPrice.getItemStack());
                if (list.containsKey(stack)) {
                    List<Integer> costs = list.get(stack);
                    if (!costs.contains(stackAndPrice.getAverageCost())) {
                        costs.add(stackAndPrice.getAverageCost());
                        list.replace(stack, costs);
                    }
                } else {
                    // The list is wrapped in an ArrayList because the fixed-size Arrays.asList
                    // result would reject the later add for a second cost.
                    list.put(stackAndPrice.getItemStack(), new ArrayList<Integer>(Arrays.asList(stackAndPrice.getAverageCost())));
                }
            }
        }
    }

    /**
     * Returns the first key that func_77989_b matches with the stack, or the stack itself when
     * none matches, so the caller's containsKey decides between appending and inserting.
     */
    private static ItemStack findMatchingKey(Map<ItemStack, List<Integer>> list, ItemStack stack) {
        for (ItemStack key : list.keySet()) {
            if (ItemStack.func_77989_b(key, stack)) {
                return key;
            }
        }
        return stack;
    }

    /**
     * Gets a name for this provider, to use in logging.
     */
    @Override
    public String func_200397_b() {
        return "Extended Trader Profile Provider";
    }

    private static Path createPath(Path root, ExtendedTraderProfile profile) {
        return root.resolve("data/" + profile.getId().func_110624_b() + "/trader_profiles/" + profile.getId().func_110623_a() + ".json");
    }

    /**
     * Starts a profile builder for subclasses to fill in, with the given alignment requirement.
     */
    public ExtendedTraderProfile.Builder make(int tradingAlignmentRequired){
        return new ExtendedTraderProfile.Builder(tradingAlignmentRequired);
    }

    private void printPriceRanges() {
        // Map to store max sell prices for each item
        Map<String, Integer> maxSellMap = new HashMap<>();
        // Map to store max buy prices for each item
        Map<String, Integer> maxBuyMap = new HashMap<>();

        // Calculate max sell prices
        for (Map.Entry<ItemStack, List<Integer>> entry : soldItems.entrySet()) {
            // Keys are registry names, so different stacks of the same item merge, keeping the
            // largest maximum through Integer::max.
            String itemName = entry.getKey().func_77973_b().getRegistryName().toString();
            // orElse(0) covers an empty cost list, although populateCheckingList always creates a
            // list with one cost.
            int maxPrice = entry.getValue().stream().mapToInt(Integer::intValue).max().orElse(0);
            maxSellMap.merge(itemName, maxPrice, Integer::max);
        }

        // Calculate max buy prices
        for (Map.Entry<ItemStack, List<Integer>> entry : boughtItems.entrySet()) {
            String itemName = entry.getKey().func_77973_b().getRegistryName().toString();
            int maxPrice = entry.getValue().stream().mapToInt(Integer::intValue).max().orElse(0);
            maxBuyMap.merge(itemName, maxPrice, Integer::max);
        }

        // Print sorted results
        LOGGER.info("=== MAX SELL PRICES ===");
        // Entries are sorted by price, highest first.
        maxSellMap.entrySet().stream()
                .sorted((a,b) -> Integer.compare(b.getValue(), a.getValue()))
                .forEach(e -> LOGGER.info("{} -> {}", e.getKey(), e.getValue()));

        LOGGER.info("=== MAX BUY PRICES ===");
        maxBuyMap.entrySet().stream()
                .sorted((a,b) -> Integer.compare(b.getValue(), a.getValue()))
                .forEach(e -> LOGGER.info("{} -> {}", e.getKey(), e.getValue()));
    }
}
