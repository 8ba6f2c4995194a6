/*
 * Fluid tag data provider built on ExtendedTagsProvider. It passes Registry.field_212619_h to the
 * parent and maps each tag id to a JSON file under the path the generator returns.
 */
package com.github.belnetec.lotrrextended.common.datagen.tags;

import java.nio.file.Path;

import net.minecraft.data.DataGenerator;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ExtendedFluidTagGenerator extends ExtendedTagsProvider<Fluid> {
	    public ExtendedFluidTagGenerator(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
	        super(generator, Registry.field_212619_h, modId, existingFileHelper);
	    }
	    
	    @Override
	    protected void addTags() {
	    }

	    @Override
	    protected Path getPath(ResourceLocation pId) {
	        // For an id whose func_110624_b part is mymod and whose func_110623_a part is water,
	        // the file is data/mymod/tags/fluids/water.json.
	        return this.generator.func_200391_b().resolve("data/" + pId.func_110624_b() + "/tags/fluids/" + pId.func_110623_a() + ".json");
	    }

	    @Override
	    public String func_200397_b() {
	        return "Extended Renewed Fluid Tags Generator";
	    }
}
