/*
 * Defines the Gondor advancement tree. The root, main, is earned across 17 Gondor biomes. Twelve
 * regional entries, the alignment ladder's first step, the Gondorian crafter, the Gondor armor set
 * and the slayer entry all pass main to func_203905_a. Two regional results, itthilien and
 * lands_of_the_prince, are kept so the Ithilien Ranger armor and the two Dol Amroth entries can
 * pass them instead. Every build call here passes true as its first argument, and main must be
 * built before anything that refers to it.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;

import lotr.common.fac.FactionPointers;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderGondor extends ExtendedBaseAdvancementType
{
    @Override
    public void generateAdvancements()
    {
        // The 17 biomes include every biome used by the regional entries below, plus
        // FURTHER_GONDOR, ANFALAS and ANORIEN, which have no entry of their own.
        Advancement main = build(true, dataMain(LOTRItems.GONDOR_SPEAR.get(), "kingdom_of_men", FrameType.TASK).setTitle("The Kingdom of Men").setDescription("Enter the land of Gondor."), addBiomeTriggers(make(), LOTRBiomes.FURTHER_GONDOR, LOTRBiomes.ANFALAS, LOTRBiomes.ANORIEN, LOTRBiomes.ANDRAST, LOTRBiomes.BLACKROOT_VALE, LOTRBiomes.WHITE_MOUNTAINS, LOTRBiomes.WHITE_MOUNTAINS_FOOTHILLS,
        		LOTRBiomes.ETHIR_ANDUIN, LOTRBiomes.LEBENNIN, LOTRBiomes.ITHILIEN, LOTRBiomes.DOR_EN_ERNIL, LOTRBiomes.PINNATH_GELIN, LOTRBiomes.TOLFALAS, LOTRBiomes.PELARGIR, LOTRBiomes.LOSSARNACH, LOTRBiomes.LAMEDON, LOTRBiomes.LAMEDON_HILLS));
        // Each regional entry uses addBiomeTrigger for a single biome, or addBiomeTriggers when a
        // region spans two, as the White Mountains do with their foothills and Lamedon does with
        // its hills.
        build(true, data(LOTRItems.BLACKROOT.get(), "bows_and_blackroots", FrameType.TASK).setTitle("Bows and Blackroots").setDescription("Enter the fiefdom of Blackroot Vale."), addBiomeTrigger(make(), LOTRBiomes.BLACKROOT_VALE).func_203905_a(main));
        build(true, data(LOTRItems.GONDOR_ROCK.get(), "white_mountains", FrameType.TASK).setTitle("Ered Nimrais").setDescription("Enter the White Mountains."), addBiomeTriggers(make(), LOTRBiomes.WHITE_MOUNTAINS, LOTRBiomes.WHITE_MOUNTAINS_FOOTHILLS).func_203905_a(main));
        build(true, data(Items.field_221816_dr, "ethir_anduin", FrameType.TASK).setTitle("Ethir Anduin").setDescription("Enter the mouths of the Anduin."), addBiomeTrigger(make(), LOTRBiomes.ETHIR_ANDUIN).func_203905_a(main));
        build(true, data(Items.field_221594_v, "five_fair_steams", FrameType.TASK).setTitle("Five Fair Streams").setDescription("Enter the fiefdom of Lebennin."), addBiomeTrigger(make(), LOTRBiomes.LEBENNIN).func_203905_a(main));
        build(true, data(LOTRItems.BRONZE_AXE.get(), "hills_and_vales", FrameType.TASK).setTitle("Hills and Vales").setDescription("Enter the fiefdom of Lamedon."), addBiomeTriggers(make(), LOTRBiomes.LAMEDON, LOTRBiomes.LAMEDON_HILLS).func_203905_a(main));
        // Stored, unlike most regional results, because the Ithilien Ranger armor entry below
        // passes it to func_203905_a.
        Advancement itthilien = build(true, data(LOTRItems.CRACKED_NUMENOREAN_BRICK.get(), "land_of_the_moon", FrameType.TASK).setTitle("Land of the Moon").setDescription("Enter the fiefdom of Ithilien."), addBiomeTrigger(make(), LOTRBiomes.ITHILIEN).func_203905_a(main));
        // Stored for the Dol Amroth crafter and Dol Amroth armor entries, which hang from it
        // rather than from main.
        Advancement lands_of_the_prince = build(true, data(Items.field_151008_G, "land_of_the_prince", FrameType.TASK).setTitle("Land of the Prince").setDescription("Enter the fiefdom of Dor-en-Ernil."), addBiomeTrigger(make(), LOTRBiomes.DOR_EN_ERNIL).func_203905_a(main));
        build(true, data(Items.field_221581_i, "the_green_hills", FrameType.TASK).setTitle("The Green Hills").setDescription("Enter the fiefdom of Pinnath Gelin."), addBiomeTrigger(make(), LOTRBiomes.PINNATH_GELIN).func_203905_a(main));
        build(true, data(Items.field_221574_b, "isle_in_the_bay", FrameType.TASK).setTitle("The Isle in the Bay").setDescription("Enter the island of Tolfalas."), addBiomeTrigger(make(), LOTRBiomes.TOLFALAS).func_203905_a(main));
        build(true, data(LOTRItems.GONDOR_BRICK.get(), "royal_havens", FrameType.TASK).setTitle("The Royal Havens").setDescription("Enter the fiefdom of Pelargir."), addBiomeTrigger(make(), LOTRBiomes.PELARGIR).func_203905_a(main));
        build(true, data(LOTRItems.APPLE_SAPLING.get(), "vale_of_flowers", FrameType.TASK).setTitle("Vale of Flowers").setDescription("Enter the fiefdom of Lossarnach."), addBiomeTrigger(make(), LOTRBiomes.LOSSARNACH).func_203905_a(main));
        build(true, data(Items.field_221548_A, "wild_shores", FrameType.TASK).setTitle("Wild Shores").setDescription("Enter the cape of Andrast."), addBiomeTrigger(make(), LOTRBiomes.ANDRAST).func_203905_a(main));
        // Gondor ladder: 10, 50, 100, 200, 500, 1000, 2000, 3000. Each step hands the previous
        // result to func_203905_a, so the lines must stay in this order.
        Advancement gondor_10 = build(true, data(LOTRItems.GOLD_RING.get(), "gondor_10", FrameType.TASK).setTitle("Gondor Guest").setDescription("Reach +10.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 10).func_203905_a(main));
        // In every step, the threshold passed to addAlignmentTrigger matches the number in its id
        // and in its description, for example 50 for gondor_50 and +50.0 in the text.
        Advancement gondor_50 = build(true, data(LOTRItems.GOLD_RING.get(), "gondor_50", FrameType.TASK).setTitle("Gondor Friend").setDescription("Reach +50.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 50).func_203905_a(gondor_10));
        Advancement gondor_100 = build(true, data(LOTRItems.GOLD_RING.get(), "gondor_100", FrameType.TASK).setTitle("Gondorian-at-Arms").setDescription("Reach +100.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 100).func_203905_a(gondor_50));
        Advancement gondor_200 = build(true, data(LOTRItems.GOLD_RING.get(), "gondor_200", FrameType.TASK).setTitle("Gondor Soldier").setDescription("Reach +200.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 200).func_203905_a(gondor_100));
        Advancement gondor_500 = build(true, data(LOTRItems.GOLD_RING.get(), "gondor_500", FrameType.TASK).setTitle("Gondor Knight").setDescription("Reach +500.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 500).func_203905_a(gondor_200));
        Advancement gondor_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "gondor_1000", FrameType.TASK).setTitle("Gondor Champion").setDescription("Reach +1000.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 1000).func_203905_a(gondor_500));
        // The GOAL frame at 2000 and the CHALLENGE frame at 3000 mark the top two steps; every
        // lower step is a TASK.
        Advancement gondor_2000 = build(true, data(LOTRItems.GOLD_RING.get(), "gondor_2000", FrameType.GOAL).setTitle("Gondor Captain").setDescription("Reach +2000.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 2000).func_203905_a(gondor_1000));
        // This is the final step, so its result is not stored; nothing chains from it.
        build(true, data(LOTRItems.GOLD_RING.get(), "gondor_3000", FrameType.CHALLENGE).setTitle("Gondorian Lord/Lady").setDescription("Reach +3000.0 alignment with Gondor."), addAlignmentTrigger(make(), FactionPointers.GONDOR, 3000).func_203905_a(gondor_2000));
        // Crafting entries pass the block from LOTRBlocks to addCraftingTrigger, while the icon
        // comes from the matching LOTRItems entry.
        build(true, data(LOTRItems.GONDOR_CRAFTING_TABLE.get(), "gondor_crafter", FrameType.TASK).setTitle("Gondorian Crafter").setDescription("Craft an item on the Gondorian Crafting Table."), addCraftingTrigger(make(), LOTRBlocks.GONDOR_CRAFTING_TABLE.get()).func_203905_a(main));
        // Linked to lands_of_the_prince rather than main, which places it under the Dor-en-Ernil
        // entry.
        build(true, data(LOTRItems.DOL_AMROTH_CRAFTING_TABLE.get(), "dol_amroth_crafter", FrameType.TASK).setTitle("Dol Amroth Crafter").setDescription("Craft an item on the Dol Amroth Crafting Table."), addCraftingTrigger(make(), LOTRBlocks.DOL_AMROTH_CRAFTING_TABLE.get()).func_203905_a(lands_of_the_prince));
        // Armor triggers take a set name string followed by helmet, chestplate, leggings and
        // boots; this one also hangs from lands_of_the_prince.
        build(true, data(LOTRItems.DOL_AMROTH_CHESTPLATE.get(), "dol_amroth_armor", FrameType.TASK).setTitle("Swan Knight").setDescription("Acquire a full set of Dol Amroth armor."), addArmorTrigger(make(), "dol_amroth", LOTRItems.DOL_AMROTH_HELMET.get(), LOTRItems.DOL_AMROTH_CHESTPLATE.get(), LOTRItems.DOL_AMROTH_LEGGINGS.get(), LOTRItems.DOL_AMROTH_BOOTS.get()).func_203905_a(lands_of_the_prince));
        // Hangs from main, so it sits beside the regional entries rather than under any one
        // fiefdom.
        build(true, data(LOTRItems.GONDOR_CHESTPLATE.get(), "gondor_armor", FrameType.TASK).setTitle("For Gondor!").setDescription("Equip a full suit of Gondorian armour."), addArmorTrigger(make(), "gondow", LOTRItems.GONDOR_HELMET.get(), LOTRItems.GONDOR_CHESTPLATE.get(), LOTRItems.GONDOR_LEGGINGS.get(), LOTRItems.GONDOR_BOOTS.get()).func_203905_a(main));
        // Linked to itthilien, the Ithilien entry, so the ranger armor sits under that region.
        build(true, data(LOTRItems.RANGER_ITHILIEN_CHESTPLATE.get(), "ithilien_ranger_armor", FrameType.TASK).setTitle("Beneath the Moon").setDescription("Equip a full suit of Ithilien Ranger armor."), addArmorTrigger(make(), "ithilien_ranger", LOTRItems.RANGER_ITHILIEN_HELMET.get(), LOTRItems.RANGER_ITHILIEN_CHESTPLATE.get(), LOTRItems.RANGER_ITHILIEN_LEGGINGS.get(), LOTRItems.RANGER_ITHILIEN_BOOTS.get()).func_203905_a(itthilien));
        // addKillEntityTriggers receives three entity types, GONDOR_MAN, GONDOR_ARCHER and
        // GONDOR_SOLDIER, in one call.
        build(true, data(LOTRItems.GONDOR_SWORD.get(), "gondorian_slayer", FrameType.TASK).setTitle("Gondorian Slayer").setDescription("Kill a Man of Gondor."), addKillEntityTriggers(make(), LOTREntities.GONDOR_MAN.get(), LOTREntities.GONDOR_ARCHER.get(), LOTREntities.GONDOR_SOLDIER.get()).func_203905_a(main));
    }
    
    @Override
    public String getFolder()
    {
    	return "gondor";
    }
    
    @Override
    public int getLegacyCount()
    {
    	// A literal returned to the base type; it is not computed from the 27 entries built above.
    	return 53;
    }
}
