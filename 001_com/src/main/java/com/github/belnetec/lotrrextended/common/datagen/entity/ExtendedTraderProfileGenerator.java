package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.github.belnetec.lotrrextended.common.traders.pools.ExtendedTraderPoolItem;
import com.github.belnetec.lotrrextended.common.traders.pools.ItemStackAndPrice;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import lotr.common.entity.npc.ExtendedBlueMountainsMerchantEntity;
import lotr.common.entity.npc.ExtendedBreelandFarmerEntity;
import lotr.common.entity.npc.ExtendedBreelandMerchantEntity;
import lotr.common.entity.npc.ExtendedBreelandPotterEntity;
import lotr.common.entity.npc.ExtendedGaladhrimWandererEntity;
import lotr.common.entity.npc.ExtendedGundabadOrcTraderEntity;
import lotr.common.entity.npc.ExtendedHobbitBartenderEntity;
import lotr.common.entity.npc.ExtendedOddmentCollectorEntity;
import lotr.common.entity.npc.ExtendedRivendellWandererEntity;
import lotr.common.util.representation.ExtendedMultitradeEntry;
import lotr.common.util.representation.ExtendedTradeEntries;
import lotr.common.util.representation.ExtendedTradeEntry;

import net.minecraft.data.DataGenerator;
import net.minecraft.util.ResourceLocation;

/**
 * A trader profile for each of the mod's traders (ExtendedTraderTypes.TRADER_TYPES), with the
 * alignment its trader asks and the wares of the trader's own tables: every entry is offered (at
 * most 9 a side), the same wares until they restock, each traded-out ware coming back one a
 * minute.
 */
public class ExtendedTraderProfileGenerator extends ExtendedTraderProfileProvider {

    public ExtendedTraderProfileGenerator(DataGenerator generator, String modId) {
        super(generator, modId);
    }

    @Override
    public void makeTraderProfiles(Consumer<ExtendedTraderProfile> consumer) {
        save(consumer, "galadhrim_wanderer", make(75).wandering(),
                ExtendedGaladhrimWandererEntity.GALADHRIM_WANDERER_BOUGHT, ExtendedGaladhrimWandererEntity.GALADHRIM_WANDERER_SOLD);
        save(consumer, "rivendell_wanderer", make(100).wandering(),
                ExtendedRivendellWandererEntity.RIVENDELL_WANDERER_BOUGHT, ExtendedRivendellWandererEntity.RIVENDELL_WANDERER_SOLD);
        save(consumer, "blue_mountains_merchant", make(0).wandering(),
                ExtendedBlueMountainsMerchantEntity.BLUE_MOUNTAINS_BOUGHT, ExtendedBlueMountainsMerchantEntity.BLUE_MOUNTAINS_SOLD);
        save(consumer, "oddment_collector", make(0).wandering(),
                ExtendedOddmentCollectorEntity.ODDMENT_COLLECTOR_BOUGHT, ExtendedOddmentCollectorEntity.ODDMENT_COLLECTOR_SOLD);
        save(consumer, "bree_merchant", make(0).wandering(),
                ExtendedBreelandMerchantEntity.BREELAND_MERCHANT_BOUGHT, ExtendedBreelandMerchantEntity.BREELAND_MERCHANT_SOLD);
        save(consumer, "bree_farmer", make(0), ExtendedBreelandFarmerEntity.BREE_FARMER_BOUGHT, ExtendedBreelandFarmerEntity.BREE_FARMER_SOLD);
        save(consumer, "bree_potter", make(0), ExtendedBreelandPotterEntity.BREE_POTTER_BOUGHT, ExtendedBreelandPotterEntity.BREE_POTTER_SOLD);
        save(consumer, "hobbit_bartender", make(0),
                ExtendedHobbitBartenderEntity.HOBBIT_BARTENDER_BOUGHT, ExtendedHobbitBartenderEntity.HOBBIT_BARTENDER_SOLD);
        save(consumer, "gundabad_camp_trader", make(50),
                ExtendedGundabadOrcTraderEntity.GUNDABAD_ORC_BOUGHT, ExtendedGundabadOrcTraderEntity.GUNDABAD_ORC_SOLD);
    }

    /**
     * One pool item a table entry: its choices (a multitrade entry's several) each at the middle of
     * its price range, the entry's quantity the most traded per restock, persisting.
     */
    private static ExtendedTraderPoolItem[] pool(ExtendedTradeEntries table) {
        return table.getEntries().stream().map(entry -> new ExtendedTraderPoolItem(1, entry.getQuantity(), true,
                Arrays.stream(entry instanceof ExtendedMultitradeEntry ? ((ExtendedMultitradeEntry) entry).getEntries() : new ExtendedTradeEntry[] {entry})
                        .map(choice -> new ItemStackAndPrice(choice.getItem(), (choice.getMin() + choice.getMax()) / 2))
                        .collect(Collectors.toList())))
                .toArray(ExtendedTraderPoolItem[]::new);
    }

    /**
     * The profile of the trader with this entity path (profiles are named by their trader, in
     * "lotr"): every ware of its tables, up to 9 a side, kept until they restock.
     */
    private static void save(Consumer<ExtendedTraderProfile> consumer, String trader, ExtendedTraderProfile.Builder builder,
            ExtendedTradeEntries bought, ExtendedTradeEntries sold) {
        consumer.accept(builder.trades(9, 0).noRefresh().buys(pool(bought)).sells(pool(sold)).build(new ResourceLocation("lotr", trader)));
    }
}
