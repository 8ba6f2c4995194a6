/*
 * Declares one region's advancement entries through helpers inherited from BaseAdvancementType.
 * generateAdvancements builds each entry from three parts: a display object from data(...), a
 * builder from make() that a trigger helper fills in, and a call to build. Some results are kept
 * in final locals. Each kept local is passed to func_203905_a on later builders, which links the
 * entries into trees rooted at horse_lords: biome, kill and armor entries, plus a Rohan alignment
 * ladder and an Isengard alignment ladder. Every local is read only after it has been assigned, so
 * any entry that others refer to must stay above those entries in the method.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.BaseAdvancementType;

import lotr.common.fac.FactionPointers;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

/**
 * Groups the Rohan and Isengard entries under one provider. The only members are the generating
 * method and the folder name.
 */
public class RohanAdvancementsProvider extends BaseAdvancementType {

    /**
     * Works through the entries in a fixed order. A referenced Advancement has to be assigned
     * before the later builders that pass it to func_203905_a, so moving a block above the local
     * it uses will not compile.
     */
    @Override
    public void generateAdvancements() {
        // Root entry of the method. It is the only builder here not given to func_203905_a. It is
        // also the only data call with true as its third argument, and the only entry that passes
        // two biomes, ROHAN and WOLD, through the plural addBiomeTriggers.
        final Advancement horse_lords = build(true, data(LOTRItems.ROHAN_BRICK.get(), "horse_lords",
                        true, FrameType.TASK, true, true, false)
                        .setTitle("Home of the Horse-lords")
                        .setDescription("Enter the land of Rohan."),
                        addBiomeTriggers(make(), LOTRBiomes.ROHAN, LOTRBiomes.WOLD));


        //Biomes
        final Advancement vale_of_the_wizard = build(true, data(LOTRItems.URUK_BERSERKER_CLEAVER.get(), "vale_of_the_wizard",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Vale of the Wizard")
                        .setDescription("Enter the valley of Nan Curun\u00c3\u00adr."),
                        addBiomeTrigger(make(), LOTRBiomes.NAN_CURUNIR).func_203905_a(horse_lords));
        // The result is discarded because no later builder refers to it. vale_of_the_wizard is
        // kept instead, because the uruk, snaga and armor entries at the end hang beneath it.
        build(true, data(Items.field_221582_j, "entwash",
                false, FrameType.TASK, true, true, false)
                .setTitle("Last Marsh of the Ents")
                .setDescription("Enter the Mouths of Entwash."),
                addBiomeTrigger(make(), LOTRBiomes.MOUTHS_OF_ENTWASH).func_203905_a(horse_lords));

        //Entity Kills
        build(true, data(Items.field_151103_aS, "rohan_slayer",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Rohirrim Slayer")
                        .setDescription("Kill one of the Rohirrim."),
                        addKillEntityTriggers(make(), LOTREntities.ROHAN_MAN.get(), LOTREntities.ROHIRRIM_BOWMAN.get(), LOTREntities.ROHIRRIM_WARRIOR.get()).func_203905_a(horse_lords));

        //Armor
        final Advancement rohan_armor = build(true, data(LOTRItems.ROHAN_CHESTPLATE.get(), "rohan_armor",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Rider of Rohan")
                        .setDescription("Equip a full suit of Rohirric armor."),
                addArmorTrigger(make(), "rohan", LOTRItems.ROHAN_HELMET.get(), LOTRItems.ROHAN_CHESTPLATE.get(),
                        LOTRItems.ROHAN_LEGGINGS.get(), LOTRItems.ROHAN_BOOTS.get()).func_203905_a(horse_lords));
        // Chained to rohan_armor rather than horse_lords, so this is a second step after the plain
        // Rohirric suit. The armor helper takes a name string and then the four pieces in helmet,
        // chestplate, leggings and boots order, the same order as the other two armor entries.
        build(true, data(LOTRItems.ROHAN_MARSHAL_CHESTPLATE.get(), "rohan_marshal_armor",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Marshal of Rohan")
                        .setDescription("Equip a full suit of Rohirric marshal armor."),
                addArmorTrigger(make(), "rohan_marshal", LOTRItems.ROHAN_MARSHAL_HELMET.get(), LOTRItems.ROHAN_MARSHAL_CHESTPLATE.get(),
                        LOTRItems.ROHAN_MARSHAL_LEGGINGS.get(), LOTRItems.ROHAN_MARSHAL_BOOTS.get()).func_203905_a(rohan_armor));

        //Rohan Alignment Progression
        final Advancement rohan_10 = build(true, data(LOTRItems.GOLD_RING.get(), "rohan_10",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Rohan Guest")
                        .setDescription("Reach +10.0 alignment with the Rohirrim."),
                addAlignmentTrigger(make(), FactionPointers.ROHAN, 10.0F).func_203905_a(horse_lords));
        // Each alignment rung passes the previous rung to func_203905_a. The chain runs
        // horse_lords, rohan_10, rohan_50 and so on up to rohan_2000, with thresholds 10, 50, 100,
        // 250, 500, 1000 and 2000 given as floats.
        final Advancement rohan_50 = build(true, data(LOTRItems.GOLD_RING.get(), "rohan_50",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Eorling Footman")
                        .setDescription("Reach +50.0 alignment with the Rohirrim."),
                addAlignmentTrigger(make(), FactionPointers.ROHAN, 50.0F).func_203905_a(rohan_10));
        // Same pattern as the rung above: FactionPointers.ROHAN at 100.0F, linked to rohan_50.
        final Advancement rohan_100 = build(true, data(LOTRItems.GOLD_RING.get(), "rohan_100",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Eorling-at-Arms")
                        .setDescription("Reach +100.0 alignment with the Rohirrim."),
                addAlignmentTrigger(make(), FactionPointers.ROHAN, 100.0F).func_203905_a(rohan_50));
        // The 250.0F rung. The Isengard ladder has 200.0F at this step instead.
        final Advancement rohan_250 = build(true, data(LOTRItems.GOLD_RING.get(), "rohan_250",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Esquire of Rohan")
                        .setDescription("Reach +250.0 alignment with the Rohirrim."),
                addAlignmentTrigger(make(), FactionPointers.ROHAN, 250.0F).func_203905_a(rohan_100));
        // Last TASK frame in the Rohan ladder. The frame type changes on the next two rungs.
        final Advancement rohan_500 = build(true, data(LOTRItems.GOLD_RING.get(), "rohan_500",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Rider of Rohan")
                        .setDescription("Reach +500.0 alignment with the Rohirrim."),
                addAlignmentTrigger(make(), FactionPointers.ROHAN, 500.0F).func_203905_a(rohan_250));
        // Switches to FrameType.GOAL at 1000.0F. This rung is still kept in a local because the
        // 2000 rung links to it.
        final Advancement rohan_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "rohan_1000",
                        false, FrameType.GOAL, true, true, false)
                        .setTitle("Eorling Captain")
                        .setDescription("Reach +1000.0 alignment with the Rohirrim."),
                addAlignmentTrigger(make(), FactionPointers.ROHAN, 1000.0F).func_203905_a(rohan_500));
        // Ends the Rohan ladder with FrameType.CHALLENGE. Nothing follows it, so the result is not
        // stored.
        build(true, data(LOTRItems.GOLD_RING.get(), "rohan_2000",
                false, FrameType.CHALLENGE, true, true, false)
                        .setTitle("Eorling Marshal")
                        .setDescription("Reach +2000.0 alignment with the Rohirrim."),
                addAlignmentTrigger(make(), FactionPointers.ROHAN, 2000.0F).func_203905_a(rohan_1000));

        //Isengard Alignment Progression
        final Advancement isengard_10 = build(true, data(LOTRItems.GOLD_RING.get(), "isengard_10",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Isengard Thrall")
                        .setDescription("Reach +10.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 10.0F).func_203905_a(horse_lords));
        // The Isengard ladder also starts from horse_lords rather than vale_of_the_wizard. It has
        // eight rungs (10, 50, 100, 200, 500, 1000, 2000 and 3000), one more than the Rohan
        // ladder.
        final Advancement isengard_50 = build(true, data(LOTRItems.GOLD_RING.get(), "isengard_50",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Isengard Snaga")
                        .setDescription("Reach +50.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 50.0F).func_203905_a(isengard_10));
        // Linked to isengard_50 with a threshold of 100.0F against FactionPointers.ISENGARD.
        final Advancement isengard_100 = build(true, data(LOTRItems.GOLD_RING.get(), "isengard_100",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Isengard Soldier")
                        .setDescription("Reach +100.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 100.0F).func_203905_a(isengard_50));
        // Uses 200.0F where the Rohan ladder has 250.0F at the same position.
        final Advancement isengard_200 = build(true, data(LOTRItems.GOLD_RING.get(), "isengard_200",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Isengard Tree-feller")
                        .setDescription("Reach +200.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 200.0F).func_203905_a(isengard_100));
        // Threshold 500.0F, linked to isengard_200.
        final Advancement isengard_500 = build(true, data(LOTRItems.GOLD_RING.get(), "isengard_500",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Isengard Berserker")
                        .setDescription("Reach +500.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 500.0F).func_203905_a(isengard_200));
        // Still a TASK at 1000.0F, whereas the Rohan rung at 1000.0F is a GOAL.
        final Advancement isengard_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "isengard_1000",
                        false, FrameType.TASK, true, true, false)
                        .setTitle("Isengard Corporal")
                        .setDescription("Reach +1000.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 1000.0F).func_203905_a(isengard_500));
        // The GOAL frame sits at 2000.0F here, one rung later than in the Rohan ladder.
        final Advancement isengard_2000 = build(true, data(LOTRItems.GOLD_RING.get(), "isengard_2000",
                        false, FrameType.GOAL, true, true, false)
                        .setTitle("Hand of Isengard")
                        .setDescription("Reach +2000.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 2000.0F).func_203905_a(isengard_1000));
        // The CHALLENGE rung at 3000.0F closes the ladder and is not stored.
        build(true, data(LOTRItems.GOLD_RING.get(), "isengard_3000",
                false, FrameType.CHALLENGE, true, true, false)
                        .setTitle("Captain of the Hand")
                        .setDescription("Reach +3000.0 alignment with Isengard."),
                addAlignmentTrigger(make(), FactionPointers.ISENGARD, 3000.0F).func_203905_a(isengard_2000));

        //Isengard Orcs
        build(true, data(LOTRItems.ORC_BONE.get(), "uruk_slayer",
                false, FrameType.TASK, true, true, false)
                        .setTitle("Uruk Slayer")
                        .setDescription("Kill an Uruk."),
                addKillEntityTriggers(make(), LOTREntities.URUK.get(), LOTREntities.URUK_ARCHER.get()).func_203905_a(vale_of_the_wizard));

        // Lists two entity types, ISENGARD_SNAGA and ISENGARD_SNAGA_ARCHER, and shares the
        // vale_of_the_wizard link with the uruk kill entry above.
        build(true, data(LOTRItems.ORC_BONE.get(), "snaga_slayer",
                false, FrameType.TASK, true, true, false)
                        .setTitle("Snaga Slayer")
                        .setDescription("Kill an Isengard Snaga."),
                addKillEntityTriggers(make(), LOTREntities.ISENGARD_SNAGA.get(), LOTREntities.ISENGARD_SNAGA_ARCHER.get()).func_203905_a(vale_of_the_wizard));

        // Linked to vale_of_the_wizard rather than rohan_armor, so the uruk suit belongs to the
        // Isengard branch. The data helper receives "uruk" and the armor helper receives four
        // pieces.
        build(true, data(LOTRItems.URUK_CHESTPLATE.get(), "uruk_armor",
                false, FrameType.TASK, true, true, false)
                        .setTitle("The Feared")
                        .setDescription("Equip a full suit of Uruk armor."),
                addArmorTrigger(make(), "uruk", LOTRItems.URUK_HELMET.get(), LOTRItems.URUK_CHESTPLATE.get(),
                        LOTRItems.URUK_LEGGINGS.get(), LOTRItems.URUK_BOOTS.get()).func_203905_a(vale_of_the_wizard));
    }

    /**
     * Implements the folder name that BaseAdvancementType declares for this provider.
     */
    @Override
    public String getFolder() {
        // A fixed lower-case value that every entry produced by this class shares.
        return "rohan";
    }
}
