/*
 * Defines the Bree-land advancement tree for data generation, using builder helpers inherited from
 * BaseAdvancementType. generateAdvancements first builds a root advancement whose trigger uses the
 * two Bree biomes. Every other advancement is then placed beneath that root or beneath another
 * node by passing the parent Advancement to func_203905_a. The seven alignment thresholds form a
 * single chain, each rung the child of the previous one, so the statements must run in their
 * written order for each parent variable to exist before it is used. The static biome list is the
 * only state shared by the two overrides.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.BaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedBiomes;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

/**
 * Supplies one region's advancements to the base type through the generateAdvancements and
 * getFolder overrides.
 */
public class BreeAdvancementsProvider extends BaseAdvancementType
{
	/**
	 * Passed whole to the root's biome trigger; Chetwood is also the only biome of the child
	 * advancement ruffians_haunt built below.
	 */
	private static final List<PreRegisteredLOTRBiome> BREE_BIOMES = ImmutableList.of(
			LOTRBiomes.BREELAND,
			LOTRBiomes.CHETWOOD
		);

	@Override
	public void generateAdvancements()
	{
		// The root gets no parent, unlike every later call, and is kept in bree because nine
		// advancements attach directly to it.
		Advancement bree = build(true, data(LOTRItems.DRYSTONE.get(), "of_hobbits_and_men", true, FrameType.TASK, true, true, false).setTitle("Of Hobbits and Men").setDescription("Enter the Region of Bree-land."), addBiomeTriggers(make(), BREE_BIOMES));
				// Calls whose result never becomes a parent are not assigned to a variable; their
				// deeper indentation is only visual.
				build(true, data(Items.field_221592_t, "ruffians_haunt", false, FrameType.TASK, true, true, false).setTitle("Ruffians' Haunt").setDescription("Enter the forest of Chetwood."), addBiomeTrigger(make(), LOTRBiomes.CHETWOOD).func_203905_a(bree));
				// Sixteen entity types, from the guard to the plain Bree-Man, go to one trigger
				// helper, so a new Bree profession entity would have to be listed here as well.
				build(true, data(Items.field_151103_aS, "bree_man_slayer", false, FrameType.TASK, true, true, false).setTitle("Bree-Man Slayer").setDescription("Kill a Bree-Man."), addKillEntityTriggers(make(),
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
					LOTREntities.BREE_MAN.get())
				.func_203905_a(bree));
				// The Bree-Hobbit is kept apart from the men above, with its own advancement, icon
				// and single-entity trigger.
				build(true, data(LOTRItems.HOBBIT_BONE.get(), "bree_hobbit_slayer", false, FrameType.TASK, true, true, false).setTitle("Bree-Hobbit Slayer").setDescription("Kill a Bree-Hobbit."), addKillEntityTrigger(make(), LOTREntities.BREE_HOBBIT.get()).func_203905_a(bree));
		// Thresholds climb 10, 50, 100, 200, 500, 1000, 2000, and each builder names the previous
		// rung as its parent; for example bree_friend at 50.0 sits under bree_guest at 10.0, not
		// under the root.
		Advancement bree_10 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_guest", false, FrameType.TASK, true, true, false).setTitle("Bree-land Guest").setDescription("Reach +10.0 alignment with Bree-land."), addAlignmentTrigger(make(), FactionPointers.BREE, 10.0F).func_203905_a(bree));
		Advancement bree_50 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_friend", false, FrameType.TASK, true, true, false).setTitle("Bree-land Friend").setDescription("Reach +50.0 alignment with Bree-land."), addAlignmentTrigger(make(), FactionPointers.BREE, 50.0F).func_203905_a(bree_10));
		Advancement bree_100 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_townsman", false, FrameType.TASK, true, true, false).setTitle("Bree-land Townsman").setDescription("Reach +100.0 alignment with Bree-land."), addAlignmentTrigger(make(), FactionPointers.BREE, 100.0F).func_203905_a(bree_50));
		Advancement bree_200 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_trustee", false, FrameType.TASK, true, true, false).setTitle("Bree-land Trustee").setDescription("Reach +200.0 alignment with Bree-land."), addAlignmentTrigger(make(), FactionPointers.BREE, 200.0F).func_203905_a(bree_100));
		Advancement bree_500 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_champion", false, FrameType.TASK, true, true, false).setTitle("Champion of Bree").setDescription("Reach +500.0 alignment with Bree-land."), addAlignmentTrigger(make(), FactionPointers.BREE, 500.0F).func_203905_a(bree_200));
		// The frame changes with rank: rungs up to 500 use TASK, 1000 uses GOAL and the final 2000
		// rung uses CHALLENGE, which Minecraft draws with distinct icon borders.
		Advancement bree_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "bree_captain", false, FrameType.GOAL, true, true, false).setTitle("Captain of Bree").setDescription("Reach +1000.0 alignment with Bree-land."), addAlignmentTrigger(make(), FactionPointers.BREE, 1000.0F).func_203905_a(bree_500));
				build(true, data(LOTRItems.GOLD_RING.get(), "bree_master", false, FrameType.CHALLENGE, true, true, false).setTitle("Master of Bree").setDescription("Reach +2000.0 alignment with Bree-land."), addAlignmentTrigger(make(), FactionPointers.BREE, 2000.0F).func_203905_a(bree_1000));
				// Both the vanilla item and the mod's green apple are supplied in the item array,
				// tied to the farmer entity.
				build(true, data(Items.field_151034_e, "one_for_bill_ferny", false, FrameType.TASK, true, true, false).setTitle("One for Bill Ferny").setDescription("Buy an apple from a Bree-land Farmer."), addTradeTrigger(make(), ExtendedEntities.BREE_FARMER.get(), true, new Item[]{Items.field_151034_e, LOTRItems.GREEN_APPLE.get()}).func_203905_a(bree));
				build(true, data(LOTRItems.WOODEN_MUG.get(), "barlimans_best", false, FrameType.TASK, true, true, false).setTitle("Barliman's Best").setDescription("Trade with a Bree-land Innkeeper."), addTradeEntityTrigger(make(), ExtendedEntities.BREE_INNKEEPER.get()).func_203905_a(bree));
				build(true, data(Items.field_151040_l, "arms_for_the_road", false, FrameType.TASK, true, true, false).setTitle("Arms for the Road").setDescription("Trade with a Bree-land Smithy."), addTradeEntityTrigger(make(), ExtendedEntities.BREE_SMITH.get()).func_203905_a(bree));
				build(true, data(Items.field_151040_l, "greenway_watch", false, FrameType.TASK, true, true, false).setTitle("The Greenway Watch").setDescription("Hire a unit from a Bree-land Sheriff."), addUnitHireTrigger(make(), ExtendedEntities.BREE_SHERIFF.get()).func_203905_a(bree));
		// Here the two Barrow-downs biomes are passed as separate arguments rather than as a list,
		// and the result is kept so the wight advancement can use it as its parent.
		Advancement hills_of_the_dead = build(true, data(Items.field_151103_aS, "hills_of_the_dead", false, FrameType.TASK, true, true, false).setTitle("The Hills of the Dead").setDescription("Enter the Barrow-downs."), addBiomeTriggers(make(), ExtendedBiomes.BARROW_DOWNS,  ExtendedBiomes.BARROW_DOWNS_RIVER).func_203905_a(bree));
				build(true, data(Items.field_151103_aS, "barrow_wight_slayer", false, FrameType.TASK, true, true, false).setTitle("Cold be Hand...").setDescription("Kill a Barrow-wight."), addKillEntityTrigger(make(), ExtendedEntities.BARROW_WIGHT.get()).func_203905_a(hills_of_the_dead));
	}
	
	/**
	 * Returns a constant and reads no state, so it gives the same result before or after
	 * generateAdvancements runs.
	 */
	@Override
	public String getFolder()
	{
		return "bree";
	}
}
