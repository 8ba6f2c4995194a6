/*
 * Builds a ranger hideout house by picking one of two jigsaw template pools at random and
 * assembling it from near the middle of the start chunk. The Start overrides func_230364_a_ to
 * call JigsawManager itself rather than using the pool string from getLocation. Assembly fills the
 * piece list field_75075_a using the start's own random source field_214631_d. Pieces from the
 * second pool are then lowered by one block, and func_202500_a is called on the finished list.
 */
package com.github.belnetec.lotrrextended.world.gen.structureV5.structures.rangers;

import com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses.ExtendedStructureStartV5;
import com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses.ExtendedSurfaceStructuresV5;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class RangerHouseHideoutStructure extends ExtendedSurfaceStructuresV5<NoFeatureConfig> {
	
	public RangerHouseHideoutStructure() {
		super(NoFeatureConfig.field_236558_a_);
	}

	@Override
	public IStartFactory<NoFeatureConfig> getStructureStartFactory() {
		return Start::new;
	}

	public static class Start extends ExtendedStructureStartV5<NoFeatureConfig> {
		public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ,MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn) {
			super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
		}
		
		@Override
        public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
			// Turns the chunk coordinate into a block coordinate near the chunk's centre, for
			// example chunkX 2 gives 32 + 7 = 39.
			int x = (chunkX << 4) + 7;
	        int z = (chunkZ << 4) + 7;
	        BlockPos blockpos = new BlockPos(x, 0, z);
	        
	        // The same Random is later handed to JigsawManager, so this pick uses up one value
	        // before assembly starts.
	        Random ran = this.field_214631_d;
	        
	        // nextInt(2) returns 0 or 1, so each pool is chosen about half the time.
	        if(ran.nextInt(2) == 1) {
	        	JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
					.func_82594_a(new ResourceLocation("lotrextended", "ranger/hideout_house_pool")), maxDepth()), AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockpos, field_75075_a, field_214631_d, false, true);
	        }else {
	        	JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
						.func_82594_a(new ResourceLocation("lotrextended", "ranger/hideout_house_pool2")), maxDepth()), AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockpos, field_75075_a, field_214631_d, false, true);
	        	// The second variant is placed one block lower
	        	this.field_75075_a.forEach(piece -> piece.func_181138_a(0, -1, 0));
	        }
			
			// Runs last, so it sees the pieces after the optional one-block shift.
			this.func_202500_a();
		}
		
		@Override
		public String getLocation() {
			// This start names its pools directly in func_230364_a_, so this string is not one of
			// them.
			return "unused";
		}
		
	}
}
