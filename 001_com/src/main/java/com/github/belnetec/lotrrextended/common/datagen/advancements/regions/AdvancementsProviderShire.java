/*
 * Generates the Shire advancement tree. generateAdvancements builds every entry with build, taking
 * display data from dataMain or data and criteria from make() plus one add...Trigger helper. An
 * entry that others hang from is kept in a final local and passed to func_203905_a on each child's
 * builder, so parents are built first. Under the root sit four biome, kill and item entries, a
 * seven-tier Hobbit alignment ladder and two trade pairs. In each pair, a trade with a Hobbit
 * trader comes first, followed by a trade in a named item. getFolder and getLegacyCount supply the
 * folder name and count.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderShire extends ExtendedBaseAdvancementType {
    /**
     * The whole list is passed to the root's addBiomeTriggers. WHITE_DOWNS is listed here and also
     * gets its own entry below. OLD_FOREST is not listed, so it feeds only unfriendly_trees.
     */
    private static final List<PreRegisteredLOTRBiome> SHIRE_BIOMES = ImmutableList.of(
            LOTRBiomes.SHIRE,
            LOTRBiomes.SHIRE_MARSHES,
            LOTRBiomes.SHIRE_MOORS,
            LOTRBiomes.SHIRE_WOODLANDS,
            LOTRBiomes.WHITE_DOWNS
    );

    /**
     * shire is the only entry built with dataMain and no func_203905_a call.
     * Every other entry here leads back to it.
     */
    @Override
    public void generateAdvancements() {

        /*
        * Basic Progression Advancements
         */
        final Advancement shire = build(true, dataMain(LOTRItems.SHIRE_HEATHER.get(), "a_simple_land", FrameType.TASK)
                        .setTitle("A Simple Land")
                        .setDescription("Enter the Shire."),
                addBiomeTriggers(make(), SHIRE_BIOMES));
        // The leaf entries under the root drop their build result, because nothing is chained to
        // them.
        build(true, data(LOTRItems.CHALK.get(), "chalken_delvings", FrameType.TASK)
                        .setTitle("Chalken Delvings")
                        .setDescription("Enter the White Downs."),
                addBiomeTrigger(make(), LOTRBiomes.WHITE_DOWNS).func_203905_a(shire));
        build(true, data(Items.field_221554_G, "unfriendly_trees", FrameType.TASK)
                .setTitle("Unfriendly Trees")
                .setDescription("Enter the Old Forest."),
                addBiomeTrigger(make(), LOTRBiomes.OLD_FOREST).func_203905_a(shire));
        build(true, data(LOTRItems.HOBBIT_BONE.get(), "hobbit_slayer", FrameType.TASK)
                .setTitle("Hobbit Slayer")
                .setDescription("Kill a Hobbit."),
                addKillEntityTrigger(make(), LOTREntities.HOBBIT.get()).func_203905_a(shire));
        // The Four-Leaf Clover is both the icon and the item given to addItemTrigger. This entry
        // is framed GOAL, while its sibling entries are TASK.
        build(true, data(LOTRItems.FOUR_LEAF_CLOVER.get(), "feeling_lucky", FrameType.GOAL)
                .setTitle("Feeling Lucky?")
                .setDescription("Find a rare Four-Leaf Clover."),
                addItemTrigger(make(), LOTRItems.FOUR_LEAF_CLOVER.get()).func_203905_a(shire));

        /*
        * Hobbit Alignment Progression
         */
        final Advancement hobbit_10 = build(true, data(LOTRItems.GOLD_RING.get(), "hobbit_guest", FrameType.TASK)
                .setTitle("Hobbit Guest")
                .setDescription("Reach +10.0 alignment with the Hobbits of the Shire."),
                addAlignmentTrigger(make(), FactionPointers.HOBBITS, 10.0F).func_203905_a(shire));
        // The ladder on FactionPointers.HOBBITS runs 10, 100, 250, 500, 1000, 2000 and 3000, with
        // each tier chained to the one before it. There is no tier between 10 and 100.
        final Advancement hobbit_100 = build(true, data(LOTRItems.GOLD_RING.get(), "hobbit_friend", FrameType.TASK)
                .setTitle("Hobbit Friend")
                .setDescription("Reach +100.0 alignment with the Hobbits of the Shire."),
                addAlignmentTrigger(make(), FactionPointers.HOBBITS, 100.0F).func_203905_a(hobbit_10));
        final Advancement hayward = build(true, data(LOTRItems.GOLD_RING.get(), "hobbit_hayward", FrameType.TASK)
                .setTitle("Hobbit Hayward")
                .setDescription("Reach +250.0 alignment with the Hobbits of the Shire."),
                addAlignmentTrigger(make(), FactionPointers.HOBBITS, 250.0F).func_203905_a(hobbit_100));
        final Advancement bounder = build(true, data(LOTRItems.GOLD_RING.get(), "hobbit_bounder", FrameType.TASK)
                .setTitle("Hobbit Bounder")
                .setDescription("Reach +500.0 alignment with the Hobbits of the Shire."),
                addAlignmentTrigger(make(), FactionPointers.HOBBITS, 500.0F).func_203905_a(hayward));
        final Advancement shirriff = build(true, data(LOTRItems.GOLD_RING.get(), "hobbit_shirriff", FrameType.TASK)
                .setTitle("Hobbit Shirriff")
                .setDescription("Reach +1000.0 alignment with the Hobbits of the Shire."),
                addAlignmentTrigger(make(), FactionPointers.HOBBITS, 1000.0F).func_203905_a(bounder));
        // This ladder is framed GOAL at 2000 and CHALLENGE at 3000, and the tiers below are TASK.
        final Advancement chief_shirriff = build(true, data(LOTRItems.GOLD_RING.get(), "hobbit_chief_shirriff", FrameType.GOAL)
                .setTitle("Chief Shirriff")
                .setDescription("Reach +2000.0 alignment with the Hobbits of the Shire."),
                addAlignmentTrigger(make(), FactionPointers.HOBBITS, 2000.0F).func_203905_a(shirriff));
        build(true, data(LOTRItems.GOLD_RING.get(), "hobbit_thain", FrameType.CHALLENGE)
                .setTitle("Thain of the Shire")
                .setDescription("Reach +3000.0 alignment with the Hobbits of the Shire."),
                addAlignmentTrigger(make(), FactionPointers.HOBBITS, 3000.0F).func_203905_a(chief_shirriff));

        /*
        * Hobbit Trading Achievements
         */
        final Advancement hobbit_farmer_trade = build(false, data(ExtendedItems.SILVER_COIN_ONE.get(), "hobbit_farmer_trade", FrameType.TASK)
                .setTitle("Farmer Maggot's cousin")
                .setDescription("Trade with a Hobbit Farmer."),
                addTradeEntityTrigger(make(), ExtendedEntities.HOBBIT_FARMER.get()).func_203905_a(shire));
        // Its parent, hobbit_farmer_trade, is the only build here with false as the first
        // argument. This child uses the three-argument addTradeEntityTrigger with true and the
        // same item it shows as its icon.
        build(true, data(Items.field_151174_bG, "boil_em", FrameType.GOAL)
                .setTitle("Boil 'Em, Mash 'Em...")
                .setDescription("Buy potatoes from a Hobbit Farmer."),
                addTradeEntityTrigger(make(), ExtendedEntities.HOBBIT_FARMER.get(), true, Items.field_151174_bG).func_203905_a(hobbit_farmer_trade));

        // This follows the same shape as the farmer pair: a one-argument trade trigger on the
        // trader, then a child entry that names an item.
        final Advancement hobbit_bartender_trade = build(true, data(ExtendedItems.SILVER_COIN_ONE.get(), "welcome_customer", FrameType.TASK)
                .setTitle("Welcome Customer")
                .setDescription("Trade with a Hobbit Bartender."),
                addTradeEntityTrigger(make(), ExtendedEntities.HOBBIT_BARTENDER.get()).func_203905_a(shire));
        // This passes false where boil_em passes true. Its description reads "sell", while
        // boil_em's reads "buy".
        build(true, data(LOTRItems.PIPEWEED_LEAF.get(), "street_credit", FrameType.GOAL)
                .setTitle("Street Credit")
                .setDescription("Sell some Pipe-weed leaf to a Hobbit Bartender."),
                addTradeEntityTrigger(make(), ExtendedEntities.HOBBIT_BARTENDER.get(), false, LOTRItems.PIPEWEED_LEAF.get()).func_203905_a(hobbit_bartender_trade));
    }

    @Override
    public String getFolder() {
        return "shire";
    }

    @Override
    public int getLegacyCount() {
        // The method above makes 16 build calls, 15 of them with true as the first argument.
        return 15;
    }
}
