/*
 * Builds the advancement tree for the Anduin region. The root entry's trigger is made from the two
 * biomes in Rhovanion_BIOMES, and seven more entries, each tied to one or two other biomes, are
 * attached beneath it. Every child passes the root's local Advancement to func_203905_a, so the
 * root's build call must stay first. getFolder and getLegacyCount hand fixed values to the
 * inherited base type.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderRhovanion extends ExtendedBaseAdvancementType {

    /**
     * Immutable, so any attempt to change this shared static list fails. Adding a biome here
     * widens the root's trigger without touching generateAdvancements.
     */
    private static final List<PreRegisteredLOTRBiome> Rhovanion_BIOMES = ImmutableList.of (
          LOTRBiomes.ANDUIN_HILLS,
          LOTRBiomes.VALES_OF_ANDUIN
    );

    @Override
    public void generateAdvancements () {

        // This uses the list overload of addBiomeTriggers. Other entries pass their biomes
        // directly as arguments, for example two for eastward_bound.
        Advancement rhovanion = build (true,
              dataMain (Items.field_221592_t, "the_great_river", FrameType.TASK).setTitle ("The Great River").setDescription("Enter the region of Anduin."),
              addBiomeTriggers(make(), Rhovanion_BIOMES));

        Advancement barren_wasteland = build (true,
              data (Items.field_221582_j, "barren_wasteland", FrameType.TASK).setTitle ("Barren Wasteland").setDescription("Enter the Brown Lands."),
              addBiomeTrigger(make(), LOTRBiomes.BROWN_LANDS).func_203905_a(rhovanion));

        Advancement a_nasty_drop = build (true,
              data (Items.field_221574_b, "a_nasty_drop", FrameType.TASK).setTitle ("A Nasty Drop").setDescription("Enter the Emyn Muil."),
              addBiomeTrigger(make(), LOTRBiomes.EMYN_MUIL).func_203905_a(rhovanion));

        Advancement battle_plain = build (true,
              data (LOTRItems.MORDOR_GRAVEL.get(), "battle_plain", FrameType.TASK).setTitle ("Battle Plain").setDescription("Enter the plain of Dagorlad."),
              addBiomeTrigger(make(), LOTRBiomes.DAGORLAD).func_203905_a(rhovanion));

        // Both biomes go into one trigger call, so they belong to this single entry rather than to
        // two separate advancements.
        Advancement eastward_bound = build (true,
              data (Items.field_221581_i, "eastward_bound", FrameType.TASK).setTitle ("Eastward Bound").setDescription("Enter the Wilderland."),
              addBiomeTriggers(make(), LOTRBiomes.WILDERLAND,LOTRBiomes.NORTHERN_WILDERLAND).func_203905_a(rhovanion));

        Advancement here_be_dragons = build (true,
              data (Items.field_221574_b, "here_be_dragons", FrameType.TASK).setTitle ("Here be Dragons?").setDescription("Enter the Grey Mountains."),
              addBiomeTriggers(make(), LOTRBiomes.GREY_MOUNTAINS, LOTRBiomes.GREY_MOUNTAINS_FOOTHILLS).func_203905_a(rhovanion));

        Advancement past_the_rushes_past_the_reeds = build (true,
              data (LOTRItems.REEDS.get(), "past_the_rushes_past_the_reeds", FrameType.TASK).setTitle ("Past the Rushes, Past the Reeds").setDescription("Enter the Long Marshes."),
              addBiomeTrigger(make(), LOTRBiomes.LONG_MARSHES).func_203905_a(rhovanion));

        Advancement watery_grave = build (true,
              data (LOTRItems.YELLOW_IRIS.get(), "watery_grave", FrameType.TASK).setTitle ("Watery Grave").setDescription("Enter the Gladden Fields."),
              addBiomeTrigger(make(), LOTRBiomes.GLADDEN_FIELDS).func_203905_a(rhovanion));

    }

    @Override
    public String getFolder () {
        return "rhovanion";
    }

    /**
     * This is a fixed literal, not computed from the eight build calls above, so it does not
     * change when entries are added or removed.
     */
    @Override
    public int getLegacyCount() {
        return 10;
    }
}
