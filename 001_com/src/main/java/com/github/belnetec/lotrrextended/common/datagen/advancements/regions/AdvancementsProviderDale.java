/*
 * Builds the Dale advancement tree with the same helpers: a root from dataMain whose biome
 * triggers come from DALE_BIOMES, then entries that each pass the root or an earlier tier into
 * func_203905_a. Under the root hang a kill entry, a crafting entry, an armor-set entry and a
 * seven-step alignment ladder on FactionPointers.DALE running from 10 to 2000, so the root must be
 * built first.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderDale extends ExtendedBaseAdvancementType {
	/**
	 * Holds Dale and Northern Dale; the root passes this whole list to addBiomeTriggers, so a
	 * biome added here joins the root's triggers.
	 */
	private static final List<PreRegisteredLOTRBiome> DALE_BIOMES = ImmutableList.of(LOTRBiomes.DALE, LOTRBiomes.NORTHERN_DALE);

	@Override
	public void generateAdvancements() {
		// Main
		Advancement kingdom_of_the_northmen = build(true, dataMain(LOTRItems.DALE_PAVING.get(), "kingdom_of_the_northmen", FrameType.TASK).setTitle("Kingdom of the Northmen").setDescription("Enter the land of Dale."),
				addBiomeTriggers(make(), DALE_BIOMES));

		// Three Dale Man types, all from LOTREntities, are passed to the varargs kill trigger.
		build(true, data(Items.field_151103_aS, "dale_slayer", FrameType.TASK).setTitle("Dalishman Slayer").setDescription("Kill a Man of Dale."),
				addKillEntityTriggers(make(),
						LOTREntities.DALE_MAN.get(),
						LOTREntities.DALE_BOWMAN.get(),
						LOTREntities.DALE_SOLDIER.get()
				).func_203905_a(kingdom_of_the_northmen));

		// Each tier chains from the previous one: 10 → 50 → 100 → 200 → 500 → 1000 → 2000, using
		// TASK up to 500, GOAL at 1000 and CHALLENGE at 2000.
		Advancement dale_10 = build(true, data(LOTRItems.GOLD_RING.get(), "dale_guest", FrameType.TASK).setTitle("Barding Guest").setDescription("Reach +10.0 alignment with Dale."),
				addAlignmentTrigger(make(), FactionPointers.DALE, 10F).func_203905_a(kingdom_of_the_northmen));

		Advancement dale_50 = build(true, data(LOTRItems.GOLD_RING.get(), "dale_friend", FrameType.TASK).setTitle("Barding Friend").setDescription("Reach +50.0 alignment with Dale."),
				addAlignmentTrigger(make(), FactionPointers.DALE, 50F).func_203905_a(dale_10));

		Advancement dale_100 = build(true, data(LOTRItems.GOLD_RING.get(), "dale_soldier", FrameType.TASK).setTitle("Dalish Soldier").setDescription("Reach +100.0 alignment with Dale."),
				addAlignmentTrigger(make(), FactionPointers.DALE, 100F).func_203905_a(dale_50));

		Advancement dale_200 = build(true, data(LOTRItems.GOLD_RING.get(), "dale_herald", FrameType.TASK).setTitle("Dalish Herald").setDescription("Reach +200.0 alignment with Dale."),
				addAlignmentTrigger(make(), FactionPointers.DALE, 200F).func_203905_a(dale_100));

		Advancement dale_500 = build(true, data(LOTRItems.GOLD_RING.get(), "dale_captain", FrameType.TASK).setTitle("Dalish Captain").setDescription("Reach +500.0 alignment with Dale."),
				addAlignmentTrigger(make(), FactionPointers.DALE, 500F).func_203905_a(dale_200));

		Advancement dale_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "dale_marchal", FrameType.GOAL).setTitle("Dalish Marshal").setDescription("Reach +1000.0 alignment with Dale."),
				addAlignmentTrigger(make(), FactionPointers.DALE, 1000F).func_203905_a(dale_500));

		build(true, data(LOTRItems.GOLD_RING.get(), "dale_noble", FrameType.CHALLENGE).setTitle("Dalish Lord/Lady").setDescription("Reach +2000.0 alignment with Dale."),
				addAlignmentTrigger(make(), FactionPointers.DALE, 2000F).func_203905_a(dale_1000));

		// The icon comes from LOTRItems, while the trigger checks the LOTRBlocks table block.
		build(true, data(LOTRItems.DALE_CRAFTING_TABLE.get(), "dalish_crafter", FrameType.TASK).setTitle("Dalish Crafter").setDescription("Craft an item on the Dalish Crafting Table."),
				addCraftingTrigger(make(), LOTRBlocks.DALE_CRAFTING_TABLE.get()).func_203905_a(kingdom_of_the_northmen));

		// addArmorTrigger gets the string "dale" and the four pieces in helmet, chestplate,
		// leggings, boots order; the chestplate is also the icon.
		build(true, data(LOTRItems.DALE_CHESTPLATE.get(), "dale_armor", FrameType.TASK).setTitle("For the North!").setDescription("Equip a full suit of Dalish armor."),
				addArmorTrigger(make(), "dale",
						LOTRItems.DALE_HELMET.get(),
						LOTRItems.DALE_CHESTPLATE.get(),
						LOTRItems.DALE_LEGGINGS.get(),
						LOTRItems.DALE_BOOTS.get()
				).func_203905_a(kingdom_of_the_northmen));
	}

	@Override
	public int getLegacyCount() {
		// A fixed literal that does not follow the number of entries built above.
		return 18;
	}

	@Override
	public String getFolder() {
		// The folder name handed back to the base type for this provider.
		return "dale";
	}
}
