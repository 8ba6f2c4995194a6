/*
 * Registers a large hobbit hole surface structure that takes no feature config. Its start factory
 * is Start::new, so each placement builds a Start from the chunk, bounds, reference and seed it is
 * given. The Start overrides hooks of ExtendedStructureStartV5 to supply a pool path, a depth of
 * 7, a shift of -1, full foundations and a foundation block state.
 */
package com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits;

import com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses.ExtendedStructureStartV5;
import com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses.ExtendedSurfaceStructuresV5;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

public class HobbitHoleLargeStructure extends ExtendedSurfaceStructuresV5<NoFeatureConfig> {


	public HobbitHoleLargeStructure() {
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
		public String getLocation() {
			return "hobbit/hobbit_hole_large_pool";
		}
		
		@Override
		public int maxDepth() {
			return 7;
		}
		
		@Override
		public int yShift(){
			// The tavern uses -6 here, while this hole is shifted by a single block.
			return -1;
		}
		
		@Override
		public boolean usesFullStructureFoundations() {
			return true;
		}
		
		@Override
		public BlockState defaultFoundationmaterial() {
			// The foundation is the default state of Blocks.field_150346_d, the same block the
			// tavern uses.
			return Blocks.field_150346_d.func_176223_P();
		}
	}
}
