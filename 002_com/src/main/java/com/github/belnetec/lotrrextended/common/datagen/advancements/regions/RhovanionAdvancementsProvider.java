/*
 * Defines, for data generation, the advancements for entering places in the Rhovanion region.
 * generateAdvancements first builds one advancement that fires on entering either of two Anduin
 * biomes, keeping its result. It then builds seven more, each triggered by one or two specific
 * biomes and chained to that first advancement through func_203905_a. Each advancement combines a
 * data(...) entry carrying its icon item, id, title and description with a make() builder that
 * addBiomeTrigger or addBiomeTriggers fills with biome conditions. getFolder supplies the name
 * "rhovanion" to the inherited base type.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.BaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class RhovanionAdvancementsProvider extends BaseAdvancementType {

    /**
     * The biomes that count for the first advancement; entering either one is enough, and this
     * list is passed whole to addBiomeTriggers.
     */
    private static final List<PreRegisteredLOTRBiome> Rhovanion_BIOMES = ImmutableList.of(
            LOTRBiomes.ANDUIN_HILLS,
            LOTRBiomes.VALES_OF_ANDUIN);


    @Override
    public void generateAdvancements() {
        // This must be built before the others and kept in a variable, because every later
        // advancement passes it to func_203905_a; it is also the only one whose data call passes
        // true as the fourth argument.
        Advancement rhovanion = build(true, data(Items.field_221592_t, "the_great_river", true, FrameType.TASK, true, true, false)
                        .setTitle("The Great River")
                        .setDescription("Enter the region of Anduin."),
                addBiomeTriggers(make(), Rhovanion_BIOMES)
                );

        build(true, data(Items.field_221582_j, "barren_wasteland", false, FrameType.TASK, true, true, false)
                        .setTitle("Barren Wasteland")
                        .setDescription("Enter the Brown Lands."),
                addBiomeTrigger(make(), LOTRBiomes.BROWN_LANDS)
                        .func_203905_a(rhovanion)
        );

        build(true, data(Items.field_221574_b, "a_nasty_drop", false, FrameType.TASK, true, true, false)
                        .setTitle("A Nasty Drop")
                        .setDescription("Enter the Emyn Muil."),
                addBiomeTrigger(make(), LOTRBiomes.EMYN_MUIL)
                        .func_203905_a(rhovanion)
        );

        build(true, data(LOTRItems.MORDOR_GRAVEL.get(), "battle_plain", false, FrameType.TASK, true, true, false)
                        .setTitle("Battle Plain")
                        .setDescription("Enter the plain of Dagorlad."),
                addBiomeTrigger(make(), LOTRBiomes.DAGORLAD)
                        .func_203905_a(rhovanion)
        );

        // Two biomes are given, so entering either the plain or the northern Wilderland satisfies
        // this advancement.
        build(true, data(Items.field_221581_i, "eastward_bound", false, FrameType.TASK, true, true, false)
                        .setTitle("Eastward Bound")
                        .setDescription("Enter the Wilderland."),
                addBiomeTriggers(make(), LOTRBiomes.WILDERLAND, LOTRBiomes.NORTHERN_WILDERLAND)
                        .func_203905_a(rhovanion)
        );

        // Both the mountains and their foothills trigger it, like the two-biome case above.
        build(true, data(Items.field_221574_b, "here_be_dragons", false, FrameType.TASK, true, true, false)
                        .setTitle("Here be Dragons?")
                        .setDescription("Enter the Grey Mountains."),
                addBiomeTriggers(make(), LOTRBiomes.GREY_MOUNTAINS, LOTRBiomes.GREY_MOUNTAINS_FOOTHILLS)
                        .func_203905_a(rhovanion)
        );

        build(true, data(LOTRItems.REEDS.get(), "past_the_rushes_past_the_reeds", false, FrameType.TASK, true, true, false)
                        .setTitle("Past the Rushes, Past the Reeds")
                        .setDescription("Enter the Long Marshes."),
                addBiomeTrigger(make(), LOTRBiomes.LONG_MARSHES)
                        .func_203905_a(rhovanion)
        );

        build(true, data(LOTRItems.YELLOW_IRIS.get(), "watery_grave", false, FrameType.TASK, true, true, false)
                        .setTitle("Watery Grave")
                        .setDescription("Enter the Gladden Fields."),
                addBiomeTrigger(make(), LOTRBiomes.GLADDEN_FIELDS)
                        .func_203905_a(rhovanion)
        );

    }

    @Override
    public String getFolder() {
        // This name is what getFolder hands back to the base type for this region's advancements.
        return "rhovanion";
    }
}
