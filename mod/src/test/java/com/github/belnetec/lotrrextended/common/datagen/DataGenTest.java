/*
 * Runs the mod's data generation once into an emptied folder under target and checks the JSON it
 * writes. It then feeds those files back through the mod's reload listeners to see that its own
 * loaders accept them. Before the run, a template pool naming a piece that doesn't exist is
 * written beside the output. An appender on the root logger also gathers error messages into
 * ERRORS, which the validator test later searches. The JSON checks read each file by its path
 * under OUT and fail with that path when the file is missing.
 */
package com.github.belnetec.lotrrextended.common.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitProfileManager;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitTypes;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedSpawners;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnManager;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfileManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import launcher.ClassPathResourceManager;
import launcher.Launcher;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;

/** The data run writes every kind of the mod's data into a fresh folder, and the mod reads its own kinds back. */
class DataGenTest {
    /**
     * run wipes and rebuilds ROOT. OUT, the generated resources folder inside it, is where the
     * data run writes and where the reload test reads.
     */
    private static final Path ROOT = Paths.get("target", "datagen-test");
    private static final Path OUT = ROOT.resolve("generated/resources");
    /**
     * Filled by the appender during run, and only read by the tests afterwards.
     */
    private static final List<String> ERRORS = new ArrayList<>();

    @BeforeAll
    static void run() throws IOException {
        // Booted with the client distribution, and the data run then writes assets as well as
        // data, en_us.json among them.
        Launcher.boot(Dist.CLIENT);
        if (Files.exists(ROOT)) {
            // Paths are deleted in reverse sorted order so each file goes before the folder that
            // holds it, since a folder with entries left in it cannot be deleted.
            try (Stream<Path> files = Files.walk(ROOT)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        // the validator reads the pools of main/resources beside the output folder
        Path pool = ROOT.resolve("main/resources/data/lotrextended/worldgen/template_pool/test/broken_pool.json");
        Files.createDirectories(pool.getParent());
        // The pool's single element points at lotrextended:test/missing_piece, which the tests
        // expect no structure for, giving the validator an error to report.
        Files.write(pool, ("{\"name\": \"lotrextended:test/broken_pool\", \"fallback\": \"minecraft:empty\", \"elements\": ["
                + "{\"weight\": 1, \"element\": {\"element_type\": \"minecraft:single_pool_element\", \"location\": \"lotrextended:test/missing_piece\"}}]}")
                .getBytes(StandardCharsets.UTF_8));
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        AbstractAppender appender = new AbstractAppender("datagen-test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                // isMoreSpecificThan(ERROR) holds for ERROR and FATAL, so warnings and lower
                // levels are dropped.
                if (event.getLevel().isMoreSpecificThan(Level.ERROR)) {
                    ERRORS.add(event.getMessage().getFormattedMessage());
                }
            }
        };
        appender.start();
        // The appender is attached and updateLoggers applies the change before runData. Done in
        // the other order, errors logged during the run would not be gathered.
        context.getConfiguration().getRootLogger().addAppender(appender, Level.ERROR, null);
        context.updateLoggers();
        Launcher.runData(OUT);
    }

    /**
     * Reads a generated file under OUT as UTF-8, so accented lang strings compare intact, and
     * parses it as a JSON object.
     */
    private static JsonObject json(String path) throws IOException {
        Path file = OUT.resolve(path);
        assertTrue(Files.exists(file), "not written: " + path);
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    void dataRunWritesEachKindAndTheModReadsItBack() throws Exception {
        assertEquals("lotrextended:fangorn/lower_your_axe", json("data/lotrextended/advancements/fangorn/fangorn_wasteland.json").get("parent").getAsString());
        assertEquals("lotr:topaz", json("data/lotr/recipes/topaz_block_from_topaz.json").getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals("minecraft:item", json("data/lotr/loot_tables/entities/barrow_wight.json").getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject().get("type").getAsString());
        assertTrue(json("data/lotrextended/tags/items/chains.json").getAsJsonArray("values").size() > 0);
        assertEquals("Lower Your Axe", json("assets/lotrextended/lang/en_us.json").get("advancements.lotrextended.fangorn.lower_your_axe.title").getAsString());
        assertEquals("lotr:dunedain_north", json("data/lotr/npcs/entity_settings/dunedain_ranger.json").get("faction").getAsString());
        // These three files only have to exist and parse as objects here, and their contents are
        // checked after the reload.
        json("data/lotrextended/entity_structure_spawners/duck_single.json");
        json("data/lotr/trader_profiles/bree_merchant.json");
        json("data/lotrextended/hired_unit_profiles/hired_dunedain_ranger.json");

        // Posting the event on the Forge bus gathers the reload listeners registered for it. The
        // event itself is built with null.
        AddReloadListenerEvent event = new AddReloadListenerEvent(null);
        MinecraftForge.EVENT_BUS.post(event);
        // The class loader has a null parent and only OUT on its path, so the resource manager
        // serves the generated files and none from the test classpath.
        ClassPathResourceManager generated = new ClassPathResourceManager(ResourcePackType.SERVER_DATA,
                new URLClassLoader(new URL[] {OUT.toUri().toURL()}, null));
        // The stage hands each prepared result straight on as a completed future, so each listener
        // runs through without waiting on the others.
        IFutureReloadListener.IStage stage = new IFutureReloadListener.IStage() {
            @Override
            public <T> CompletableFuture<T> func_216872_a(T prepared) {
                return CompletableFuture.completedFuture(prepared);
            }
        };
        // A profiler with no methods overridden, passed for both profiler arguments.
        IProfiler profiler = new IProfiler() {
        };
        for (IFutureReloadListener listener : event.getListeners()) {
            // Both executors run tasks on the calling thread, and join waits, so each listener has
            // finished loading before the assertions below.
            listener.func_215226_a(stage, generated, profiler, profiler, Runnable::run, Runnable::run).join();
        }
        // These are fixed values the generated data must yield, such as 132 spawner ids, a hiring
        // cost of 60, and ten entries in the bree_merchant sell pool.
        assertEquals(132, ExtendedStructureEntitySpawnManager.INSTANCE.getSpawnerIds().size());
        assertNotNull(ExtendedStructureEntitySpawnManager.INSTANCE.get(ExtendedSpawners.DUCK_SINGLE));
        assertEquals(60, ExtendedHiredUnitProfileManager.INSTANCE.get(ExtendedHiredUnitTypes.DUNEDAIN_RANGER).getHiringCost());
        ExtendedTraderProfile merchant = ExtendedTraderProfileManager.INSTANCE.get(new ResourceLocation("lotr", "bree_merchant"));
        assertNotNull(merchant);
        assertEquals(10, merchant.getTraderSellPool().size());
    }

    @Test
    void validatorReportsAPoolNamingAMissingStructure() {
        // Passes when one gathered error names both the missing piece and the pool file. On
        // failure, all gathered errors are printed.
        assertTrue(ERRORS.stream().anyMatch(e -> e.contains("lotrextended:test/missing_piece") && e.contains("broken_pool.json")), ERRORS.toString());
    }

    @Test
    void advancementsKeepTheirLadderAndRoots() throws IOException {
        JsonObject gondor = json("data/lotrextended/advancements/gondor/gondor_2000.json");
        // The 2000 in the file name must be the minimum alignment level in its criterion.
        assertEquals(2000.0F, gondor.getAsJsonObject("criteria").getAsJsonObject("has_gondor_level_2000").getAsJsonObject("conditions")
                .getAsJsonObject("alignment").getAsJsonObject("level").get("min").getAsFloat());
        // enter_rhun must not carry an enter_wilderland criterion.
        assertFalse(json("data/lotrextended/advancements/rhun/enter_rhun.json").getAsJsonObject("criteria").has("enter_wilderland"));
        JsonObject lang = json("assets/lotrextended/lang/en_us.json");
        // These titles hold accented letters, which compare correctly only because json reads the
        // file as UTF-8.
        assertEquals("Dúnedain Friend", lang.get("advancements.lotrextended.eriador.dunedain_friend.title").getAsString());
        assertEquals("Khamûl's Lieutnant", lang.get("advancements.lotrextended.mirkwood.dol_guldur_lieutnant.title").getAsString());
    }

    @Test
    void fullArmourAdvancementsNameTheirCriterionAfterTheirOwnSet() throws IOException {
        assertTrue(json("data/lotrextended/advancements/angmar/forth_to_ruin.json").getAsJsonObject("criteria").has("angmar_armor"));
        assertTrue(json("data/lotrextended/advancements/mirkwood/the_corrupt.json").getAsJsonObject("criteria").has("dol_guldur_armor"));
    }

    @Test
    void recipesLootAndSpawnersNameWhatTheyMake() throws IOException {
        // The nugget and ingot recipes both exist, each giving the other item.
        assertEquals("lotr:orc_steel_nugget", json("data/lotr/recipes/orc_steel_nugget_from_orc_steel_ingot.json").getAsJsonObject("result").get("item").getAsString());
        assertEquals("lotr:orc_steel_ingot", json("data/lotr/recipes/orc_steel_ingot_from_orc_steel_nugget.json").getAsJsonObject("result").get("item").getAsString());
        JsonObject coins = json("data/lotrextended/loot_tables/entities/common/parts/coins.json").getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject();
        // The coins entry's functions must list set_count first and looting_enchant second.
        assertEquals("minecraft:set_count", coins.getAsJsonArray("functions").get(0).getAsJsonObject().get("function").getAsString());
        assertEquals("minecraft:looting_enchant", coins.getAsJsonArray("functions").get(1).getAsJsonObject().get("function").getAsString());
        // A blasting recipe's result is a plain id string, not an object.
        assertEquals("lotr:topaz", json("data/lotr/recipes/topaz_from_blasting.json").get("result").getAsString());
        assertTrue(json("data/lotr/trader_profiles/bree_merchant.json").toString().contains("\"minecraft:iron_sword\""), "the game's items by their ids");
        String area = json("data/lotrextended/entity_structure_spawners/dunlending_area.json").toString();
        // The closing quote in the search makes lotr:dunlending match only where that id ends.
        assertTrue(area.contains("lotr:dunlending\""), area);
        assertTrue(json("data/minecraft/tags/blocks/base_stone_overworld.json").toString().contains("\"lotr:gondor_rock\""), "the game's tags by their ids");
        try (Stream<Path> files = Files.walk(OUT.resolve("data"))) {
            // Every regular file whose path contains tags is checked. The stream's iterator drives
            // a for loop, so the IOException from readAllBytes can leave the test method, which a
            // lambda passed to forEach would not allow.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().contains("tags") && Files.isRegularFile(f))::iterator) {
                // The relative path is put before the file's text, so a failure message shows
                // which file held field_.
                String text = OUT.relativize(file) + " " + new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                assertFalse(text.contains("field_"), text);
            }
        }
    }
}
