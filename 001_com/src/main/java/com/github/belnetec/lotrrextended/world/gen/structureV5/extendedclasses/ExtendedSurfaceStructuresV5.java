/*
 * Base class for the mod's surface structures: it places them in the surface-structures decoration
 * stage, takes the start factory from the subclass and rejects any chunk whose test column is
 * topped by fluid or that the map's road cache reports as near a road.
 */
package com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses;

import com.mojang.serialization.Codec;

import lotr.common.world.map.MapSettingsManager;

import net.minecraft.block.BlockState;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

public abstract class ExtendedSurfaceStructuresV5<C extends IFeatureConfig> extends Structure<C>
{

    public ExtendedSurfaceStructuresV5(Codec<C> p_i231997_1_) {
        super(p_i231997_1_);
    }

    //write this thing when you write a new structure
    public abstract IStartFactory<C> getStructureStartFactory();

    public GenerationStage.Decoration func_236396_f_()
    {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    /**
     * Vanilla asks this for the factory that creates starts, and it is forwarded to the subclass.
     */
    public IStartFactory<C> func_214557_a()
    {
        return getStructureStartFactory();
    }

    protected boolean func_230363_a_(ChunkGenerator chunkGenerator, BiomeProvider biomeSource, long seed, SharedSeedRandom chunkRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C featureConfig)
    {
        // The test column is the block at chunkX*16, chunkZ*16, so chunk 2,5 checks x 32, z 80.
        BlockPos centerOfChunk = new BlockPos(chunkX * 16, 0, chunkZ * 16);
        int landHeight = chunkGenerator.func_222531_c(centerOfChunk.func_177958_n(), centerOfChunk.func_177952_p(), Heightmap.Type.WORLD_SURFACE_WG);
        IBlockReader columnOfBlocks = chunkGenerator.func_230348_a_(centerOfChunk.func_177958_n(), centerOfChunk.func_177952_p());
        BlockState topBlock = columnOfBlocks.func_180495_p(centerOfChunk.func_177981_b(landHeight));
        // True only when the block at world-surface height holds no fluid, so water-covered
        // columns are rejected.
        boolean noWater = topBlock.func_204520_s().func_206888_e();
        // A non-negative closeness from the road cache, queried with 16 as the range argument,
        // counts as a road and rejects the chunk.
        boolean road = MapSettingsManager.serverInstance().getCurrentLoadedMap().getRoadPointCache().getRoadCentreCloseness(centerOfChunk.func_177958_n(), centerOfChunk.func_177952_p(), 16) >= 0;
        return noWater && !road;
    }

}
