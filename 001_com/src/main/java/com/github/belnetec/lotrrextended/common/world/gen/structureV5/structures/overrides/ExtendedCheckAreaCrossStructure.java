/*
 * Accepts a structure start only when the surface across the chunk and its four edge neighbours is
 * nearly level. Each of the five chunks contributes 16 samples on a 4-block grid. All 80 samples
 * share one running minimum and maximum, so the limit of 6 blocks applies to the whole cross, not
 * to each chunk.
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

public class ExtendedCheckAreaCrossStructure extends ExtendedSinglePoolStructure {

    public ExtendedCheckAreaCrossStructure(ExtendedStructureType structureTypePool) {
		super(structureTypePool);
	}

    @Override
    public boolean additionalCheck(ChunkGenerator chunkGenerator, BiomeProvider biomeSource, long seed, SharedSeedRandom chunkRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, ExtendedSinglePoolConfig featureConfig) {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        // Offsets are in chunks: for chunk (3, -2) the checked chunks are (3, -2), (2, -2), (4,
        // -2), (3, -3) and (3, -1).
        for (final int[] offset : new int[][]{
                new int[]{0, 0},
                new int[]{-1, 0},
                new int[]{1, 0},
                new int[]{0, -1},
                new int[]{0, 1}
        }) {
            final int chunkX_ = chunkX + offset[0];
            final int chunkZ_ = chunkZ + offset[1];

            for (int dX = 0; dX < 16; dX += 4) {
                for (int dZ = 0; dZ < 16; dZ += 4) {
                    int y = chunkGenerator.func_222531_c((chunkX_ << 4) + dX, (chunkZ_ << 4) + dZ, Heightmap.Type.WORLD_SURFACE_WG);
                    min = Math.min(min, y);
                    max = Math.max(max, y);
                    // Because min and max carry over between chunks, a chunk sitting at 60 next to
                    // one at 67 fails even if each chunk is flat by itself.
                    if (max - min > 6) {
                        return false;
                    }
                }
            }
        }

        return true;
    }
}
