/*
 * Loads biomes through Forge's biome loading event and places the features they receive into
 * Ground worlds. A Ground world answers block reads from a height rule on y and records every
 * block written. Counts taken from those records check which biomes get ores, remains and bushes,
 * and how often two ores show up across 200 chunks. They also check that each tree config grows a
 * trunk and leaves. placeInChunks seeds its Random from the chunk number, so each chunk's outcome
 * repeats from run to run.
 */
package lotr.common.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.block.ExtendedBerryBushBlock;

import launcher.Launcher;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRDimensions;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/** The mod's features as the biomes load them, and its trees and bushes growing from their configs. */
class FeaturesTest {
    /**
     * This generator has no overrides; it is passed wherever a feature call needs one, and every
     * Ground is built with it.
     */
    static final ChunkGenerator GENERATOR = new ChunkGenerator() {
    };

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /** A world whose untouched blocks come from ground; what is placed is kept in placed. */
    static final class Ground extends ServerWorld {
        /**
         * Keys go through the same position conversion on both read and write, so a lookup finds
         * what was stored.
         */
        final Map<BlockPos, BlockState> placed = new HashMap<>();
        private final Function<Integer, BlockState> ground;

        Ground(Function<Integer, BlockState> ground) {
            super(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY, GENERATOR);
            this.ground = ground;
        }

        @Override
        public BlockState func_180495_p(BlockPos pos) {
            BlockState state = placed.get(pos.func_185334_h());
            // A placed block wins; otherwise the rule decides from y alone, so every column is
            // alike.
            return state != null ? state : ground.apply(pos.func_177956_o());
        }

        @Override
        public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
            // Every write is recorded and reported as done, whatever the flags.
            placed.put(pos.func_185334_h(), state);
            return true;
        }

        long count(Block block) {
            // The count covers only written blocks, never the ground rule.
            return placed.values().stream().filter(s -> s.func_203425_a(block)).count();
        }
    }

    static BlockState below(int y, int top, BlockState state) {
        // For example, below(y, 63, s) gives s at 63 and lower, and the fixed other block from 64
        // up.
        return y <= top ? state : Blocks.field_150350_a.func_176223_P();
    }

    static BiomeGenerationSettingsBuilder load(LOTRBiomes.BiomeEntry biome) {
        BiomeGenerationSettingsBuilder builder = new BiomeGenerationSettingsBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), builder));
        return builder;
    }

    static void placeInChunks(List<Supplier<ConfiguredFeature<?, ?>>> features, Ground world, int chunk) {
        // The seed depends only on the chunk number, so each chunk places the same blocks on every
        // run; chunk 0 seeds with 0.
        Random random = new Random(chunk * 0x9E3779B97F4A7C15L);
        // All features go, in list order with one shared Random, at x chunk * 16, y 0, z 0; for
        // example, chunk 3 places at x 48.
        features.forEach(f -> f.get().func_242765_a(world, GENERATOR, random, new BlockPos(chunk * 16, 0, 0)));
    }

    @Test
    void featuresAndOresAreAddedToTheBiomesTheAdderNames() {
        List<Supplier<ConfiguredFeature<?, ?>>> ores = load(LOTRBiomes.BLUE_MOUNTAINS).getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
        assertEquals(8, ores.size());
        assertTrue(load(LOTRBiomes.LINDON).getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
        assertTrue(load(LOTRBiomes.LINDON).getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).isEmpty());
        assertEquals(1, load(LOTRBiomes.SHIRE).getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).size());
        // Amethyst: 2 veins in every chunk; diamond: half a vein per chunk on average.
        int amethystChunks = 0, diamondChunks = 0;
        for (int chunk = 0; chunk < 200; chunk++) {
            // A new world per chunk means a count above 0 says that chunk itself got the ore.
            Ground stone = new Ground(y -> below(y, 63, Blocks.field_150348_b.func_176223_P()));
            placeInChunks(ores, stone, chunk);
            amethystChunks += stone.count(ExtendedBlocks.AMETHYST_ORE.get()) > 0 ? 1 : 0;
            diamondChunks += stone.count(ExtendedBlocks.DIAMOND_ORE.get()) > 0 ? 1 : 0;
        }
        assertEquals(200, amethystChunks);
        // Half a vein per chunk should hit about 100 of 200 chunks, and the 70 to 130 window
        // allows for chance.
        assertTrue(diamondChunks > 70 && diamondChunks < 130, "diamond ore in " + diamondChunks + " of 200 chunks");
        // Remains in the mud under the marsh water, none under dry land.
        List<Supplier<ConfiguredFeature<?, ?>>> remains = load(LOTRBiomes.LONG_MARSHES).getFeatures(GenerationStage.Decoration.TOP_LAYER_MODIFICATION);
        // The marsh ground reaches y 60 with the water rule above it up to 63; the dry ground
        // reaches y 63 with no water.
        Ground marsh = new Ground(y -> y <= 60 ? Blocks.field_150346_d.func_176223_P() : below(y, 63, Blocks.field_150355_j.func_176223_P()));
        Ground dry = new Ground(y -> below(y, 63, Blocks.field_150346_d.func_176223_P()));
        for (int chunk = 0; chunk < 4; chunk++) {
            placeInChunks(remains, marsh, chunk);
            placeInChunks(remains, dry, chunk);
        }
        assertTrue(marsh.count(ExtendedBlocks.REMAINS_ORC.get()) + marsh.count(ExtendedBlocks.REMAINS_DWARF.get()) > 0);
        // Dry land must receive no writes at all, not only no remains.
        assertEquals(0, dry.placed.size());
    }

    @Test
    void chestnutBananaPlumAndEbonyTreesAndTheBerryBushesGenerateFromTheirConfigs() {
        // Each row holds the configured tree, its log block and its leaves block.
        Object[][] trees = {
                {ExtendedBiomeFeatures.chestnut(), ExtendedBlocks.CHESTNUT_LOG.get(), ExtendedBlocks.CHESTNUT_LEAVES.get()},
                {ExtendedBiomeFeatures.banana(), ExtendedBlocks.BANANA_LOG.get(), ExtendedBlocks.BANANA_LEAVES.get()},
                {ExtendedBiomeFeatures.plum(), ExtendedBlocks.PLUM_LOG.get(), ExtendedBlocks.PLUM_LEAVES.get()},
                {ExtendedBiomeFeatures.ebony(), ExtendedBlocks.EBONY_LOG.get(), ExtendedBlocks.EBONY_LEAVES.get()}};
        for (Object[] tree : trees) {
            Ground grass = new Ground(y -> below(y, 64, Blocks.field_196658_i.func_176223_P()));
            // Grass fills up to y 64 and the tree goes at y 65, the first block above it; the call
            // must report success.
            assertTrue(((ConfiguredFeature<?, ?>) tree[0]).func_242765_a(grass, GENERATOR, new Random(3), new BlockPos(0, 65, 0)));
            assertTrue(grass.func_180495_p(new BlockPos(0, 65, 0)).func_203425_a((Block) tree[1]), "trunk of " + tree[1]);
            assertTrue(grass.count((Block) tree[2]) > 4, "leaves of " + tree[2]);
        }
        // Four bananas stand 16 blocks apart in one world, each with its own seed, which gives
        // hanging bananas more than one chance to appear.
        Ground banana = new Ground(y -> below(y, 64, Blocks.field_196658_i.func_176223_P()));
        for (int seed = 0; seed < 4; seed++) {
            ExtendedBiomeFeatures.banana().func_242765_a(banana, GENERATOR, new Random(seed), new BlockPos(seed * 16, 65, 0));
        }
        assertTrue(banana.count(ExtendedBlocks.HANGING_BANANA.get()) > 0, "bananas hang under the crowns");

        List<Supplier<ConfiguredFeature<?, ?>>> bushes = load(LOTRBiomes.SHIRE).getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
        Ground meadow = new Ground(y -> below(y, 64, Blocks.field_196658_i.func_176223_P()));
        // Bushes are sparse, so 1000 chunks of one meadow world are used, and every write must be
        // a bush.
        for (int chunk = 0; chunk < 1000; chunk++) {
            placeInChunks(bushes, meadow, chunk);
        }
        assertTrue(meadow.placed.size() > 0);
        meadow.placed.forEach((pos, state) -> {
            assertTrue(state.func_177230_c() instanceof ExtendedBerryBushBlock, state.toString());
            assertEquals(3, state.func_177229_b(ExtendedBerryBushBlock.AGE));
            // The block below each bush must be the grass ground, so no bush sits on another
            // placed block.
            assertTrue(meadow.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196658_i));
        });
    }
}
