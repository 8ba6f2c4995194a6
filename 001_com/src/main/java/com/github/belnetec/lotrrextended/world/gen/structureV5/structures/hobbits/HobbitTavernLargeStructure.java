/*
 * Defines the large hobbit tavern structure the same way as the large hobbit hole, through a Start
 * subclass that overrides hooks of ExtendedStructureStartV5. It differs in its pool path, a deeper
 * shift of -6 and an extra basement offset of 6. It keeps the inherited maxDepth instead of
 * setting its own.
 */
package com.github.belnetec.lotrrextended.world.gen.structureV5.structures.hobbits;

import com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses.ExtendedStructureStartV5;
import com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses.ExtendedSurfaceStructuresV5;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

public class HobbitTavernLargeStructure extends ExtendedSurfaceStructuresV5<NoFeatureConfig> {


	public HobbitTavernLargeStructure() {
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
			return "hobbit/hobbit_tavern_large_pool";
		}
		
		@Override
		public int yShift(){
			return -6;
		}
		
		@Override
		public boolean usesFullStructureFoundations() {
			return true;
		}
		
		@Override
		public BlockState defaultFoundationmaterial() {
			return Blocks.field_150346_d.func_176223_P();
		}
		
		@Override
		public int foundationUpwardsOffsetBasementSpecial() {
			// The value 6 has the same size as the yShift of -6 above, so a change to one may call
			// for a matching change to the other.
			return 6;
		}

	}
}
