/*
 * Decides whether a structure may start in a chunk by sampling a 4 by 4 grid of WORLD_SURFACE_WG
 * heights in that one chunk. It rejects the chunk once the highest and lowest samples differ by
 * more than 4 blocks. Only chunkGenerator, chunkX and chunkZ are read.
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

public class ExtendedCheckAreaChunkFlatStructure extends ExtendedSinglePoolStructure {
	public ExtendedCheckAreaChunkFlatStructure(ExtendedStructureType structureTypePool) {
		super(structureTypePool);
	}

	@Override
	public boolean additionalCheck(ChunkGenerator chunkGenerator, BiomeProvider biomeSource, long seed, SharedSeedRandom chunkRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, ExtendedSinglePoolConfig featureConfig) {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        // Offsets 0, 4, 8 and 12 on each axis give 16 samples. chunkX << 4 is the chunk's first
        // block coordinate, so chunk 3 is sampled at x 48, 52, 56 and 60.
        for (int dX = 0; dX < 16; dX += 4) {
            for (int dZ = 0; dZ < 16; dZ += 4) {
                int y = chunkGenerator.func_222531_c((chunkX << 4) + dX, (chunkZ << 4) + dZ, Heightmap.Type.WORLD_SURFACE_WG);
                min = Math.min(min, y);
                max = Math.max(max, y);
                // The comparison is strict: heights 64 and 68 still pass, while 64 and 69 fail at
                // once without sampling the rest.
                if (max - min > 4) {
                    return false;
                }
            }
        }

        return true;
	}
}
