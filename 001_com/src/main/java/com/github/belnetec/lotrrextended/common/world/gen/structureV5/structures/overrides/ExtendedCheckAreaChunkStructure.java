/*
 * Lets a structure start in a chunk only if 16 sampled WORLD_SURFACE_WG heights span at most 6
 * blocks, taking one sample every 4 blocks along each axis of that chunk; only chunkGenerator,
 * chunkX and chunkZ are read.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.overrides;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructureType;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedSinglePoolConfig;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures.ExtendedSinglePoolStructure;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class ExtendedCheckAreaChunkStructure extends ExtendedSinglePoolStructure {
	public ExtendedCheckAreaChunkStructure(ExtendedStructureType structureTypePool) {
		super(structureTypePool);
	}

	@Override
	public boolean additionalCheck(ChunkGenerator chunkGenerator, BiomeProvider biomeSource, long seed, SharedSeedRandom chunkRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, ExtendedSinglePoolConfig featureConfig) {
        // Starting at the extreme int values means the first sample sets both bounds, which leaves
        // a spread of 0 with no overflow.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        for (int dX = 0; dX < 16; dX += 4) {
            for (int dZ = 0; dZ < 16; dZ += 4) {
                int y = chunkGenerator.func_222531_c((chunkX << 4) + dX, (chunkZ << 4) + dZ, Heightmap.Type.WORLD_SURFACE_WG);
                min = Math.min(min, y);
                max = Math.max(max, y);
                // Returns as soon as the spread passes 6: heights 70 and 77 give 7 and reject the
                // chunk, while 70 and 76 still pass.
                if (max - min > 6) {
                    return false;
                }
            }
        }

        return true;
	}
}
