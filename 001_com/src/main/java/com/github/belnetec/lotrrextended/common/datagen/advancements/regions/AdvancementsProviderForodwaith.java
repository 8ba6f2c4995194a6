/*
 * Defines the Forodwaith advancement tree: a root earned in the three biomes of FORODWAITH_BIOMES,
 * then a Forochel entry, a fur armor set, a Lossoth crafting entry and a seven-step Lossoth
 * alignment ladder. The root is built first, and four first-level entries pass it to
 * func_203905_a. Each later alignment step passes the result stored just before it, so the
 * alignment lines must stay in their current order.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderForodwaith extends ExtendedBaseAdvancementType
{	
	/**
	 * FOROCHEL is in this list and also has its own entry below, so the same biome appears in two
	 * triggers.
	 */
	private static final List<PreRegisteredLOTRBiome> FORODWAITH_BIOMES = ImmutableList.of(LOTRBiomes.FORODWAITH, LOTRBiomes.FORODWAITH_MOUNTAINS, LOTRBiomes.FOROCHEL);

    @Override
    public void generateAdvancements()
    {
        // The only entry here built with true as build's first argument and with dataMain; every
        // other entry passes false and uses data.
        Advancement start = build(true, dataMain(Items.field_221772_cv, "everlasting_chill", FrameType.TASK).setTitle("Everlasting Chill").setDescription("Enter the region of Forodwaith."), addBiomeTriggers(make(), FORODWAITH_BIOMES));
        // Uses addBiomeTrigger with one biome, where the root uses addBiomeTriggers with the whole
        // list.
        build(false, data(Items.field_221770_cu, "forochel", FrameType.TASK).setTitle("A small Respite").setDescription("Enter the icebay of Forochel."), addBiomeTrigger(make(), LOTRBiomes.FOROCHEL).func_203905_a(start));
        // The string "fur" comes before the four armor pieces, given in helmet, chestplate,
        // leggings, boots order; the Gondor armor entries use the same argument order.
        build(false, data(LOTRItems.FUR_CHESTPLATE.get(), "wrapped_warmly", FrameType.TASK).setTitle("Wrapped Warmly").setDescription("Acquire a full set of Fur armor."), addArmorTrigger(make(), "fur", LOTRItems.FUR_HELMET.get(), LOTRItems.FUR_CHESTPLATE.get(), LOTRItems.FUR_LEGGINGS.get(), LOTRItems.FUR_BOOTS.get()).func_203905_a(start));
        // Thresholds climb 10, 50, 100, 200, 500, 1000, 2000 against FactionPointers.LOSSOTH; each
        // result is kept only so the next step can pass it to func_203905_a.
        Advancement alignment_10 = build(false, data(LOTRItems.GOLD_RING.get(), "lossoth_guest", FrameType.TASK).setTitle("Lossoth Guest").setDescription("Reach +10.0 alignment with the Men of Lossoth."), addAlignmentTrigger(make(), FactionPointers.LOSSOTH, 10).func_203905_a(start));
        Advancement alignment_50 = build(false, data(LOTRItems.GOLD_RING.get(), "lossoth_kinsman", FrameType.TASK).setTitle("Lossoth Kinsman").setDescription("Reach +50.0 alignment with the Men of Lossoth."), addAlignmentTrigger(make(), FactionPointers.LOSSOTH, 50).func_203905_a(alignment_10));
        Advancement alignment_100 = build(false, data(LOTRItems.GOLD_RING.get(), "lossoth_warrior", FrameType.TASK).setTitle("Lossoth Warrior").setDescription("Reach +100.0 alignment with the Men of Lossoth."), addAlignmentTrigger(make(), FactionPointers.LOSSOTH, 100).func_203905_a(alignment_50));
        Advancement alignment_200 = build(false, data(LOTRItems.GOLD_RING.get(), "lossoth_ice_breaker", FrameType.TASK).setTitle("Lossoth Ice-Breaker").setDescription("Reach +200.0 alignment with the Men of Lossoth."), addAlignmentTrigger(make(), FactionPointers.LOSSOTH, 200).func_203905_a(alignment_100));
        Advancement alignment_500 = build(false, data(LOTRItems.GOLD_RING.get(), "lossoth_fire_starter", FrameType.TASK).setTitle("Lossoth Fire-Starter").setDescription("Reach +500.0 alignment with the Men of Lossoth."), addAlignmentTrigger(make(), FactionPointers.LOSSOTH, 500).func_203905_a(alignment_200));
        // The 1000 step uses the GOAL frame and the 2000 step after it uses CHALLENGE, while every
        // other entry here is a TASK.
        Advancement alignment_1000 = build(false, data(LOTRItems.GOLD_RING.get(), "lossoth_chieftain", FrameType.GOAL).setTitle("Lossoth Chieftain").setDescription("Reach +1000.0 alignment with the Men of Lossoth."), addAlignmentTrigger(make(), FactionPointers.LOSSOTH, 1000).func_203905_a(alignment_500));
        build(false, data(LOTRItems.GOLD_RING.get(), "lossoth_eldar", FrameType.CHALLENGE).setTitle("Lossoth Elder").setDescription("Reach +2000.0 alignment with the Men of Lossoth."), addAlignmentTrigger(make(), FactionPointers.LOSSOTH, 2000).func_203905_a(alignment_1000));
        // Linked to start rather than to any alignment step, so it sits beside the ladder instead
        // of under it.
        build(false, data(LOTRItems.LOSSOTH_CRAFTING_TABLE.get(), "lossoth_crafter", FrameType.TASK).setTitle("Lossoth Crafter").setDescription("Craft an item on the Lossoth Crafting Table."), addCraftingTrigger(make(), LOTRBlocks.LOSSOTH_CRAFTING_TABLE.get()).func_203905_a(start));
    }
    
    @Override
    public String getFolder()
    {
    	return "forodwaith";
    }
    
    @Override
    public int getLegacyCount()
    {
    	return 1;
    }
}
