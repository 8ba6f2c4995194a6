/*
 * Defines a structure that inherits the single-chunk flatness check of
 * ExtendedCheckAreaChunkFlatStructure, which allows a spread of at most 4 blocks, and supplies its
 * own start class. That start returns hardcoded settings with ISENGARD_WALLS_CONFIG as its walls.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.overrides;

import com.github.belnetec.lotrrextended.common.world.gen.feature.ExtendedConfiguredFeatures;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructureType;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedSinglePoolConfig;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedStructureSettings;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.starts.ExtendedStructureStartV5;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.structure.Structure;

public class ExtendedIsengardStructure extends ExtendedCheckAreaChunkFlatStructure {
	public ExtendedIsengardStructure(ExtendedStructureType structureTypePool) {
		super(structureTypePool);
	}

	@Override
	public IStartFactory<ExtendedSinglePoolConfig> getStructureStartFactory() {
		// The constructor reference matches the start factory's arguments, so every start this
		// structure creates is the Start class below.
		return Start::new;
	}

	public static class Start extends ExtendedStructureStartV5<ExtendedSinglePoolConfig> {
		public Start(Structure<ExtendedSinglePoolConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn) {
			super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
		}

		@Override
		public ExtendedStructureSettings getHardcodedSettings() {
			// A new settings object is built on each call, and walls is the only value set here.
			ExtendedStructureSettings set = ExtendedStructureSettings.builder()
				.walls(ExtendedConfiguredFeatures.ISENGARD_WALLS_CONFIG)
				.build();
			return set;
		}
	}
}
