/*
 * Builds an Arnor ruin as a jigsaw structure near the middle of its chunk. The start's random
 * picks one of two template pools. The jigsaw manager fills the start's piece list from that pool,
 * and the bounding box is then rebuilt from those pieces.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.arnor;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.extendedclasses.ExtendedStructureStartV5;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.extendedclasses.ExtendedSurfaceStructuresV5;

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

public class ArnorRuinsStructure extends ExtendedSurfaceStructuresV5<NoFeatureConfig> {

	public ArnorRuinsStructure() {
		super(NoFeatureConfig.field_236558_a_);
	}

	@Override
	public Structure.IStartFactory<NoFeatureConfig> getStructureStartFactory() {
		return Start::new;
	}

	/**
	 * Holds the pieces of one ruin; the game creates it through the factory returned above.
	 */
	public static class Start extends ExtendedStructureStartV5<NoFeatureConfig> {

		public Start(Structure<NoFeatureConfig> structure, int chunkPosX, int chunkPosZ,
				MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn) {
			super(structure, chunkPosX, chunkPosZ, mutableBoundingBox, referenceIn, seedIn);
		}

		@SuppressWarnings("resource")
		@Override
		public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator,
				TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn,
				NoFeatureConfig config) {
			// A chunk's west edge is chunkX * 16, so adding 7 lands near its middle: chunk 3 gives
			// 48 + 7 = 55, and chunk -1 gives -16 + 7 = -9.
			int x = (chunkX << 4) + 7;
			int z = (chunkZ << 4) + 7;
			// The y of 0 is not the final height, because the trailing true in the jigsaw call
			// sets the start's height from the surface heightmap.
			BlockPos blockpos = new BlockPos(x, 0, z);

			
			// The ruin comes from the Arnor pool half the time and from the general ruins pool
			// otherwise. Both branches use the same depth limit and the start's own random.
			if(this.field_214631_d.nextBoolean()) {
				// The supplier looks up the pool by id in the world's template-pool registry when
				// the jigsaw manager asks for it.
				JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
							.func_82594_a(new ResourceLocation("lotrextended", "ruins/arnor_ruins_pool")), maxDepth()),
						AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockpos, field_75075_a, field_214631_d, false, true);

			}
			else {
				JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
							.func_82594_a(new ResourceLocation("lotrextended", "ruins/general_ruins_pool")), maxDepth()),
						AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockpos, field_75075_a, field_214631_d, false, true);
			}
			// Rebuilds the start's bounding box from the pieces just added, so it has to come
			// after the jigsaw call.
			this.func_202500_a();

		}
		

		
		@Override
		public String getLocation() {
			return "unused";
		}


	}
}
