/*
 * Generates the Bree-land advancement tree by chaining helpers from ExtendedBaseAdvancementType:
 * data or dataMain sets the icon, id, frame type, title and description, and make() starts a
 * trigger set that an add...Trigger call then fills. The root entry is built with dataMain and the
 * biome triggers for BREE_BIOMES. It is the only entry here not passed through func_203905_a.
 * Every other entry hands an Advancement returned by an earlier build to func_203905_a, so entries
 * hang from the root or from one another, and the builds must stay in this order for those
 * variables to be assigned before use.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

/**
 * BREE_BIOMES holds Breeland and Chetwood for the root entry's biome triggers; as an ImmutableList
 * it rejects any change at runtime, so new biomes must be added in its declaration.
 */
public class AdvancementsProviderBree extends ExtendedBaseAdvancementType {
	//@formatter:off
	private static final List<PreRegisteredLOTRBiome> BREE_BIOMES = ImmutableList.of(LOTRBiomes.BREELAND, LOTRBiomes.CHETWOOD);
	//@formatter:on

	@Override
	public void generateAdvancements() {
		// Main
		Advancement of_hobbits_and_men = build(true,
				dataMain(LOTRItems.DRYSTONE.get(), "of_hobbits_and_men", FrameType.TASK).setTitle("Of Hobbits and Men").setDescription("Enter the Region of Bree-land."),
				addBiomeTriggers(make(), BREE_BIOMES));

		// Chetwood is also one of the two BREE_BIOMES entries, so this entry checks a biome the
		// root already triggers on, and it hangs directly from the root.
		build(true, data(Items.field_221592_t, "ruffians_haunt", FrameType.TASK).setTitle("Ruffians' Haunt").setDescription("Enter the forest of Chetwood."),
				addBiomeTrigger(make(), LOTRBiomes.CHETWOOD).func_203905_a(of_hobbits_and_men));

		// Eighteen entity types are passed: two from LOTREntities (guard and plain Bree-Man) and
		// sixteen profession variants from ExtendedEntities; a new Bree-Man type counts only once
		// it is added to this argument list.
		build(true, data(Items.field_151103_aS, "bree_man_slayer", FrameType.TASK).setTitle("Bree-Man Slayer").setDescription("Kill a Bree-Man."),
				addKillEntityTriggers(make(),
						LOTREntities.BREE_GUARD.get(),
						ExtendedEntities.BREE_BAKER.get(),
						ExtendedEntities.BREE_BREWER.get(),
						ExtendedEntities.BREE_BUTCHER.get(),
						ExtendedEntities.BREE_CHEESEMONGER.get(),
						ExtendedEntities.BREE_FARMER.get(),
						ExtendedEntities.BREE_FLORIST.get(),
						ExtendedEntities.BREE_INNKEEPER.get(),
						ExtendedEntities.BREE_LEATHERWORKER.get(),
						ExtendedEntities.BREE_LUMBERMAN.get(),
						ExtendedEntities.BREE_POTTER.get(),
						ExtendedEntities.BREE_MERCHANT.get(),
						ExtendedEntities.BREE_SHERIFF.get(),
						ExtendedEntities.BREE_SMITH.get(),
						ExtendedEntities.BREE_STONEMASON.get(),
						LOTREntities.BREE_MAN.get(),
						ExtendedEntities.BREE_STABLEMASTER.get(),
						ExtendedEntities.BREE_FARMHAND.get()
				).func_203905_a(of_hobbits_and_men));

		// Seven Hobbit types, one from LOTREntities and six from ExtendedEntities; this list and
		// the Bree-Man list above share no entity type.
		build(true, data(LOTRItems.HOBBIT_BONE.get(), "bree_hobbit_slayer", FrameType.TASK).setTitle("Bree-Hobbit Slayer").setDescription("Kill a Bree-Hobbit."),
				addKillEntityTriggers(make(),
						LOTREntities.BREE_HOBBIT.get(),
						ExtendedEntities.BREE_HOBBIT_BAKER.get(),
						ExtendedEntities.BREE_HOBBIT_BREWER.get(),
						ExtendedEntities.BREE_HOBBIT_BUTCHER.get(),
						ExtendedEntities.BREE_HOBBIT_FLORIST.get(),
						ExtendedEntities.BREE_HOBBIT_INNKEEPER.get(),
						ExtendedEntities.BREE_HOBBIT_POTTER.get()
				).func_203905_a(of_hobbits_and_men));

		// The alignment ladder starts here: each tier calls addAlignmentTrigger for
		// FactionPointers.BREE with a rising float threshold and hands the previous tier to
		// func_203905_a, giving root → 10 → 50 → 100 → 200 → 500 → 1000 → 2000.
		Advancement bree_10 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_guest", FrameType.TASK).setTitle("Bree-land Guest").setDescription("Reach +10.0 alignment with Bree-land."),
				addAlignmentTrigger(make(), FactionPointers.BREE, 10F).func_203905_a(of_hobbits_and_men));

		Advancement bree_50 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_friend", FrameType.TASK).setTitle("Bree-land Friend").setDescription("Reach +50.0 alignment with Bree-land."),
				addAlignmentTrigger(make(), FactionPointers.BREE, 50F).func_203905_a(bree_10));

		Advancement bree_100 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_townsman", FrameType.TASK).setTitle("Bree-land Townsman").setDescription("Reach +100.0 alignment with Bree-land."),
				addAlignmentTrigger(make(), FactionPointers.BREE, 100F).func_203905_a(bree_50));

		Advancement bree_200 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_trustee", FrameType.TASK).setTitle("Bree-land Trustee").setDescription("Reach +200.0 alignment with Bree-land."),
				addAlignmentTrigger(make(), FactionPointers.BREE, 200F).func_203905_a(bree_100));

		Advancement bree_500 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_champion", FrameType.TASK).setTitle("Champion of Bree").setDescription("Reach +500.0 alignment with Bree-land."),
				addAlignmentTrigger(make(), FactionPointers.BREE, 500F).func_203905_a(bree_200));

		// From this tier the frame type changes from TASK to GOAL, and the 2000 tier uses
		// CHALLENGE; each description repeats its threshold as text, so the number and the text
		// must be edited together.
		Advancement bree_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_captain", FrameType.GOAL).setTitle("Captain of Bree").setDescription("Reach +1000.0 alignment with Bree-land."),
				addAlignmentTrigger(make(), FactionPointers.BREE, 1000F).func_203905_a(bree_500));

		// The result is not stored because no entry hangs from the 2000 tier.
		build(true, data(LOTRItems.GOLD_RING.get(), "bree_master", FrameType.CHALLENGE).setTitle("Master of Bree").setDescription("Reach +2000.0 alignment with Bree-land."),
				addAlignmentTrigger(make(), FactionPointers.BREE, 2000F).func_203905_a(bree_1000));

		// Fifteen trader types, with Hobbit counterparts for baker, brewer, butcher, florist and
		// potter; the innkeepers are left to barlimans_best, and three of the four entries below
		// hang from this one.
		Advancement insider_bargings = build(true,
				data(ExtendedItems.SILVER_COIN_ONE.get(), "insider_bargings", FrameType.TASK).setTitle("Insider Bargains").setDescription("Trade with trader that appears in Bree-land Markets."),
				addTradeEntityTriggers(make(),
						ExtendedEntities.BREE_BAKER.get(),
						ExtendedEntities.BREE_HOBBIT_BAKER.get(),
						ExtendedEntities.BREE_BREWER.get(),
						ExtendedEntities.BREE_HOBBIT_BREWER.get(),
						ExtendedEntities.BREE_BUTCHER.get(),
						ExtendedEntities.BREE_HOBBIT_BUTCHER.get(),
						ExtendedEntities.BREE_FLORIST.get(),
						ExtendedEntities.BREE_HOBBIT_FLORIST.get(),
						ExtendedEntities.BREE_LEATHERWORKER.get(),
						ExtendedEntities.BREE_STONEMASON.get(),
						ExtendedEntities.BREE_LUMBERMAN.get(),
						ExtendedEntities.BREE_SMITH.get(),
						ExtendedEntities.BREE_FARMER.get(),
						ExtendedEntities.BREE_POTTER.get(),
						ExtendedEntities.BREE_HOBBIT_POTTER.get()
				).func_203905_a(of_hobbits_and_men));

		// The single-entity form of addTradeEntityTrigger is used, and BREE_SMITH is already one
		// of the fifteen traders in insider_bargings.
		build(true,
				data(ExtendedItems.SILVER_COIN_ONE.get(), "arms_for_the_road", FrameType.TASK).setTitle("Arms for the Road").setDescription("Trade with a Bree-land Smithy."),
				addTradeEntityTrigger(make(), ExtendedEntities.BREE_SMITH.get()).func_203905_a(insider_bargings));

		// This overload also takes a boolean and an Item array naming the vanilla item used as the
		// icon plus GREEN_APPLE; the result is kept because honest_work hangs from it.
		Advancement one_for_bill_ferny = build(true,
				data(Items.field_151034_e, "one_for_bill_ferny", FrameType.TASK).setTitle("One for Bill Ferny").setDescription("Buy an apple from a Bree-land Farmer."),
				addTradeEntityTrigger(make(), ExtendedEntities.BREE_FARMER.get(), true, new Item[]{Items.field_151034_e, LOTRItems.GREEN_APPLE.get()}).func_203905_a(insider_bargings));

		// The varargs form takes both innkeeper types, Man and Hobbit.
		build(true, data(ExtendedItems.SILVER_COIN_ONE.get(), "barlimans_best", FrameType.TASK).setTitle("Barliman's Best").setDescription("Trade with a Bree-land Innkeeper."),
				addTradeEntityTriggers(make(), ExtendedEntities.BREE_INNKEEPER.get(), ExtendedEntities.BREE_HOBBIT_INNKEEPER.get()).func_203905_a(insider_bargings));

		// greenway_watch and honest_work both use addUnitHireTrigger: the sheriff here under the
		// root, and the farmer below under one_for_bill_ferny.
		build(true, data(Items.field_151040_l, "greenway_watch", FrameType.TASK).setTitle("The Greenway Watch").setDescription("Hire a unit from a Bree-land Sheriff."),
				addUnitHireTrigger(make(), ExtendedEntities.BREE_SHERIFF.get()).func_203905_a(of_hobbits_and_men));

		// The icon is the table from LOTRItems, while the trigger checks the matching block from
		// LOTRBlocks.
		build(true, data(LOTRItems.BREE_CRAFTING_TABLE.get(), "bree_crafter", FrameType.TASK).setTitle("Bree-land Crafter").setDescription("Craft an item on the Bree-land Crafting Table."),
				addCraftingTrigger(make(), LOTRBlocks.BREE_CRAFTING_TABLE.get()).func_203905_a(of_hobbits_and_men));

		// This is the deepest entry: root → insider_bargings → one_for_bill_ferny → honest_work.
		build(true, data(Items.field_151019_K, "honest_work", FrameType.TASK).setTitle("Honest Work").setDescription("Hire a farmhand from a Bree-land Farmer."),
				addUnitHireTrigger(make(), ExtendedEntities.BREE_FARMER.get()).func_203905_a(one_for_bill_ferny));
	}

	@Override
	public int getLegacyCount() {
		// The value is a literal, not computed from generateAdvancements, so adding or removing
		// entries above leaves it unchanged.
		return 23;
	}

	@Override
	public String getFolder() {
		// The folder name is handed back to the base type; the Dale and Dorwinion providers return
		// their own names.
		return "bree";
	}
}
