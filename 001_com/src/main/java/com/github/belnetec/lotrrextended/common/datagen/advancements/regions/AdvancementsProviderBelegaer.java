/*
 * Builds the single Belegaer advancement: a dataMain entry with a vanilla item icon, triggered by
 * the sea biome through addBiomeTrigger. This is the one-biome form of the list-taking
 * addBiomeTriggers used by the other regions.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;

import lotr.common.init.LOTRBiomes;

import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

public class AdvancementsProviderBelegaer extends ExtendedBaseAdvancementType {

    @Override
    public void generateAdvancements() {
        build(true, dataMain(Items.field_151124_az, "to_the_sea", FrameType.TASK).setTitle("To the Sea!").setDescription("Travel to the the seas surrounding Middle-earth."),
                addBiomeTrigger(make(), LOTRBiomes.SEA));
    }

    @Override
    public String getFolder() {
        return "belegaer";
    }

    @Override
    public int getLegacyCount() {
        // A fixed literal; it is not counted from the one build call above.
        return 2;
    }
}
