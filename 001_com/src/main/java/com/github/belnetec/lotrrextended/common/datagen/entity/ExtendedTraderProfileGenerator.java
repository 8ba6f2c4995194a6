package com.github.belnetec.lotrrextended.common.datagen.entity;

import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.github.belnetec.lotrrextended.common.traders.pools.ExtendedTraderPoolItem;
import com.github.belnetec.lotrrextended.common.traders.pools.ItemStackAndPrice;

import java.util.Collections;
import java.util.function.Consumer;

import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.data.DataGenerator;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * A trader profile for each of the mod's traders (ExtendedTraderTypes.TRADER_TYPES), with the
 * alignment its trader asks and wares from the head of the trader's own tables, each at the middle
 * of its price range.
 */
public class ExtendedTraderProfileGenerator extends ExtendedTraderProfileProvider {

    public ExtendedTraderProfileGenerator(DataGenerator generator, String modId) {
        super(generator, modId);
    }

    @Override
    public void makeTraderProfiles(Consumer<ExtendedTraderProfile> consumer) {
        save(consumer, "galadhrim_wanderer", make(75).wandering()
                .sells(ware(LOTRItems.GALADHRIM_HELMET.get(), 1, 19, 31, 100), ware(LOTRItems.GALADHRIM_CHESTPLATE.get(), 1, 27, 45, 100))
                .buys(ware(Items.field_151008_G, 1, 2, 3, 100)));
        save(consumer, "rivendell_wanderer", make(100).wandering()
                .sells(ware(LOTRItems.RIVENDELL_HELMET.get(), 1, 19, 31, 100), ware(LOTRItems.RIVENDELL_CHESTPLATE.get(), 1, 27, 45, 100))
                .buys(ware(Items.field_151008_G, 1, 2, 3, 100)));
        save(consumer, "blue_mountains_merchant", make(0).wandering()
                .sells(ware(LOTRItems.BLUE_DWARVEN_HELMET.get(), 1, 19, 31, 100), ware(LOTRItems.BLUE_DWARVEN_CHESTPLATE.get(), 1, 27, 45, 100))
                .buys(ware(Items.field_151025_P, 1, 2, 3, 192), ware(LOTRItems.BRONZE_INGOT.get(), 1, 2, 4, 192)));
        save(consumer, "oddment_collector", make(0).wandering()
                .sells(ware(LOTRItems.SHIRE_HEATHER.get(), 1, 6, 10, 100), ware(LOTRItems.SUSPICIOUS_MEAT.get(), 1, 5, 9, 100))
                .buys(ware(ExtendedItems.BLACK_URUK_STEEL_INGOT.get(), 1, 4, 6, 192), ware(LOTRItems.BRONZE_INGOT.get(), 1, 2, 4, 192)));
        save(consumer, "bree_merchant", make(0).wandering()
                .sells(ware(LOTRItems.BREE_CRAFTING_TABLE.get(), 1, 75, 125, 8), ware(Items.field_151040_l, 1, 9, 15, 8))
                .buys(ware(LOTRItems.HOBBIT_OVEN.get(), 1, 22, 35, 8), ware(LOTRItems.CHERRY_PIE.get(), 1, 7, 13, 16)));
        save(consumer, "bree_farmer", make(0)
                .sells(ware(Items.field_151172_bF, 1, 2, 4, 50), ware(Items.field_221807_eN, 1, 9, 15, 64))
                .buys(ware(Items.field_196106_bc, 6, 1, 1, 100), ware(LOTRItems.BRONZE_HOE.get(), 1, 5, 8, 16)));
        save(consumer, "bree_potter", make(0)
                .sells(ware(Items.field_221894_fe, 4, 4, 6, 100), ware(Items.field_221801_eK, 4, 4, 6, 100))
                .buys(ware(Items.field_151119_aD, 4, 1, 1, 100)));
        save(consumer, "hobbit_bartender", make(0)
                .sells(ware(Items.field_151083_be, 1, 5, 9, 32), ware(Items.field_151157_am, 1, 5, 9, 32))
                .buys(ware(Items.field_151082_bd, 1, 2, 4, 128), ware(Items.field_151147_al, 1, 2, 4, 128)));
        save(consumer, "gundabad_camp_trader", make(50)
                .sells(ware(LOTRItems.BRONZE_HELMET.get(), 1, 15, 25, 8), ware(LOTRItems.BRONZE_CHESTPLATE.get(), 1, 23, 38, 8))
                .buys(ware(LOTRItems.ORC_STEEL_INGOT.get(), 1, 2, 4, 100), ware(LOTRItems.URUK_STEEL_INGOT.get(), 1, 2, 4, 100)));
    }

    /** One ware: a stack of count items at the middle of minPrice..maxPrice, at most maxTrades a refresh. */
    private static ExtendedTraderPoolItem ware(IItemProvider item, int count, int minPrice, int maxPrice, int maxTrades) {
        Item it = item.func_199767_j();
        return new ExtendedTraderPoolItem(1, maxTrades, false, Collections.singletonList(new ItemStackAndPrice(new ItemStack(it, count), (minPrice + maxPrice) / 2)));
    }

    /** The profile of the trader with this entity path (profiles are named by their trader, in "lotr"). */
    private static void save(Consumer<ExtendedTraderProfile> consumer, String trader, ExtendedTraderProfile.Builder builder) {
        consumer.accept(builder.build(new ResourceLocation("lotr", trader)));
    }
}
