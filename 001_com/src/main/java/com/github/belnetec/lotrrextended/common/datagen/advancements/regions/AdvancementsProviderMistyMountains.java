/*
 * Generates the Misty Mountains advancements, which so far are only the root. The root is built
 * from dataMain with the biome triggers of its two biomes, and getFolder and getLegacyCount give
 * the base class the folder name and count.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.init.LOTRBiomes;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderMistyMountains extends ExtendedBaseAdvancementType {

    /**
     * Both biomes go to the root's one addBiomeTriggers call.
     */
    private static final List<PreRegisteredLOTRBiome> MISTY_MOUNTAIN_BIOMES = ImmutableList.of(
            LOTRBiomes.MISTY_MOUNTAINS,
            LOTRBiomes.MISTY_MOUNTAINS_FOOTHILLS);

        @Override
        public void generateAdvancements() {
             // This is the root: dataMain and no func_203905_a, like the
             // first entry of the other region providers.
             build(true, dataMain(Items.field_221772_cv, "the_misty_mountains_cold", FrameType.TASK)
                            .setTitle("The Mountains Cold")
                            .setDescription("Enter the Misty Mountains."),
                    addBiomeTriggers(make(), MISTY_MOUNTAIN_BIOMES)
                            );

        }

    @Override
    public String getFolder() {
        return "misty_mountains";
    }

    @Override
    public int getLegacyCount() {
        // This matches the single build call in generateAdvancements.
        return 1;
    }
}
