/*
 * Declares the Angmar region's advancements. The dataMain entry, triggered through
 * addBiomeTriggers over both Angmar biomes, is the root, and every other entry reaches it through
 * the Advancement passed to func_203905_a. Each build call pairs display data (icon, id, frame
 * type, title, description) with a trigger builder started by make(). A result is stored in a
 * local only when a later entry passes it to func_203905_a, so an entry must be built before any
 * entry that refers to it. The alignment entries form one linear chain, while the armor and
 * crafting entries branch directly off the root.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;

public class AdvancementsProviderAngmar extends ExtendedBaseAdvancementType {

    /**
     * Both biomes go to addBiomeTriggers together as one list, so this list changes only the root
     * entry. ImmutableList keeps the shared static list from being altered.
     */
    private static final List<PreRegisteredLOTRBiome> ANGMAR_BIOMES = ImmutableList.of(LOTRBiomes.ANGMAR, LOTRBiomes.ANGMAR_MOUNTAINS);
    
    @Override
    public void generateAdvancements() {
        //Region
        Advancement angmar = build(true, dataMain(LOTRItems.ANGMAR_BRICK.get(), "the_ruin_of_arnor", FrameType.TASK)
                .setTitle("The Ruin of Arnor").setDescription("Enter the Region of Angmar."), addBiomeTriggers(make(), ANGMAR_BIOMES));
        //Full Sets
        Advancement angmar_armor = build(true, data(ExtendedItems.ANGMAR_CHESTPLATE.get(), "forth_to_ruin", FrameType.TASK).setTitle("Forth to Ruin")
                .setDescription("Acquire a full set of Angmar armor."), addArmorTrigger(make(), "angmar",
                ExtendedItems.ANGMAR_HELMET.get(), ExtendedItems.ANGMAR_CHESTPLATE.get(), ExtendedItems.ANGMAR_LEGGINGS.get(), ExtendedItems.ANGMAR_BOOTS.get()).func_203905_a(angmar));
        // This entry is passed angmar_armor rather than angmar, so it hangs below the full Angmar
        // armor set and not the root. Its result is not kept because nothing refers to it.
        build(true, data(ExtendedItems.MORGUL_VASSAL_CHESTPLATE.get(), "morgul_vassal_armor", FrameType.TASK).setTitle("Lord of the Fallen Realm")
                .setDescription("Equip a full suit of Morgul Vassal Armor."), addArmorTrigger(make(), "morgul_vassal",
                ExtendedItems.MORGUL_VASSAL_HELMET.get(), ExtendedItems.MORGUL_VASSAL_CHESTPLATE.get(), ExtendedItems.MORGUL_VASSAL_LEGGINGS.get(), ExtendedItems.MORGUL_VASSAL_BOOTS.get()).func_203905_a(angmar_armor));
        //Align
        Advancement orc_10 = build(true, data(LOTRItems.GOLD_RING.get(), "angmar_thrall", FrameType.TASK).setTitle("Angmar Thrall")
                .setDescription("Reach +10.0 alignment with Angmar."), addAlignmentTrigger(make(), FactionPointers.ANGMAR, 10.0F).func_203905_a(angmar));
        // The thresholds climb 10, 50, 100, 200, 500, 1000, 2000. Each tier passes the previous
        // tier's Advancement to func_203905_a, so inserting a tier means rewiring the argument of
        // the tier after it.
        Advancement orc_50 = build(true, data(LOTRItems.GOLD_RING.get(), "angmar_snaga", FrameType.TASK).setTitle("Angmar Servant")
                .setDescription("Reach +50.0 alignment with Angmar."), addAlignmentTrigger(make(), FactionPointers.ANGMAR, 50.0F).func_203905_a(orc_10));
        Advancement orc_100 = build(true, data(LOTRItems.GOLD_RING.get(), "angmar_raider", FrameType.TASK).setTitle("Angmar Kinsman")
                .setDescription("Reach +100.0 alignment with Angmar."), addAlignmentTrigger(make(), FactionPointers.ANGMAR, 100.0F).func_203905_a(orc_50));
        Advancement orc_200 = build(true, data(LOTRItems.GOLD_RING.get(), "angmar_ravager", FrameType.TASK).setTitle("Angmar Warrior")
                .setDescription("Reach +200.0 alignment with Angmar."), addAlignmentTrigger(make(), FactionPointers.ANGMAR, 200.0F).func_203905_a(orc_100));
        Advancement orc_500 = build(true, data(LOTRItems.GOLD_RING.get(), "angmar_scourge", FrameType.TASK).setTitle("Angmar Champion")
                .setDescription("Reach +500.0 alignment with Angmar."), addAlignmentTrigger(make(), FactionPointers.ANGMAR, 500.0F).func_203905_a(orc_200));
        // The frame type marks the top of the chain: TASK up to 500, GOAL at 1000 and CHALLENGE at
        // 2000.
        Advancement orc_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "angmar_warlord", FrameType.GOAL).setTitle("Angmar Warlord")
                .setDescription("Reach +1000.0 alignment with Angmar."), addAlignmentTrigger(make(), FactionPointers.ANGMAR, 1000.0F).func_203905_a(orc_500));
        // This is the last tier, so its result is discarded.
        build(true, data(LOTRItems.GOLD_RING.get(), "angmar_chieftain", FrameType.CHALLENGE).setTitle("Angmar Chieftain")
                .setDescription("Reach +2000.0 alignment with Angmar."), addAlignmentTrigger(make(), FactionPointers.ANGMAR, 2000.0F).func_203905_a(orc_1000));
        //Crafting Table
        build(true, data(LOTRItems.ANGMAR_CRAFTING_TABLE.get(), "angmar_crafter", FrameType.TASK).setTitle("Angmarin Crafter")
                .setDescription("Craft an item on the Angmar Crafting Table."), addCraftingTrigger(make(), LOTRBlocks.ANGMAR_CRAFTING_TABLE.get()).func_203905_a(angmar));
    }

    @Override
    public String getFolder() {
        // A constant per region; each provider returns its own name.
        return "angmar";
    }

    @Override
    public int getLegacyCount() {
        // A fixed literal; it is not counted from the build calls above.
        return 17;
    }
}
