/*
 * Builds the Rhûn advancement tree. A root entry is keyed to the RHUN biome, an eight-step
 * alignment ladder for the Rhúdel faction hangs beneath it with each step attached under the one
 * before, and two crafting entries are attached to the root. Each step passes the previous step's
 * Advancement to func_203905_a, so the statements must stay in ascending order. getFolder and
 * getLegacyCount give fixed values to the inherited base type.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderRhun extends ExtendedBaseAdvancementType {

	@Override
    public void generateAdvancements() {
        // The id string is "enter_rhun" while the local variable is into_the_east. Children refer
        // to the variable; the id string is what data receives.
        Advancement into_the_east = build (true,
              dataMain (Items.field_221581_i, "enter_rhun", FrameType.TASK).setTitle ("Into the East").setDescription ("Enter the wide lands of Rhûn."),
              addBiomeTriggers (make(), LOTRBiomes.RHUN));

        // Thresholds are float values running 10, 50, 100, 200, 500, 1000, 1500 and 3000. Reaching
        // rhudel_500 in the tree therefore passes through into_the_east, rhudel_10, rhudel_50,
        // rhudel_100, rhudel_200 and then rhudel_500.
        Advancement rhudel_10 = build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_10", FrameType.TASK).setTitle ("Easterling Bondsman").setDescription ("Reach +10.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 10f).func_203905_a (into_the_east));

        Advancement rhudel_50 = build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_50", FrameType.TASK).setTitle ("Easterling Levyman").setDescription ("Reach +50.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 50f).func_203905_a (rhudel_10));

        Advancement rhudel_100 = build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_100", FrameType.TASK).setTitle ("Easterling Clansman").setDescription ("Reach +100.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 100f).func_203905_a (rhudel_50));

        Advancement rhudel_200 = build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_200", FrameType.TASK).setTitle ("Easterling Warrior").setDescription ("Reach +200.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 200f).func_203905_a (rhudel_100));

        Advancement rhudel_500 = build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_500", FrameType.TASK).setTitle ("Easterling Champion").setDescription ("Reach +500.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 500f).func_203905_a (rhudel_200));

        Advancement rhudel_1000 = build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_1000", FrameType.TASK).setTitle ("Golden Easterling").setDescription ("Reach +1000.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 1000f).func_203905_a (rhudel_500));

        // Frame types step up along the ladder: TASK through 1000, GOAL at 1500 and CHALLENGE at
        // 3000. This changes the frame drawn around the entry on the advancement screen.
        Advancement rhudel_1500 = build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_1500", FrameType.GOAL).setTitle ("Rhúdel Warlord").setDescription ("Reach +1500.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 1500f).func_203905_a (rhudel_1000));

        // The result is not kept because no later entry is attached beneath the 3000 step.
        build (true,
              data (LOTRItems.GOLD_RING.get(), "rhudel_3000", FrameType.CHALLENGE).setTitle ("Rhúdel Chieftain").setDescription ("Reach +3000.0 alignment with the Easterlings of Rhúdel."),
              addAlignmentTrigger (make(), FactionPointers.RHUDEL, 3000f).func_203905_a (rhudel_1500));

        // This is the one-argument form of addCraftingTrigger: only the block is given, with no
        // specific output item.
        build (true,
              data (ExtendedItems.RHUNIC_CRAFTING_TABLE.get(), "rhudel_crafter", FrameType.TASK).setTitle ("Rhûnic Crafter").setDescription ("Craft an item on the Rhûnic crafting table."),
              addCraftingTrigger (make(), ExtendedBlocks.RHUNIC_CRAFTING_TABLE.get()).func_203905_a (into_the_east));

        // This is the only call in this file that passes false to build. Its crafting trigger also
        // names the output item, tying it to the Gilded Iron ingot made at the Alloy Forge.
        build (false,
              data (ExtendedItems.GILDED_IRON_INGOT.get(), "rhudel_smithy", FrameType.TASK).setTitle ("Easterling Goldsmith").setDescription ("Smelt an ingot of Gilded Iron in the Alloy Forge."),
              addCraftingTrigger (make(), LOTRBlocks.ALLOY_FORGE.get(), ExtendedItems.GILDED_IRON_INGOT.get()).func_203905_a (into_the_east));

    }

    @Override
    public String getFolder() {
        return "rhun";
    }

    @Override
    public int getLegacyCount() {
        return 26;
    }
}
