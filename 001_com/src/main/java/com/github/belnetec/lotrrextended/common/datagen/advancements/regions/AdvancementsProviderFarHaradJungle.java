/*
 * Same shape as the Far Harad provider: an empty generateAdvancements, the folder
 * far_harad_jungle, and a fixed legacy count of 20 returned to the base type.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;

public class AdvancementsProviderFarHaradJungle extends ExtendedBaseAdvancementType
{
	@Override
    public void generateAdvancements()
    {
    }
    
    @Override
    public String getFolder()
    {
    	return "far_harad_jungle";
    }
    
    @Override
    public int getLegacyCount()
    {
    	return 20;
    }
}
