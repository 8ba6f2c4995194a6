/*
 * Checks the V5 structures on a dedicated server that the launcher boots and starts once for the
 * class. The first test compares each registered structure's spacing with the default table and
 * requires some biome's loading event to add it. The second calls the hamlet's start check on
 * chunks that differ in one thing each: dry ground, a water corner, a named place, a nearby road,
 * or a village near a hamlet's grid spot. The third assembles and places a pool's start for eight
 * seeds, then counts the blocks and woods placed. The ground helper gives the last two tests a
 * flat generator to use as terrain.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.world.gen.structure.processor.WoodPaletteProcessor;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructuresV5;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedSinglePoolConfig;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.starts.ExtendedStructureStartV5;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import launcher.Launcher;
import lotr.common.init.ExtendedBiomes;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRDimensions;
import lotr.common.world.map.MapSettings;
import lotr.common.world.map.MapSettingsManager;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The V5 structures as the server loads them: spacing, biomes, where starts may stand, assembly with one wood palette. */
class StructuresTest {
    /**
     * Every test reads the running server or its registries, so the launcher is booted and started
     * before any of them runs.
     */
    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /** Flat ground: stone up to y 63, water there in the listed columns. */
    static ChunkGenerator ground(Set<BlockPos> wet, Map<Structure<?>, StructureSeparationSettings> spacing) {
        // Passing the separation map in here is how a test gives the generator a structure's grid,
        // as the village case below does with the hamlet's settings.
        return new ChunkGenerator(new DimensionStructuresSettings(spacing)) {
            @Override
            public IBlockReader func_230348_a_(int x, int z) {
                // Only x and z are looked up, with y fixed at 0, so positions in the wet set must
                // have y 0 to match.
                BlockState top = wet.contains(new BlockPos(x, 0, z)) ? Blocks.field_150355_j.func_176223_P() : Blocks.field_150348_b.func_176223_P();
                return new IBlockReader() {
                    @Override
                    public BlockState func_180495_p(BlockPos pos) {
                        // For example, y 62 gives stone, y 63 gives the column's top block, and y
                        // 64 or higher gives the third fixed block, so the surface is always at
                        // 63.
                        return pos.func_177956_o() < 63 ? Blocks.field_150348_b.func_176223_P() : pos.func_177956_o() == 63 ? top : Blocks.field_150350_a.func_176223_P();
                    }

                    @Override
                    public TileEntity func_175625_s(BlockPos pos) {
                        // No column holds tile entities, so every position answers null.
                        return null;
                    }
                };
            }
        };
    }

    @Test
    void eachRegisteredStructureIsPlacedInItsBiomesWithItsSpacing() {
        ServerWorld middleEarth = Launcher.getServer().func_71218_a(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        // This is the spacing the Middle-earth generator really uses, which is compared with the
        // default table below.
        Map<Structure<?>, StructureSeparationSettings> spacing = middleEarth.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_();
        Set<Structure<?>> inBiomes = new HashSet<>();
        // One event goes out per LOTR biome plus the two extended ones, each into a fresh builder,
        // and every structure any of them adds is gathered; a structure added by several biomes is
        // kept once.
        Stream.concat(LOTRBiomes.ALL.stream().map(LOTRBiomes.BiomeEntry::getRegistryName),
                Stream.of(ExtendedBiomes.BARROW_DOWNS.getRegistryName(), ExtendedBiomes.RIVENDELL_VALLEY.getRegistryName())).forEach(name -> {
                    BiomeGenerationSettingsBuilder builder = new BiomeGenerationSettingsBuilder();
                    MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(name, builder));
                    // The structure that each added entry wraps goes into the set, so it compares
                    // equal to the registry objects read below.
                    builder.getStructures().forEach(s -> inBiomes.add(s.get().field_236268_b_));
                });
        List<Structure<?>> all = ExtendedStructuresV5.STRUCTURE_REGISTRY.getEntries().stream().map(r -> (Structure<?>) r.get()).collect(Collectors.toList());
        // Registering or removing a structure breaks this count, which keeps the loop below
        // covering every structure.
        assertEquals(44, all.size());
        for (Structure<?> structure : all) {
            // The world's spacing must equal the default entry; the null check after it catches
            // the case where both are missing, which equality alone would pass.
            assertEquals(DimensionStructuresSettings.field_236191_b_.get(structure), spacing.get(structure), structure.getRegistryName() + " spacing");
            assertNotNull(spacing.get(structure), structure.getRegistryName() + " spacing");
            assertTrue(inBiomes.contains(structure), structure.getRegistryName() + " is in no biome");
        }
    }

    @Test
    void aStartIsRejectedNearWaterRoadsAndNamedPlacesAndAcceptedElsewhere() {
        ExtendedSurfaceStructuresV5<ExtendedSinglePoolConfig> hamlet = ExtendedStructuresV5.BREE_HAMLET.get();
        ExtendedSinglePoolConfig config = new ExtendedSinglePoolConfig("bree/hamlet_pool");
        ChunkGenerator dry = ground(Set.of(), Map.of());
        // Dry ground at chunk 0,0 with an empty road map is the accepted baseline, so each refusal
        // below comes from the one thing that case adds.
        assertTrue(hamlet.func_230363_a_(dry, null, 1L, new SharedSeedRandom(), 0, 0, null, new ChunkPos(0, 0), config));
        // a chunk corner in water
        assertFalse(hamlet.func_230363_a_(ground(Set.of(new BlockPos(15, 0, 0)), Map.of()), null, 1L, new SharedSeedRandom(), 0, 0, null, new ChunkPos(0, 0), config));
        // near Bree (chunk 860, 36)
        assertFalse(hamlet.func_230363_a_(dry, null, 1L, new SharedSeedRandom(), 860, 40, null, new ChunkPos(860, 40), config));
        // a road 30 blocks from the chunk centre
        MapSettings roads = new MapSettings();
        // The point at x 37, z 7 lies about 30 blocks east of chunk 0,0's centre and level with it
        // in z.
        roads.getRoadPointCache().add(37, 7);
        // The loaded map is server-wide state, so finally restores an empty map even if the
        // assertion fails; otherwise later start checks would meet this road.
        MapSettingsManager.serverInstance().setCurrentLoadedMap(roads);
        try {
            assertFalse(hamlet.func_230363_a_(dry, null, 1L, new SharedSeedRandom(), 0, 0, null, new ChunkPos(0, 0), config));
        } finally {
            MapSettingsManager.serverInstance().setCurrentLoadedMap(new MapSettings());
        }
        // a village keeps 10 chunks from where a hamlet may start, on the hamlet's own grid
        StructureSeparationSettings hamletGrid = DimensionStructuresSettings.field_236191_b_.get(hamlet);
        // This asks the hamlet's grid which chunk it picks in region 0,0 for seed 1, so the
        // village can be tried near a real hamlet spot.
        ChunkPos hamletStart = hamlet.func_236392_a_(hamletGrid, 1L, new SharedSeedRandom(), 0, 0);
        ChunkGenerator withGrid = ground(Set.of(), Map.of(hamlet, hamletGrid));
        ExtendedSurfaceStructuresV5<ExtendedSinglePoolConfig> village = ExtendedStructuresV5.BREE_VILLAGE.get();
        // For example, a hamlet spot at chunk (a, b) puts the village at (a + 3, b), three chunks
        // off and inside the ten-chunk gap.
        int x = hamletStart.field_77276_a + 3;
        // The generator passed here is the one built with the hamlet's separation settings; the
        // plain dry generator has no grids.
        assertFalse(village.func_230363_a_(withGrid, null, 1L, new SharedSeedRandom(), x, hamletStart.field_77275_b, null, new ChunkPos(x, hamletStart.field_77275_b), config));
    }

    @Test
    void aStartAssemblesItsPoolIntoPiecesWithOneWoodPalette() {
        MinecraftServer server = Launcher.getServer();
        ChunkGenerator generator = ground(Set.of(), Map.of());
        Set<String> woodsUsed = new HashSet<>();
        // Each of eight seeds gets a fresh start at chunk 0,0, which shows the wood staying single
        // within a start while varying between starts.
        for (long seed = 1; seed <= 8; seed++) {
            // The last argument is the start's seed, and the pool comes from the config passed on
            // the next line.
            ExtendedStructureStartV5<ExtendedSinglePoolConfig> start = new ExtendedStructureStartV5<>(ExtendedStructuresV5.RANGER_HIDEOUT.get(), 0, 0, MutableBoundingBox.func_78887_a(), 0, seed);
            start.func_230364_a_(server.func_244267_aX(), generator, server.func_240792_aT_(), 0, 0, null, new ExtendedSinglePoolConfig("test/start"));
            List<StructurePiece> pieces = start.func_186161_c();
            assertEquals(8, pieces.size(), "the hall and a row of rooms up to the depth of 7");
            // A fresh world per seed keeps blocks from the previous seed out of the count.
            ServerWorld world = new ServerWorld(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY, generator);
            MutableBoundingBox box = start.func_75071_a();
            // The placement box runs from -1000 to 1000 in x and z and from 0 to 255 in y, so no
            // piece of the start is clipped.
            start.func_230366_a_(world, new StructureManager(), generator, new java.util.Random(seed), new MutableBoundingBox(-1000, 0, -1000, 1000, 255, 1000), new ChunkPos(0, 0));
            Set<String> woods = new HashSet<>();
            int blocks = 0;
            // The start's bounding box is read before placement, and every position between its
            // two corners is visited, both corners included.
            for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(box.field_78897_a, box.field_78895_b, box.field_78896_c), new BlockPos(box.field_78893_d, box.field_78894_e, box.field_78892_f))) {
                ResourceLocation id = world.func_180495_p(pos).func_177230_c().getRegistryName();
                if (id != null) {
                    blocks++;
                    // The wood name is the block path with a leading stripped_ and a trailing _log
                    // removed, so stripped_x_log and x_log both give x.
                    woods.add(id.func_110623_a().replaceAll("^stripped_", "").replaceAll("_log$", ""));
                }
            }
            // 72 is 8 times 9, matching the 8 pieces asserted above.
            assertEquals(8 * 9, blocks, "every floor block placed, the jigsaws turned into planks");
            assertEquals(1, woods.size(), "one wood per start: " + woods);
            woodsUsed.addAll(woods);
        }
        // Across eight seeds, a palette fixed for all starts would leave just one wood here.
        assertTrue(woodsUsed.size() > 1, "starts draw different palettes: " + woodsUsed);
        // the pool's own element keeps its processor without a palette
        JigsawPattern pool = server.func_244267_aX().func_243612_b(Registry.field_243555_ax).func_82594_a(new ResourceLocation("lotrextended", "test/start"));
        // The cast chain takes the registered pool's first element and that element's first
        // processor, which is shared by every start built from the pool.
        WoodPaletteProcessor shared = (WoodPaletteProcessor) ((SingleJigsawPiece) pool.func_214943_b(new java.util.Random()).get(0)).field_214862_b.get().func_242919_a().get(0);
        // Encoding failure throws through getOrThrow and so fails the test; the error callback
        // itself does nothing.
        JsonElement saved = WoodPaletteProcessor.CODEC.encodeStart(JsonOps.INSTANCE, shared).getOrThrow(false, e -> {});
        assertFalse(saved.getAsJsonObject().has("palette"), saved.toString());
    }
}
