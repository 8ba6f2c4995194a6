package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;

/**
 * Builds nothing yet: this region only supplies its folder name and legacy count.
 */
public class AdvancementsProviderDunland extends ExtendedBaseAdvancementType
{
    @Override
    public void generateAdvancements()
    {
    }

    @Override
    public String getFolder()
    {
        return "dunland";
    }

    @Override
    public int getLegacyCount()
    {
        return 0;
    }
}
