/*
 * Base class for surface structures built from pool configs. It fixes the decoration stage, takes
 * its start factory from subclasses, and decides chunk by chunk whether a start may be placed. The
 * placement check rejects chunks with fluid at a sampled surface corner and chunks near a road.
 * Depending on the ExtendedStructureType, it also rejects chunks within set distances of fixed
 * chunk points or of candidate starts of other structures, then defers to additionalCheck.
 * Subclasses relax or tighten it through canSpawnInWater, canSpawnNearRoad and additionalCheck.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructureType;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructuresV5;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedPoolFeatureConfig;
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
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public abstract class ExtendedSurfaceStructuresV5<C extends ExtendedPoolFeatureConfig> extends Structure<C> {

        /**
         * Decides which type-specific exclusion blocks in the placement check apply. Types not
         * named there face only the water, road and additionalCheck rules.
         */
        private final ExtendedStructureType structureType;

        public ExtendedSurfaceStructuresV5(Codec<C> codec, ExtendedStructureType type) {
                super(codec);
                structureType = type;
        }
        public GenerationStage.Decoration func_236396_f_() {
                return GenerationStage.Decoration.SURFACE_STRUCTURES;
        }

        /**
         * Hands the choice of start class to the abstract getter, so each subclass picks its own
         * start class.
         */
        public Structure.IStartFactory<C> func_214557_a() {
                return this.getStructureStartFactory();
        }

        //Determines if structure can spawn in water blocks like ocean
        public boolean canSpawnInWater(){
                return false;
        }

        /**
         * Defaults to false, so a chunk whose middle counts as close to a road is rejected.
         * Returning true skips that test.
         */
        public boolean canSpawnNearRoad(){
                return false;
        }

        /**
         * Subclasses in this package return ExtendedStructureStartV5::new.
         */
        public abstract Structure.IStartFactory<C> getStructureStartFactory();

        /**
         * The checks run from cheapest to most specific, and the first failing check returns
         * false. Chunks that pass every check reach additionalCheck.
         */
        @Override
        protected boolean func_230363_a_(ChunkGenerator chunkGenerator, BiomeProvider biomeSource, long seed, SharedSeedRandom chunkRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C featureConfig) {
                // Shifting by 4 multiplies by 16, which gives the chunk's first block, and adding
                // 15 gives its last. Chunk 2 spans blocks 32 to 47, and chunk -1 spans -16 to -1.
                int x = chunkX << 4;
                int z = chunkZ << 4;
                int x2 = x+15;
                int z2 = z+15;
                // Only the four corner columns are sampled, so fluid that is confined to the
                // chunk's interior is not detected.
                int[][] cornerCoords = {{x, z}, {x2, z}, {x, z2}, {x2, z2}};
                boolean waterGeneration = false;
                for(int[] cornerCoord : cornerCoords)
                {
                        int xCorner = cornerCoord[0];
                        int zCorner = cornerCoord[1];
                        // The top block of the column (first occupied height), not the air above it.
                        int landHeight = chunkGenerator.func_222532_b(xCorner,zCorner, Heightmap.Type.WORLD_SURFACE_WG);
                        // The generator's column sample supplies the blocks it would produce at
                        // that x and z, without the chunk being loaded.
                        IBlockReader dumbReader = chunkGenerator.func_230348_a_(xCorner, zCorner);
                        BlockState dumbState = dumbReader.func_180495_p(new BlockPos(xCorner, landHeight, zCorner));
                        // Any non-empty fluid state at the surface block marks the chunk as water,
                        // and this includes waterlogged blocks. One corner is enough, so the loop
                        // stops there.
                        if(!dumbState.func_204520_s().func_206888_e()){
                                waterGeneration = true;
                                break;
                        }
                }
                if(waterGeneration && !this.canSpawnInWater())
                        return false;

                // Road closeness is sampled at the chunk's middle block (x+7, z+7), with 64 as the
                // third argument. A result of zero or more counts as near a road.
                boolean shouldCancelDueToRoad = MapSettingsManager.serverInstance().getCurrentLoadedMap().getRoadPointCache().getRoadCentreCloseness(x+7, z+7, 64) >= 0.0F;
                if(!this.canSpawnNearRoad() && shouldCancelDueToRoad) return false;
                // Both ranger types avoid candidate starts of the two Gundabad structures within
                // 10 chunks. Before that, the optional-tower variant rejects chunks within 5
                // chunks of three fixed chunk points.
                if (structureType == ExtendedStructureType.RANGER || structureType == ExtendedStructureType.RANGER_OPTIONAL_TOWER_HILLS){
                        if(structureType == ExtendedStructureType.RANGER_OPTIONAL_TOWER_HILLS)
                        {
                                double buffer = 5.0;

                                // Example: chunk (-740, 9) lies sqrt(4+9), about 3.6 chunks, from
                                // (-742, 6). That is less than 5, so the chunk is rejected.
                                if(calculateChunkDistance(chunkX, chunkZ, -742, 6) < buffer) return false;
                                if(calculateChunkDistance(chunkX, chunkZ, -796, 102) < buffer) return false;
                                if(calculateChunkDistance(chunkX, chunkZ, -686, 260) < buffer) return false;
                        }
                        int i = chunkX >> 4;
                        int j = chunkZ >> 4;
                        // << binds tighter than ^, so the value is i ^ (j << 4), widened to long
                        // and then XORed with the world seed. Chunk (35, 20) gives i 2 and j 1,
                        // and 2 ^ 16 = 18. One draw is discarded before the random is handed to
                        // isNearStructure.
                        chunkRandom.setSeed((long)(i ^ j << 4) ^ seed);
                        chunkRandom.nextInt();
                        if(this.isNearStructure(ExtendedStructuresV5.GUNDABAD_CAMP.get(), chunkGenerator, seed, chunkRandom, chunkX, chunkZ, 10)) return false;
                        if(this.isNearStructure(ExtendedStructuresV5.GUNDABAD_ENCAMPMENT.get(), chunkGenerator, seed, chunkRandom, chunkX, chunkZ, 10)) return false;
                }
                // Hamlets stay at least 16 chunks from the first fixed point and 10 chunks from
                // the other three.
                if(structureType == ExtendedStructureType.BREE_HAMLET)
                {
                        if(calculateChunkDistance(chunkX, chunkZ, 860, 36) < 16) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, 916, 36) < 10) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, 940, 12) < 10) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, 948, -12) < 10) return false;
                }
                // Villages use the same four radii as hamlets. They also avoid any hamlet
                // candidate start within 10 chunks, so villages give way to hamlets and not the
                // other way round.
                if(structureType == ExtendedStructureType.BREE_VILLAGE)
                {
                        if(calculateChunkDistance(chunkX, chunkZ, 860, 36) < 16) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, 916, 36) < 10) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, 940, 12) < 10) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, 948, -12) < 10) return false;
                        int i = chunkX >> 4;
                        int j = chunkZ >> 4;
                        chunkRandom.setSeed((long)(i ^ j << 4) ^ seed);
                        chunkRandom.nextInt();
                        if(this.isNearStructure(ExtendedStructuresV5.BREE_HAMLET.get(), chunkGenerator, seed, chunkRandom, chunkX, chunkZ, 10)) return false;
                }
                // Each of these radii is measured in chunks around a single fixed chunk point: 10
                // here, 5 for the three tower points and 4 for Isengard.
                if(structureType == ExtendedStructureType.RIVENDELL)
                {
                        if(calculateChunkDistance(chunkX, chunkZ, 2988, -76) < 10.0) return false;
                }

                if (structureType == ExtendedStructureType.TOWER_HILLS){
                        if(calculateChunkDistance(chunkX, chunkZ, -742, 6) < 5.0) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, -796, 102) < 5.0) return false;
                        if(calculateChunkDistance(chunkX, chunkZ, -686, 260) < 5.0) return false;
                }
                if (structureType == ExtendedStructureType.ISENGARD)
                {
                        if(calculateChunkDistance(chunkX, chunkZ, 2340, 2628) < 4.0) return false;
                }

                // Every built-in rule has passed at this point, so the subclass hook decides. It
                // returns true by default.
                return this.additionalCheck(chunkGenerator, biomeSource, seed, chunkRandom, chunkX, chunkZ, biome, chunkPos, featureConfig);
        }

        /**
         * Returning false makes the parent's grid placement average two random offsets per axis
         * instead of using one, which pulls starts toward the middle of each spacing cell.
         */
        protected boolean func_230365_b_() {
                return false;
        }

        /**
         * Extra per-subclass veto, called only after all the built-in checks pass. Returning false
         * cancels the start.
         */
        public boolean additionalCheck(ChunkGenerator chunkGenerator, BiomeProvider biomeSource, long seed, SharedSeedRandom chunkRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C featureConfig){
                return true;
        }

        /**
         * Scans a square of (2r+1)^2 chunks, which is 441 for r 10. For each chunk it asks the
         * structure's spacing grid for the candidate start of the cell holding it. A match means
         * that structure could start there, since only spacing is consulted and no biome is
         * checked. Returns false when the generator has no spacing settings for that structure.
         */
        private boolean isNearStructure(Structure<?> structure, ChunkGenerator chunkGenerator, long seed, SharedSeedRandom sharedSeedRandom, int chunkPosX, int chunkPosZ, int checkRadius) {
                // The grid searched is the one the generator holds for that structure itself.
                StructureSeparationSettings structureseparationsettings = chunkGenerator.func_235957_b_().func_236197_a_(structure);
                if (structureseparationsettings != null) {
                        for(int i = chunkPosX - checkRadius; i <= chunkPosX + checkRadius; ++i) {
                                for(int j = chunkPosZ - checkRadius; j <= chunkPosZ + checkRadius; ++j) {
                                        ChunkPos chunkpos = structure.func_236392_a_(structureseparationsettings, seed, sharedSeedRandom, i, j);
                                        if (i == chunkpos.field_77276_a && j == chunkpos.field_77275_b) {
                                                return true;
                                        }
                                }
                        }
                }
                return false;
        }

        /**
         * Straight-line distance in chunk units between two chunk positions. For example, (0,0) to
         * (3,4) gives 5.0.
         */
        public static double calculateChunkDistance(int chunkX1, int chunkZ1, int chunkX2, int chunkZ2) {
                int deltaX = chunkX2 - chunkX1;
                int deltaZ = chunkZ2 - chunkZ1;

                return Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        }
}
