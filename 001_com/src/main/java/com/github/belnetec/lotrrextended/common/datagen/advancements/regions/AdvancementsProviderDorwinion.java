/*
 * Builds the Dorwinion advancement tree: a root from dataMain whose biome triggers cover Dorwinion
 * and Emyn Winion, then entries that each pass the root or an earlier tier into func_203905_a.
 * Under the root hang a biome entry, crafting and two armor-set entries, and an eight-step
 * alignment ladder on FactionPointers.DORWINION. The ladder climbs higher than the other regions
 * and its ids carry the threshold number, so each later tier depends on the variable from the tier
 * before it.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;

import lotr.common.fac.FactionPointers;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;

public class AdvancementsProviderDorwinion extends ExtendedBaseAdvancementType {
	@Override
	public void generateAdvancements() {
		// Main
		Advancement enter_dorwinion = build(true,
				dataMain(LOTRItems.ALE.get(), "enter_dorwinion", FrameType.TASK).setTitle("Elves and Vineyards").setDescription("Enter the land of Dorwinion."),
				addBiomeTriggers(make(), LOTRBiomes.DORWINION, LOTRBiomes.EMYN_WINION));

		// EMYN_WINION is also one of the two biomes passed to the root's addBiomeTriggers call, so
		// this entry checks a biome the root already covers.
		build(true, data(LOTRItems.CHALK.get(), "chalk_land", FrameType.TASK).setTitle("The Chalkstone Hills").setDescription("Enter the hills of Emyn Winion."),
				addBiomeTrigger(make(), LOTRBiomes.EMYN_WINION).func_203905_a(enter_dorwinion));

		// The ladder runs root → 10 → 50 → 100 → 200 → 500 → 1000 → 1500 → 3000, and each id ends
		// in the threshold passed to addAlignmentTrigger.
		Advancement dorwinion_10 = build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_10", FrameType.TASK).setTitle("Vintner Guest").setDescription("Reach +10.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 10F).func_203905_a(enter_dorwinion));

		Advancement dorwinion_50 = build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_50", FrameType.TASK).setTitle("Vinehand").setDescription("Reach +50.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 50F).func_203905_a(dorwinion_10));

		Advancement dorwinion_100 = build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_100", FrameType.TASK).setTitle("Vintner Merchant").setDescription("Reach +100.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 100F).func_203905_a(dorwinion_50));

		Advancement dorwinion_200 = build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_200", FrameType.TASK).setTitle("Vintner Guard").setDescription("Reach +200.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 200F).func_203905_a(dorwinion_100));

		Advancement dorwinion_500 = build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_500", FrameType.TASK).setTitle("Vintner Captain").setDescription("Reach +500.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 500F).func_203905_a(dorwinion_200));

		Advancement dorwinion_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_1000", FrameType.TASK).setTitle("Vintner Master").setDescription("Reach +1000.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 1000F).func_203905_a(dorwinion_500));

		// The extra 1500 step takes GOAL here, so TASK covers 10 to 1000 and the 3000 tier uses
		// CHALLENGE.
		Advancement dorwinion_1500 = build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_1500", FrameType.GOAL).setTitle("Chief Wine-taster").setDescription("Reach +1500.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 1500F).func_203905_a(dorwinion_1000));

		build(true, data(LOTRItems.GOLD_RING.get(), "dorwinion_3000", FrameType.CHALLENGE).setTitle("Vintner Lord/Lady").setDescription("Reach +3000.0 alignment with Dorwinion."),
				addAlignmentTrigger(make(), FactionPointers.DORWINION, 3000F).func_203905_a(dorwinion_1500));

		// The icon is the table item, while the trigger checks the LOTRBlocks block.
		build(true, data(LOTRItems.DORWINION_CRAFTING_TABLE.get(), "dorwinion_crafter", FrameType.TASK).setTitle("Dorwinion Crafter").setDescription("Craft an item on the Dorwinion Crafting Table."),
				addCraftingTrigger(make(), LOTRBlocks.DORWINION_CRAFTING_TABLE.get()).func_203905_a(enter_dorwinion));

		// The key "dorwinion" and the four pieces go to addArmorTrigger in helmet, chestplate,
		// leggings, boots order, with the chestplate doubling as the icon.
		build(true, data(LOTRItems.DORWINION_CHESTPLATE.get(), "dorwinion_armor", FrameType.TASK).setTitle("Vintner Guard").setDescription("Equip a full suit of Dorwinion armor."),
				addArmorTrigger(make(), "dorwinion",
						LOTRItems.DORWINION_HELMET.get(),
						LOTRItems.DORWINION_CHESTPLATE.get(),
						LOTRItems.DORWINION_LEGGINGS.get(),
						LOTRItems.DORWINION_BOOTS.get()
				).func_203905_a(enter_dorwinion));

		// A separate key, "dorwinion_elven", and the Elven pieces; both armor entries hang from
		// the root, not from each other.
		build(true, data(LOTRItems.DORWINION_ELVEN_CHESTPLATE.get(), "dorwinion_elven_armor", FrameType.TASK).setTitle("Warrior of Bladorthin").setDescription("Equip a full suit of Dorwinion Elven armor."),
				addArmorTrigger(make(), "dorwinion_elven",
						LOTRItems.DORWINION_ELVEN_HELMET.get(),
						LOTRItems.DORWINION_ELVEN_CHESTPLATE.get(),
						LOTRItems.DORWINION_ELVEN_LEGGINGS.get(),
						LOTRItems.DORWINION_ELVEN_BOOTS.get()
				).func_203905_a(enter_dorwinion));
	}

	@Override
	public int getLegacyCount() {
		// A literal that is not derived from the entries built in generateAdvancements.
		return 24;
	}

	@Override
	public String getFolder() {
		// The folder name this provider hands back to the base type.
		return "dorwinion";
	}
}
