/*
 * Builds the Rohan advancement tree around two hubs: the horse_lords root, keyed to the ROHAN and
 * WOLD biomes, and vale_of_the_wizard for Nan Curunír beneath it. Most Rohirric entries hang from
 * the root, and most Uruk entries hang from the vale. The Isengard alignment ladder also starts at
 * the root. Each entry that has children is stored in a local and passed to func_203905_a by later
 * entries, so a parent's statement must come before its children's. The folder name and legacy
 * count are fixed overrides for the inherited base type.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedBiomes;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderRohan extends ExtendedBaseAdvancementType {

    @Override
    public void generateAdvancements () {
        // Two biomes share this root's single trigger call. It is the only entry in this file
        // built with dataMain.
        Advancement horse_lords = build (true,
                dataMain (LOTRItems.ROHAN_SPEAR.get(), "horse_lords", FrameType.TASK).setTitle ("Home of the Horse-lords").setDescription("Enter the land of Rohan."),
                addBiomeTriggers(make(), LOTRBiomes.ROHAN, LOTRBiomes.WOLD));
        // This is stored because eight later entries use it as their parent, including
        // uruk_highlands, snaga_slayer and the Uruk trade, armor and crafting entries.
        Advancement vale_of_the_wizard = build (true,
                data (LOTRItems.URUK_BERSERKER_CLEAVER.get(), "vale_of_the_wizard", FrameType.TASK).setTitle ("Vale of the Wizard").setDescription ("Enter the valley of Nan Curunír."),
                addBiomeTrigger (make(), LOTRBiomes.NAN_CURUNIR).func_203905_a (horse_lords));

        // The biome comes from ExtendedBiomes rather than LOTRBiomes. The result is discarded
        // since nothing is built beneath it.
        build (true,
                data (LOTRItems.URUK_BERSERKER_CLEAVER.get(), "uruk_highlands", FrameType.TASK).setTitle ("Place of Devastation").setDescription("Enter the Uruk Highlands."),
                addBiomeTrigger(make(), ExtendedBiomes.URUK_HIGHLANDS).func_203905_a(vale_of_the_wizard));
        build (true,
                data (Items.field_221676_az, "entwash", FrameType.TASK).setTitle ("Last Marsh of the Ents").setDescription ("Enter the Mouths of Entwash."),
                addBiomeTrigger (make(), LOTRBiomes.MOUTHS_OF_ENTWASH).func_203905_a (horse_lords));
        // Three entity types are handed to one kill trigger call for this single entry.
        build (true,
                data (LOTRItems.ROHAN_SWORD.get(), "rohan_slayer", FrameType.TASK).setTitle ("Rohirrim Slayer").setDescription ("Kill one of the Rohirrim."),
                addKillEntityTriggers (make(), LOTREntities.ROHAN_MAN.get(), LOTREntities.ROHIRRIM_BOWMAN.get(), LOTREntities.ROHIRRIM_WARRIOR.get()).func_203905_a (horse_lords));
        // addArmorTrigger takes a string key and four pieces in helmet, chestplate, leggings,
        // boots order; the marshal and Uruk sets use the same shape. The result is stored so the
        // marshal armor entry can sit beneath it.
        Advancement rohan_armor = build (true,
                data (LOTRItems.ROHAN_CHESTPLATE.get(), "rohan_armor", FrameType.TASK).setTitle ("Rider of Rohan").setDescription ("Equip a full suit of Rohirric armor."),
                addArmorTrigger (make(), "rohan", LOTRItems.ROHAN_HELMET.get(), LOTRItems.ROHAN_CHESTPLATE.get(), LOTRItems.ROHAN_LEGGINGS.get(), LOTRItems.ROHAN_BOOTS.get()).func_203905_a (horse_lords));
        // This is attached under rohan_armor rather than the root, so in the tree it follows the
        // plain Rohirric set.
        build (true,
                data (LOTRItems.ROHAN_MARSHAL_CHESTPLATE.get(), "rohan_marshal_armor", FrameType.TASK).setTitle ("Marshal of Rohan").setDescription ("Equip a full suit of Rohirric marshal armor."),
                addArmorTrigger (make(), "rohan_marshal", LOTRItems.ROHAN_MARSHAL_HELMET.get(), LOTRItems.ROHAN_MARSHAL_CHESTPLATE.get(), LOTRItems.ROHAN_MARSHAL_LEGGINGS.get(), LOTRItems.ROHAN_MARSHAL_BOOTS.get()).func_203905_a (rohan_armor));
        // The Rohan ladder runs 10, 50, 100, 250, 500, 1000 (GOAL) and 2000 (CHALLENGE). The
        // Isengard ladder below differs: it uses 200 instead of 250, marks 2000 as GOAL and adds a
        // 3000 CHALLENGE step.
        Advancement rohan_10 = build (true,
                data (LOTRItems.GOLD_RING.get(), "rohan_10", FrameType.TASK).setTitle ("Rohan Guest").setDescription ("Reach +10.0 alignment with the Rohirrim."),
                addAlignmentTrigger (make(), FactionPointers.ROHAN, 10f).func_203905_a (horse_lords));
        Advancement rohan_50 = build (true,
                data (LOTRItems.GOLD_RING.get(), "rohan_50", FrameType.TASK).setTitle ("Eorling Footman").setDescription ("Reach +50.0 alignment with the Rohirrim."),
                addAlignmentTrigger (make(), FactionPointers.ROHAN, 50f).func_203905_a (rohan_10));
        Advancement rohan_100 = build (true,
                data (LOTRItems.GOLD_RING.get(), "rohan_100", FrameType.TASK).setTitle ("Eorling-at-Arms").setDescription ("Reach +100.0 alignment with the Rohirrim."),
                addAlignmentTrigger (make(), FactionPointers.ROHAN, 100f).func_203905_a (rohan_50));
        Advancement rohan_250 = build (true,
                data (LOTRItems.GOLD_RING.get(), "rohan_250", FrameType.TASK).setTitle ("Esquire of Rohan").setDescription ("Reach +250.0 alignment with the Rohirrim."),
                addAlignmentTrigger (make(), FactionPointers.ROHAN, 250f).func_203905_a (rohan_100));
        // Its title matches rohan_armor's "Rider of Rohan". The two entries are told apart by
        // their id strings, rohan_armor and rohan_500, as well as by icon and trigger.
        Advancement rohan_500 = build (true,
                data (LOTRItems.GOLD_RING.get(), "rohan_500", FrameType.TASK).setTitle ("Rider of Rohan").setDescription ("Reach +500.0 alignment with the Rohirrim."),
                addAlignmentTrigger (make(), FactionPointers.ROHAN, 500f).func_203905_a (rohan_250));
        Advancement rohan_1000 = build (true,
                data (LOTRItems.GOLD_RING.get(), "rohan_1000", FrameType.GOAL).setTitle ("Eorling Captain").setDescription ("Reach +1000.0 alignment with the Rohirrim."),
                addAlignmentTrigger (make(), FactionPointers.ROHAN, 1000f).func_203905_a (rohan_500));
        // The top Rohan step is not stored because nothing is attached beneath it.
        build (true,
                data (LOTRItems.GOLD_RING.get(), "rohan_2000", FrameType.CHALLENGE).setTitle ("Eorling Marshal").setDescription ("Reach +2000.0 alignment with the Rohirrim."),
                addAlignmentTrigger (make(), FactionPointers.ROHAN, 2000f).func_203905_a (rohan_1000));
        // The Isengard ladder starts under horse_lords, not vale_of_the_wizard, so it sits beside
        // the Rohan ladder in the tree.
        Advancement isengard_10 = build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_10", FrameType.TASK).setTitle ("Isengard Thrall").setDescription ("Reach +10.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 10f).func_203905_a (horse_lords));
        Advancement isengard_50 = build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_50", FrameType.TASK).setTitle ("Isengard Snaga").setDescription ("Reach +50.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 50f).func_203905_a (isengard_10));
        Advancement isengard_100 = build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_100", FrameType.TASK).setTitle ("Isengard Soldier").setDescription ("Reach +100.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 100f).func_203905_a (isengard_50));
        Advancement isengard_200 = build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_200", FrameType.TASK).setTitle ("Isengard Tree-feller").setDescription ("Reach +200.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 200f).func_203905_a (isengard_100));
        Advancement isengard_500 = build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_500", FrameType.TASK).setTitle ("Isengard Berserker").setDescription ("Reach +500.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 500f).func_203905_a (isengard_200));
        Advancement isengard_1000 = build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_1000", FrameType.TASK).setTitle ("Isengard Corporal").setDescription ("Reach +1000.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 1000f).func_203905_a (isengard_500));
        Advancement isengard_2000 = build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_2000", FrameType.GOAL).setTitle ("Hand of Isengard").setDescription ("Reach +2000.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 2000f).func_203905_a (isengard_1000));
        // This is the eighth and last Isengard step. It is discarded because it is a leaf.
        build (true,
                data (LOTRItems.GOLD_RING.get(), "isengard_3000", FrameType.CHALLENGE).setTitle ("Captain of the Hand").setDescription ("Reach +3000.0 alignment with Isengard."),
                addAlignmentTrigger (make(), FactionPointers.ISENGARD, 3000f).func_203905_a (isengard_2000));
        // Both Snaga types go into one kill trigger. The result is stored so uruk_slayer is
        // attached beneath it, making the Uruk kill entry follow the Snaga one.
        Advancement snaga_slayer = build (true,
                data (LOTRItems.ORC_BONE.get(), "snaga_slayer", FrameType.TASK).setTitle ("Snaga Slayer").setDescription ("Kill an Isengard Snaga."),
                addKillEntityTriggers (make(), LOTREntities.ISENGARD_SNAGA.get(), LOTREntities.ISENGARD_SNAGA_ARCHER.get()).func_203905_a (vale_of_the_wizard));
        // Six entity types from both LOTREntities and ExtendedEntities go into one kill trigger
        // call. A new Uruk type for this entry has to be appended to these arguments.
        build (true,
                data (LOTRItems.ORC_BONE.get(), "uruk_slayer", FrameType.TASK).setTitle ("Uruk Slayer").setDescription ("Kill an Uruk."),
                addKillEntityTriggers (make(), LOTREntities.URUK.get(), LOTREntities.URUK_ARCHER.get(), ExtendedEntities.URUK_CAPTAIN.get(), ExtendedEntities.URUK_SMITH.get(), ExtendedEntities.URUK_SUPPLIER.get(), ExtendedEntities.URUK_BERSERKER.get()).func_203905_a (snaga_slayer));
        // This hire trigger is keyed only to the Uruk Captain entity type.
        build (true,
                data (LOTRItems.URUK_CLEAVER.get(), "pillaging_time", FrameType.TASK).setTitle ("Pillaging Time").setDescription ("Hire a unit from an Uruk Captain."),
                addUnitHireTrigger (make(), ExtendedEntities.URUK_CAPTAIN.get()).func_203905_a (vale_of_the_wizard));
        // Each trade trigger is keyed to a single entity type: the supplier here and the smith in
        // war_forge_deal.
        build (true,
                data (ExtendedItems.SILVER_COIN_ONE.get(), "shady_deal", FrameType.TASK).setTitle ("Shady Deal").setDescription ("Trade with an Uruk Supplier."),
                addTradeEntityTriggers (make(), ExtendedEntities.URUK_SUPPLIER.get()).func_203905_a (vale_of_the_wizard));
        // This is the only entry in this file that passes false to build. Otherwise it is built
        // like shady_deal, with a different entity type.
        build (false,
                data (ExtendedItems.SILVER_COIN_ONE.get(), "war_forge_deal", FrameType.TASK).setTitle ("War-Forge Deal").setDescription ("Trade with an Uruk Blacksmith."),
                addTradeEntityTriggers (make(), ExtendedEntities.URUK_SMITH.get()).func_203905_a (vale_of_the_wizard));
        build (true,
                data (LOTRItems.URUK_CHESTPLATE.get(), "uruk_armor", FrameType.TASK).setTitle ("The Feared").setDescription ("Equip a full suit of Uruk armor."),
                addArmorTrigger (make(), "uruk", LOTRItems.URUK_HELMET.get(), LOTRItems.URUK_CHESTPLATE.get(), LOTRItems.URUK_LEGGINGS.get(), LOTRItems.URUK_BOOTS.get()).func_203905_a (vale_of_the_wizard));
        // This crafting trigger takes a block only. Compare uruk_smith, whose two-argument call
        // also names the output item.
        build (true,
                data (LOTRItems.ROHAN_CRAFTING_TABLE.get(), "rohan_crafter", FrameType.TASK).setTitle ("Rohirric Crafter").setDescription ("Craft an item on the Rohirric Crafting Table."),
                addCraftingTrigger (make(), LOTRBlocks.ROHAN_CRAFTING_TABLE.get()).func_203905_a (horse_lords));
        build (true,
                data (LOTRItems.URUK_CRAFTING_TABLE.get(), "uruk_crafter", FrameType.TASK).setTitle ("Uruk Crafter").setDescription ("Craft an item on the Uruk Crafting Table."),
                addCraftingTrigger (make(), LOTRBlocks.URUK_CRAFTING_TABLE.get()).func_203905_a (vale_of_the_wizard));
        // This two-argument crafting trigger takes the Orc Forge block plus the Uruk Steel ingot
        // as the expected output, the same form as rhudel_smithy's Alloy Forge entry.
        build (true,
                data (LOTRItems.URUK_STEEL_INGOT.get(), "uruk_smith", FrameType.TASK).setTitle ("Uruk Smith").setDescription ("Smelt an ingot of Uruk Steel in the Orc Forge."),
                addCraftingTrigger (make(), LOTRBlocks.ORC_FORGE.get(), LOTRItems.URUK_STEEL_INGOT.get()).func_203905_a (vale_of_the_wizard));
    }

    @Override
    public String getFolder() {
        return "rohan";
    }

    /**
     * This fixed literal is returned as is and is not derived from the build calls in
     * generateAdvancements.
     */
    @Override
    public int getLegacyCount() {
        return 42;
    }
}
