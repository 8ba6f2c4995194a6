/*
 * Registers the mod's block, item and fluid tag providers with one DataGenerator, in that order.
 */
package com.github.belnetec.lotrrextended.common.datagen.tags;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ExtendedTagRelatedGenerators {
	 public static void gatherData(DataGenerator generator, ExistingFileHelper existingFileHelper,String modID) {
	    	// Kept in a local because the item tag provider takes this same block tag provider in
	    	// its constructor.
	    	ExtendedBlockTagGenerator blocktags = new ExtendedBlockTagGenerator(generator, modID, existingFileHelper);
	    	generator.func_200390_a(blocktags);	
			generator.func_200390_a(new ExtendedItemTagGenerator(generator, blocktags, modID, existingFileHelper));
	        generator.func_200390_a(new ExtendedFluidTagGenerator(generator, modID, existingFileHelper));
	    }
}
