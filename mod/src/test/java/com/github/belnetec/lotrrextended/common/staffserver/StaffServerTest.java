/*
 * Wipes the mod's data folders, writes a server config with enableStaffServer on, boots a
 * dedicated server and then exercises the staff tools through commands and joined players: player
 * records and the seen and firstjoined answers, the mod allowlist and banlist with their JSON
 * files, combat tagging and combat-log records, the spawn commands and the world prune. Replies
 * and chat go through strip so they compare as plain text. Tests share the server, the operator
 * and the files on disk; one test restarts the server and reassigns both static fields.
 */
package com.github.belnetec.lotrrextended.common.staffserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.DeflaterOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.utils.ExtendedWorldRegenEngineWatcher;

import launcher.Launcher;
import lotr.common.init.LOTRDimensions;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.ListNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;

/** The staff-server commands and tools on a dedicated server with enableStaffServer on. */
class StaffServerTest {
    /**
     * The mod list a plain client reports, which passes the allowlist checks below.
     */
    private static final List<String> VANILLA = List.of("minecraft", "forge");
    private static final ITextComponent BYE = new StringTextComponent("Bye");
    private static MinecraftServer server;
    private static ServerPlayerEntity operator;

    @BeforeAll
    static void start() throws IOException {
        // Deleting in reverse path order removes files before the folders that hold them, since
        // File.delete cannot remove a non-empty folder.
        for (String dir : new String[] {"lotrextended", "world/lotrextended/playerdata", "world/dimensions/lotr/middle_earth"}) {
            if (Files.exists(Paths.get(dir))) {
                try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                    files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
        }
        Files.createDirectories(Paths.get("world/serverconfig"));
        // The config is written before the boot so the server starts with the staff-server
        // features on.
        Files.writeString(Paths.get("world/serverconfig/lotrextended-server.toml"), "[staffServer]\nenableStaffServer = true\n");
        Launcher.boot(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
        Launcher.runCommandAsPlayer("seen Nobody");
        // The operator is the first player in the list and issues every command sent through run.
        operator = server.func_184103_al().func_181057_v().get(0);
    }

    private static List<String> run(String line) {
        return strip(Launcher.runCommandAsPlayer(line));
    }

    private static List<String> strip(List<String> lines) {
        // Drops each § formatting code, the section sign and the one character after it, so
        // replies compare as plain text.
        return lines.stream().map(l -> l.replaceAll("\u00a7.", "")).toList();
    }

    private static List<String> messages(ServerPlayerEntity player) {
        return strip(player.receivedMessages.stream().map(ITextComponent::getString).toList());
    }

    @Test
    void playerRecordsAreWrittenOnLoginAndLogout() throws IOException {
        ServerPlayerEntity erin = Launcher.joinPlayer("Erin", VANILLA);
        Path record = ExtendedPlayerInfo.getProfileFile(erin.func_110124_au()).toPath();
        // The record holds an ISO timestamp for the first login but none for logout until the
        // player disconnects.
        assertTrue(Files.readString(record).contains("\"firstLogin\": \"20"));
        assertFalse(Files.readString(record).contains("lastLogout"));
        erin.field_71135_a.func_194028_b(BYE);
        assertTrue(Files.readString(record).contains("\"lastLogout\": \"20"));
    }

    @Test
    void firstJoinedAndSeenAnswerForAKnownAndAnUnknownName() {
        ServerPlayerEntity finn = Launcher.joinPlayer("Finn", VANILLA);
        assertTrue(run("firstjoined Finn").get(0).startsWith("Finn first joined on "));
        assertEquals(List.of("Finn is currently online"), run("seen Finn"));
        finn.field_71135_a.func_194028_b(BYE);
        // Right after logout the elapsed time rounds down to 0 minutes.
        assertEquals(List.of("Finn was last seen 0 minutes ago"), run("seen Finn"));
        // the server's stop logs the operator out; after a restart the names are still known
        Launcher.stopServer();
        server = Launcher.startServer();
        // The operator is asked about through the console, since the old operator entity belongs
        // to the stopped server.
        assertEquals(List.of("Operator was last seen 0 minutes ago"), strip(Launcher.runCommand("seen Operator")));
        assertEquals(List.of("Finn was last seen 0 minutes ago"), run("seen Finn"));
        // The static field is refreshed so later tests use the operator of the restarted server.
        operator = server.func_184103_al().func_181057_v().get(0);
        assertEquals(List.of("Player not found"), run("firstjoined Nobody"));
        assertEquals(List.of("Player not found"), run("seen Nobody"));
    }

    @Test
    void seenTellsWholeHoursWithoutADanglingComma() throws IOException {
        ServerPlayerEntity hugo = Launcher.joinPlayer("Hugo", VANILLA);
        hugo.field_71135_a.func_194028_b(BYE);
        Path record = ExtendedPlayerInfo.getProfileFile(hugo.func_110124_au()).toPath();
        // 120 minutes and 10 seconds ago must read as 2 hours with no leftover minutes part.
        String twoHoursAgo = java.time.Instant.now().minus(java.time.Duration.ofMinutes(120)).minusSeconds(10).toString();
        // Rewrites only the lastLogout value in the stored record, keeping the rest of the file.
        Files.writeString(record, Files.readString(record).replaceAll("\"lastLogout\": \"[^\"]*\"", "\"lastLogout\": \"" + twoHoursAgo + "\""));
        assertEquals(List.of("Hugo was last seen 2 hours ago"), run("seen Hugo"));
    }

    @Test
    void modControlEditsTheListsAndSavesThemToTheirJsonFiles() throws IOException {
        // Names are lowercased when added, so "SomeMod" and "somemod" are the same entry and the
        // second add is refused.
        assertEquals(List.of("Added mod: somemod"), run("mod_control allowlist add SomeMod"));
        assertEquals(List.of("Mod already exists: somemod"), run("mod_control allowlist add somemod"));
        assertTrue(run("mod_control allowlist list").get(0).contains("somemod"));
        assertEquals(List.of("Added mod: cheatmod"), run("mod_control banlist add CheatMod Banned"));
        assertEquals(List.of("Current mods: cheatmod: Banned"), run("mod_control banlist list"));
        assertTrue(Files.readString(Paths.get("lotrextended/modchecker/allowlist.json")).contains("\"somemod\""));

        // Clearing both in-memory lists and loading again proves they round-trip through their
        // JSON files.
        ExtendedModTracker.allowList.clear();
        ExtendedModTracker.autoBanMap.clear();
        ExtendedModTracker.load();
        assertTrue(ExtendedModTracker.allowList.contains("somemod"));
        assertEquals("Banned", ExtendedModTracker.autoBanMap.get("cheatmod"));

        assertEquals(List.of("Removed mod: somemod"), run("mod_control allowlist remove somemod"));
        assertEquals(List.of("Removed mod: cheatmod"), run("mod_control banlist remove cheatmod"));
        // A second removal of the same name reports it as not found.
        assertEquals(List.of("Mod not found: cheatmod"), run("mod_control banlist remove cheatmod"));
        assertFalse(Files.readString(Paths.get("lotrextended/modchecker/autoban.json")).contains("cheatmod"));
        assertEquals(List.of("Mod whitelist enabled"), run("mod_control allowlist enable"));
        assertTrue(ExtendedServerConfig.enableModWhiteList.get());
        assertEquals(List.of("Mod whitelist disabled"), run("mod_control allowlist disable"));
        assertFalse(ExtendedServerConfig.enableModWhiteList.get());
    }

    @Test
    void aClientModListIsCheckedAgainstTheAllowlistAndTheBanlist() throws IOException {
        // Only with the allowlist enabled is a mod missing from it grounds for a kick.
        run("mod_control allowlist enable");
        ServerPlayerEntity gil = Launcher.joinPlayer("Gil", List.of("minecraft", "forge", "MapMod"));
        assertTrue(gil.func_193105_t());
        // The kick message names the offending mods in lowercase.
        assertTrue(gil.field_71135_a.disconnectReason.getString().startsWith("The following mods are not allowed on this server: [mapmod]"));

        run("mod_control allowlist add MapMod");
        // Once MapMod is allowlisted, the same player joins without being kicked.
        ServerPlayerEntity again = Launcher.joinPlayer("Gil", List.of("minecraft", "forge", "MapMod"));
        assertFalse(again.func_193105_t());
        again.field_71135_a.func_194028_b(BYE);

        run("mod_control banlist add xray Cheating");
        ServerPlayerEntity hal = Launcher.joinPlayer("Hal", List.of("minecraft", "forge", "xray"));
        assertEquals("Cheating", hal.field_71135_a.disconnectReason.getString());
        // A banned mod both kicks the player with the ban reason and adds a ban whose source reads
        // AntiCheat, logged to detections.log.
        assertEquals("AntiCheat", server.func_184103_al().func_152608_h().func_152683_b(hal.func_146103_bH()).func_199041_e());
        assertTrue(Files.readString(Paths.get("lotrextended/modchecker/detections.log")).contains("[AUTOBAN] Hal"));
        run("mod_control allowlist disable");
    }

    @Test
    void anEmptyAllowlistFileLeavesTheAllowlistInPlaceAndPlayersCanJoin() throws IOException {
        // An empty file is loaded to show the in-memory allowlist survives it; the test expects
        // the player to join normally.
        Files.writeString(Paths.get("lotrextended/modchecker/allowlist.json"), "");
        ExtendedModTracker.load();
        run("mod_control allowlist enable");
        try {
            ServerPlayerEntity joy = Launcher.joinPlayer("Joy", VANILLA);
            assertFalse(joy.func_193105_t());
            joy.field_71135_a.func_194028_b(BYE);
        } finally {
            run("mod_control allowlist disable");
            // Saving in the finally block rewrites the file emptied above, whether or not the
            // assertions passed.
            ExtendedModTracker.save();
        }
    }

    @Test
    void combatIsTaggedAndACombatLogIsRecorded() throws IOException {
        ServerPlayerEntity ivy = Launcher.joinPlayer("Ivy", VANILLA);
        ServerPlayerEntity jon = Launcher.joinPlayer("Jon", VANILLA);
        // One hit tags both the attacker and the victim.
        jon.func_70097_a(DamageSource.func_76365_a(ivy), 1.0F);
        assertTrue(ExtendedCombatTracker.isInCombat(ivy.func_110124_au()));
        assertTrue(ExtendedCombatTracker.isInCombat(jon.func_110124_au()));
        assertTrue(messages(jon).contains("[Combat] You are now in combat! Do not leave the game."));

        // Leaving while tagged warns the opponent and writes a violation line naming who the
        // player logged against.
        jon.field_71135_a.func_194028_b(BYE);
        assertTrue(messages(ivy).contains("[Combat] Jon logged out during combat!"));
        assertTrue(Files.readString(Paths.get("lotrextended/combatlog/violations.log")).contains("Jon (" + jon.func_110124_au() + ") logged against: [Ivy]"));

        ServerPlayerEntity back = Launcher.joinPlayer("Jon", VANILLA);
        assertTrue(messages(back).contains("[Combat Log] You logged out during combat last session."));
        // The flag is cleared once the returning player has been told about the combat log.
        assertFalse(ExtendedPlayerInfo.getPlayerInfo(back.func_110124_au()).didCombatLog());

        // Ten seconds after the last hit, the next server tick ends the tag.
        ExtendedCombatTracker.combatMap.get(ivy.func_110124_au()).lastHitTime -= 11000L;
        Launcher.tick();
        assertFalse(ExtendedCombatTracker.isInCombat(ivy.func_110124_au()));
        assertTrue(messages(ivy).contains("[Combat] You are now out of combat"));
        ivy.field_71135_a.func_194028_b(BYE);
        back.field_71135_a.func_194028_b(BYE);
    }

    @Test
    void spawnCommandsTeleportButNotInCombat() {
        // The command succeeds silently and puts the operator in Middle-earth at a height of 72.
        assertEquals(List.of(), run("spawnShire"));
        assertSame(server.func_71218_a(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY), operator.field_70170_p);
        assertEquals(72.0, operator.func_226278_cu_());
        assertEquals(List.of(), run("lobby"));
        // The lobby is the world func_241755_D_ returns, at x -86.
        assertSame(server.func_241755_D_(), operator.field_70170_p);
        assertEquals(-86.0, operator.func_226277_ct_());

        ServerPlayerEntity kim = Launcher.joinPlayer("Kim", VANILLA);
        // Taking a hit from Kim tags the operator, so the teleport is refused.
        operator.func_70097_a(DamageSource.func_76365_a(kim), 1.0F);
        assertEquals(List.of("You cannot teleport while in combat!"), run("spawn"));
        kim.field_71135_a.func_194028_b(BYE);
    }

    @Test
    void pruneDryRunCountsTheRegionsAndCancelStopsIt() throws Exception {
        File regions = new File(server.field_71310_m.func_237291_a_(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY), "region");
        CompoundNBT banner = new CompoundNBT();
        banner.func_74778_a("id", "lotr:banner_s_tileentity");
        // The banner at x -51200, z 51200 lies in region -100, 100 (51200 / 512 = 100) and in its
        // first chunk, the one writeRegion fills.
        banner.func_74768_a("x", -51200);
        banner.func_74768_a("z", 51200);
        CompoundNBT protection = new CompoundNBT();
        protection.func_74757_a("used", true);
        // Marked protection data is stored on the banner; the test expects one of the two region
        // files to be skipped and only r.-100.100 carries such a banner.
        banner.func_218657_a("ProtectionData", protection);
        writeRegion(new File(regions, "r.-100.100.mca"), banner);
        writeRegion(new File(regions, "r.100.100.mca"), null);
        ServerPlayerEntity lea = Launcher.joinPlayer("Lea", VANILLA);

        assertEquals(List.of("Started world pruning..."), run("lotrExtendedPrune true"));
        // Starting a prune kicks players with this reason.
        assertEquals("Server is pruning world", lea.field_71135_a.disconnectReason.getString());
        // Polls up to 100 times at 100 ms, about ten seconds, for the running engine to finish and
        // clear itself.
        for (int i = 0; i < 100 && ExtendedWorldRegenEngineWatcher.ACTIVE_ENGINE != null; i++) {
            Thread.sleep(100L);
        }
        assertNull(ExtendedWorldRegenEngineWatcher.ACTIVE_ENGINE);
        assertTrue(messages(operator).contains("[Dry Run Mode] Would have pruned [1] region files"));
        assertTrue(messages(operator).contains("While skipping [1] region files"));
        // A dry run only counts; both region files remain.
        assertTrue(new File(regions, "r.100.100.mca").exists() && new File(regions, "r.-100.100.mca").exists());

        assertEquals(List.of("Started world pruning..."), run("lotrExtendedPrune true"));
        assertEquals(List.of("Canceled world prune"), run("lotrExtendedPrune cancel"));
        // After cancelling, the engine is either gone or reports itself finished, and the files
        // are untouched.
        assertTrue(ExtendedWorldRegenEngineWatcher.ACTIVE_ENGINE == null || ExtendedWorldRegenEngineWatcher.ACTIVE_ENGINE.isFinished());
        assertTrue(new File(regions, "r.100.100.mca").exists());
    }

    /** A region file holding one chunk (its first), with the tile entity if given, in the region layout. */
    private static void writeRegion(File file, CompoundNBT tileEntity) throws IOException {
        // Parent folders are created because the dimension's region folder may not exist after the
        // wipe in start.
        file.getParentFile().mkdirs();
        CompoundNBT level = new CompoundNBT();
        ListNBT tileEntities = new ListNBT();
        if (tileEntity != null) {
            tileEntities.add(tileEntity);
        }
        level.func_218657_a("TileEntities", tileEntities);
        CompoundNBT chunk = new CompoundNBT();
        chunk.func_218657_a("Level", level);
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        // Deflater output is zlib data, matching compression type 2 written before it.
        try (DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(data))) {
            CompressedStreamTools.func_74800_a(chunk, out);
        }
        try (RandomAccessFile region = new RandomAccessFile(file, "rw")) {
            // The first location entry in the header points at sector 2 with a length of 1 sector;
            // the first two 4096-byte sectors hold the location and timestamp tables.
            region.writeInt(2 << 8 | 1);
            region.seek(2 * 4096);
            // The chunk's length field counts the compression-type byte as well as the compressed
            // data, hence the plus 1.
            region.writeInt(data.size() + 1);
            region.writeByte(2);
            region.write(data.toByteArray());
            // Pads the file to three whole sectors so the chunk's sector lies fully inside it.
            region.setLength(3 * 4096);
        }
    }
}
