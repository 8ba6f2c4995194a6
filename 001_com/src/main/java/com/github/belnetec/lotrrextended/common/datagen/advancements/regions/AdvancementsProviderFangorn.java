/*
 * Defines the Fangorn advancement tree: a root earned in the biomes of FANGORN_BIOMES, a Fangorn
 * Wasteland entry under it, and an Ents alignment ladder in which each step is linked through
 * func_203905_a to the step before. generateAdvancements builds the root first because the entries
 * after it need its result. getFolder and getLegacyCount return fixed literals to the base type.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedBiomes;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderFangorn extends ExtendedBaseAdvancementType
{	
    /**
     * Holds only the Fangorn biome, so the root has a single biome behind it; the list form goes
     * to addBiomeTriggers, while the wasteland entry passes one biome directly.
     */
    private static final List<PreRegisteredLOTRBiome> FANGORN_BIOMES = ImmutableList.of(LOTRBiomes.FANGORN);
    
    @Override
    public void generateAdvancements()
    {
    	// The only entry here built with dataMain and with no func_203905_a call; start must be
    	// assigned before the lines below that pass it on.
    	Advancement start = build(true, dataMain(Items.field_221634_ae, "lower_your_axe", FrameType.TASK).setTitle("Lower Your Axe").setDescription("Enter Fangorn Forest."), addBiomeTriggers(make(), FANGORN_BIOMES));
        // A child of the root, not kept in a variable, so nothing later in this file can chain from it.
        build(false, data(LOTRItems.CHARRED_LOG.get(), "fangorn_wasteland", FrameType.TASK).setTitle("Where Once Stood Trees").setDescription("Enter the Fangorn Wasteland."), addBiomeTriggers(make(), ExtendedBiomes.FANGORN_WASTELAND).func_203905_a(start));
        // The ladder runs 10, 50, 100, 200, 500 and then 10000 against FactionPointers.FANGORN;
        // each result is stored only so the next line can pass it to func_203905_a, so these lines
        // cannot be reordered.
        Advancement ent_10 = build(true, data(LOTRItems.GOLD_RING.get(), "ent_10", FrameType.TASK).setTitle("Fangorn Newcomer").setDescription("Reach +10.0 alignment with the Ents."), addAlignmentTrigger(make(), FactionPointers.FANGORN, 10).func_203905_a(start));
        Advancement ent_50 = build(true, data(LOTRItems.GOLD_RING.get(), "ent_50", FrameType.TASK).setTitle("Fangorn Friend").setDescription("Reach +50.0 alignment with the Ents."), addAlignmentTrigger(make(), FactionPointers.FANGORN, 50).func_203905_a(ent_10));
        Advancement ent_100 = build(true, data(LOTRItems.GOLD_RING.get(), "ent_100", FrameType.TASK).setTitle("Fangorn Treeherd").setDescription("Reach +100.0 alignment with the Ents."), addAlignmentTrigger(make(), FactionPointers.FANGORN, 100).func_203905_a(ent_50));
        Advancement ent_250 = build(true, data(LOTRItems.GOLD_RING.get(), "ent_250", FrameType.TASK).setTitle("Fangorn Master").setDescription("Reach +200.0 alignment with the Ents."), addAlignmentTrigger(make(), FactionPointers.FANGORN, 200).func_203905_a(ent_100));
        // The only GOAL frame in this file, placed just before the final CHALLENGE step.
        Advancement ent_500 = build(true, data(LOTRItems.GOLD_RING.get(), "ent_500", FrameType.GOAL).setTitle("Fangorn Elder").setDescription("Reach +500.0 alignment with the Ents."), addAlignmentTrigger(make(), FactionPointers.FANGORN, 500).func_203905_a(ent_250));
        // The last step is hidden through setHidden and uses the CHALLENGE frame; its result is
        // not stored because nothing chains from it.
        build(false, data(LOTRItems.GOLD_RING.get(), "ent_1000", FrameType.CHALLENGE).setHidden().setTitle("True Ent").setDescription("Reach +10000.0 alignment with the Ents and become a true Ent!"), addAlignmentTrigger(make(), FactionPointers.FANGORN, 10000).func_203905_a(ent_500));
    }
    
    @Override
    public String getFolder()
    {
    	return "fangorn";
    }

    @Override
    public int getLegacyCount()
    {
    	return 12;
    }
}
