/*
 * Boots the dedicated-server side once, starts the server, and then checks what that start left
 * behind: the mod instance and its chair manager, mixins applied to the NPC base, and registry
 * entries. It also checks structure and biome listeners, the console loop, the once-a-second
 * Barrows timer, the unhandled server-side packet and every data file the mod ships. The console
 * tests feed runServer through a piped writer on a separate thread. Closing that writer ends the
 * input, and the tests wait on the thread with a ten-second join.
 */
package com.github.belnetec.lotrrextended;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSUpdateTradeQuantitiesPacket;
import com.github.belnetec.lotrrextended.common.recipe.ExtendedRecipes;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitProfileManager;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnManager;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfileManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import launcher.ClassPathResourceManager;
import launcher.Launcher;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedConfiguredStructuresV5;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructuresV5;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.data.ExtendedLevelData;
import lotr.common.init.ExtendedBiomes;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRDimensions;
import lotr.common.world.spawning.InvasionBiomeList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as the dedicated-server launcher loads it: constructed, registries filled, server started. */
class DedicatedServerStartTest {

    @BeforeAll
    static void start() {
        // Every test relies on this single boot and start, done once for the class.
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    @Test
    void constructsTheModAndFillsItsDeferredRegistersOnTheRegistryEvents() {
        assertNotNull(LotrExtendedMod.INSTANCE);
        assertNotNull(LotrExtendedModServer.hackyChairManager);
        // The agent applied the mod's mixins: the host's NPC base carries the mod's NPC interface.
        assertTrue(ExtendedINPCEntity.class.isAssignableFrom(NPCEntity.class));
        // The serializer is looked up under lotrextended, but the weapon rack is looked up under
        // the lotr namespace, so the block registers under the host's id.
        assertSame(ExtendedRecipes.STONE_GRINDING_SERIALIZER.get(),
                ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("lotrextended", "stone_grinding")));
        assertSame(ExtendedBlocks.WEAPON_RACK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lotr", "weapon_rack")));
    }

    @Test
    void theWorldAndBiomeLoadingEventsReachTheStructureListenersTheStartRegistered() {
        // Reads the structure-separation settings of the Middle-earth chunk generator, which must
        // already include the hobbit barn.
        ServerWorld middleEarth = Launcher.getServer().func_71218_a(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        assertTrue(middleEarth.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_()
                .containsKey(ExtendedStructuresV5.HOBBIT_BARN.get()));
        BiomeGenerationSettingsBuilder shire = new BiomeGenerationSettingsBuilder();
        // Posting the Shire's loading event through the global bus must reach the listener, which
        // adds the configured barn to this builder.
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(LOTRBiomes.SHIRE.getRegistryName(), shire));
        assertNotNull(ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_BARN);
        assertTrue(shire.getStructures().stream().anyMatch(s -> s.get() == ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_BARN));
    }

    @Test
    void theServerTicksByItselfWhileTheConsoleWaitsAndRunsEachLineOnItsThreadThenStopsAtEndOfInput() throws Exception {
        PipedWriter console = new PipedWriter();
        BufferedReader in = new BufferedReader(new PipedReader(console));
        // runServer's output callback runs on a different thread, so the list must tolerate
        // concurrent adds, and each line is tagged with the thread that wrote it.
        List<String> out = new CopyOnWriteArrayList<>();
        Thread run = new Thread(() -> {
            try {
                Launcher.runServer(in, false, line -> out.add(Thread.currentThread().getName() + ": " + line));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Another startServer call is made here to obtain the overworld before the console thread
        // starts.
        ServerWorld overworld = Launcher.startServer().func_241755_D_();
        run.start();
        long start = overworld.func_82737_E();
        // Polls at most 200 times, 10 ms apart (about two seconds), until the world has gone ten
        // ticks past the start with no command sent.
        for (int i = 0; i < 200 && overworld.func_82737_E() < start + 10; i++) {
            Thread.sleep(10L);
        }
        assertTrue(overworld.func_82737_E() >= start + 10, "ticked by itself");
        // Closing the writer right after one line gives runServer end of input once that line is
        // read.
        console.write("firstjoined Nobody\n");
        console.close();
        run.join(10000L);
        // The single output line must come from the thread named "Server thread", so the command
        // ran there and not on the console thread.
        assertEquals(List.of("Server thread: Player not found"), strip(out));
        // After end of input the launcher no longer has a server.
        assertNull(Launcher.getServer());
    }

    @Test
    void aServerLeftRunningWithItsPlayerInMiddleEarthDoesItsOnceASecondWorkByItself() throws Exception {
        ServerWorld middleEarth = Launcher.startServer().func_71218_a(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        // A plains biome is given the Barrow-downs registry name, so any biome lookup in the world
        // resolves to a biome with that name.
        Biome barrowDowns = new Biome(Biome.Category.PLAINS, 0.5F, 0.5F);
        barrowDowns.setRegistryName(ExtendedBiomes.BARROW_DOWNS.getRegistryName());
        // Before the swap, the biome at the origin has at least one invasion entry.
        assertFalse(InvasionBiomeList.getInvasionsPerBiome(middleEarth.func_242406_i(BlockPos.field_177992_a)).isEmpty());
        middleEarth.setBiomes(pos -> barrowDowns);
        PipedWriter console = new PipedWriter();
        BufferedReader in = new BufferedReader(new PipedReader(console));
        Thread run = new Thread(() -> {
            try {
                Launcher.runServer(in, true, line -> { });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        run.start();
        List<ServerPlayerEntity> players = Launcher.startServer().func_184103_al().func_181057_v();
        // Waits up to 500 times 10 ms (about five seconds) for a player to appear and for that
        // player's Barrows time to reach 2; this is two seconds only if the timer adds one per
        // second.
        for (int i = 0; i < 500 && (players.isEmpty() || ExtendedLevelData.serverInstance().getPlayerTimeInBarrows(players.get(0).func_110124_au()) < 2); i++) {
            Thread.sleep(10L);
        }
        // The waiting player must be in Middle-earth, the world whose biomes were replaced.
        assertSame(middleEarth, players.get(0).field_70170_p);
        assertTrue(ExtendedLevelData.serverInstance().getPlayerTimeInBarrows(players.get(0).func_110124_au()) >= 2, "two seconds in the Barrows");
        console.close();
        run.join(10000L);
    }

    @Test
    void theConsoleAnswersACommand() {
        assertEquals(List.of("Player not found"), strip(Launcher.runCommand("/firstjoined Nobody")));
    }

    @Test
    void aPacketSentToAPlayerIsEncodedAndDecodedButNotHandledOnADedicatedServer() {
        SimpleChannel channel = ExtendedPacketHandler.CHANNEL;
        // Unlike the client test, clearing comes before the player command, and only the first
        // delivery is examined.
        channel.clearDeliveries();
        Launcher.runCommandAsPlayer("seen Nobody");
        ServerPlayerEntity player = Launcher.getServer().func_184103_al().func_181057_v().get(0);
        ExtendedPacketHandler.sendToClient(new ExtendedSUpdateTradeQuantitiesPacket(new int[] {1}, new int[] {2}), player);
        SimpleChannel.Delivery delivery = channel.getDeliveries().get(0);
        assertEquals(NetworkDirection.PLAY_TO_CLIENT, delivery.direction);
        // On this side the packet travels toward the client, but nothing marks it handled.
        assertEquals(false, delivery.context.getPacketHandled());
    }

    /** The ids of the files of one kind of data on the class path (folder/path.json in a namespace is namespace:path). */
    private static List<ResourceLocation> shipped(ClassPathResourceManager data, String folder) {
        // Lists the JSON files under the folder and turns each path into an id. For example,
        // loot_tables/chests/hut.json in namespace lotr becomes lotr:chests/hut, because the
        // substring drops "loot_tables/" at the front and ".json" at the end.
        return data.func_199003_a(folder, name -> name.endsWith(".json")).stream().map(file -> new ResourceLocation(file.func_110624_b(),
                file.func_110623_a().substring(folder.length() + 1, file.func_110623_a().length() - ".json".length()))).toList();
    }

    @Test
    void theServerReadsEveryLootTableSpawnerPresetProfileAndTagTheModShips() throws IOException {
        ClassPathResourceManager data = new ClassPathResourceManager(ResourcePackType.SERVER_DATA);
        // The lower bound makes sure the resource scan actually found the mod's loot tables, so
        // the containsAll below is not checked against an empty list.
        assertTrue(shipped(data, "loot_tables").size() > 100);
        assertTrue(Launcher.getServer().func_200249_aQ().func_215304_a().containsAll(shipped(data, "loot_tables")));
        assertTrue(ExtendedStructureEntitySpawnManager.INSTANCE.getSpawnerIds().containsAll(shipped(data, "entity_structure_spawners")));
        assertTrue(ExtendedHiredUnitProfileManager.INSTANCE.getProfileIds().containsAll(shipped(data, "hired_unit_profiles")));
        // Each shipped trader profile must load under the same id as its file.
        for (ResourceLocation profile : shipped(data, "trader_profiles")) {
            assertNotNull(ExtendedTraderProfileManager.INSTANCE.get(profile), profile::toString);
        }
        for (String kind : List.of("items", "blocks")) {
            for (ResourceLocation tag : shipped(data, "tags/" + kind)) {
                ResourceLocation file = new ResourceLocation(tag.func_110624_b(), "tags/" + kind + "/" + tag.func_110623_a() + ".json");
                try (Reader reader = new InputStreamReader(data.func_199002_a(file).func_199027_b(), StandardCharsets.UTF_8)) {
                    // Each value is a string, either an item or block id or, with a leading '#',
                    // another tag.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        // The '#' is removed before parsing, because a ResourceLocation cannot
                        // hold it.
                        ResourceLocation id = new ResourceLocation(value.getAsString().replace("#", ""));
                        // Tag references pass without a registry check. Plain ids must exist in
                        // the item registry for item tags and in the block registry for block
                        // tags, and the failure message names the tag and the id.
                        assertTrue(value.getAsString().startsWith("#") || (kind.equals("items") ? ForgeRegistries.ITEMS : ForgeRegistries.BLOCKS).containsKey(id), tag + " names " + id);
                    }
                }
            }
        }
    }

    static List<String> strip(List<String> lines) {
        return lines.stream().map(l -> l.replaceAll("\u00a7.", "")).toList();
    }
}
