/*
 * Builds a ranger hideout house as a jigsaw structure near the middle of its chunk. A draw from
 * the start's random picks one of two template pools. Pieces from the second pool are moved down
 * after they are placed. The bounding box is rebuilt last, so it covers the pieces where they
 * finally sit.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.rangers;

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

public class RangerHouseHideoutStructure extends ExtendedSurfaceStructuresV5<NoFeatureConfig> {

	public RangerHouseHideoutStructure() {
		super(NoFeatureConfig.field_236558_a_);
	}

	@Override
	public Structure.IStartFactory<NoFeatureConfig> getStructureStartFactory() {
		return Start::new;
	}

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
			// The chunk's west edge (chunkX * 16) plus 7 lands near its middle; for example, chunk
			// 2 gives 32 + 7 = 39 on that axis.
			int x = (chunkX << 4) + 7;
			int z = (chunkZ << 4) + 7;
			// Height 0 is not final, because the trailing true in each jigsaw call sets the
			// start's height from the surface heightmap.
			BlockPos blockpos = new BlockPos(x, 0, z);

			
			Random ran = this.field_214631_d;
			
			// nextInt(2) yields 0 or 1 with equal odds, so each pool is chosen about half the
			// time.
			int ranInt = ran.nextInt(2);
			
			if(ranInt == 1) {
				// The supplier looks up lotrextended:ranger/hideout_house_pool in the world's
				// template-pool registry. maxDepth() is passed as the VillageConfig depth limit
				// for chaining pieces.
				JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
							.func_82594_a(new ResourceLocation("lotrextended", "ranger/hideout_house_pool")), maxDepth()),
						AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockpos, field_75075_a, field_214631_d, false, true);
			}	
			else {
				// The shift below moves every piece in the start's list by (0, -1, 0), so a floor
				// at y 64 ends at 63. It runs before the bounding box is rebuilt, so the box
				// matches the moved pieces.
				JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
							.func_82594_a(new ResourceLocation("lotrextended", "ranger/hideout_house_pool2")), maxDepth()),
						AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockpos, field_75075_a, field_214631_d, false, true);
				// The second variant is placed one block lower
				this.field_75075_a.forEach(start -> start.func_181138_a(0, -1, 0));
			}

			// Rebuilds the bounding box from the final pieces, which may have been shifted.
			this.func_202500_a();

		}

		@Override
		public String getLocation() {
			return "unused";
		}

	
	}

}
