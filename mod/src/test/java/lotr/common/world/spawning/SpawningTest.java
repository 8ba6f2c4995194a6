/*
 * Drives the mod's spawning systems on one booted dedicated server that every test shares. start
 * runs once: it fetches the Middle-earth world, lays the floor, sends every biome lookup through
 * the static biome field and adds one player at -100 GUNDABAD alignment. clear runs before each
 * test; it resets biome and removes every entity but the player, along with the player's messages.
 * Alignment and ExtendedLevelData are never reset, so values one test leaves there carry into
 * later tests. Tests move time by tickWorld jumps, by Launcher.tick or by ticking one entity
 * directly, then read results through all and got.
 */
package lotr.common.world.spawning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedInvasionSpawnerEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedStructureSpawnerEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedTraderRespawnEntity;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnManager;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawner;
import com.github.belnetec.lotrrextended.common.spawners.SpawnerType;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import launcher.Launcher;
import lotr.common.data.ExtendedLevelData;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedBanditEntity;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.ExtendedIWanderingTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.LOTRDimensions;
import lotr.common.world.ExtendedInvasions;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Invasions, bandits, wandering traders, structure spawners, respawners and the world data, in Middle-earth on a flat stone floor at y 63. */
class SpawningTest {
    /**
     * Set once in start; every test spawns into and inspects this same world.
     */
    static ServerWorld me;
    static ServerPlayerEntity player;
    /**
     * Read on each biome lookup rather than stored in the world, so assigning it moves every
     * position into that biome on the next lookup; clear puts it back to lone_lands.
     */
    static String biome = "lone_lands";

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        me = Launcher.getServer().func_71218_a(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        // Stone at y 63 for x and z from -60 to 60, 121 by 121 columns, so NPCs spawned near the
        // origin stand at y 64, which the structure test checks.
        for (int x = -60; x <= 60; x++) {
            for (int z = -60; z <= 60; z++) {
                me.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        // Each lookup builds a new PLAINS biome whose registry name is lotr plus the current biome
        // field, so a test changes biome without touching any block.
        me.setBiomes(pos -> {
            Biome b = new Biome(Biome.Category.PLAINS, 0.5F, 0.5F);
            b.setRegistryName(new ResourceLocation("lotr", biome));
            return b;
        });
        player = new ServerPlayerEntity(me, new GameProfile(UUID.randomUUID(), "Wanderer"));
        player.func_70107_b(0.5, 64, 0.5);
        Launcher.getServer().func_184103_al().addPlayer(player);
        me.func_217376_c(player);
        // The negative GUNDABAD alignment is what the first test relies on to draw that faction's
        // invasion.
        LOTRLevelData.serverInstance().getData(player).getAlignmentData().setAlignment(FactionPointers.GUNDABAD, -100);
    }

    @BeforeEach
    void clear() {
        biome = "lone_lands";
        // The player is kept so it stays registered across tests; spawners, NPCs and respawners
        // left by the previous test are removed.
        me.getAllEntities().removeIf(e -> e != player);
        // Emptied so that got sees only the messages sent during the current test.
        player.receivedMessages.clear();
    }

    /**
     * isInstance also matches subclasses, so all(MobEntity.class) includes NPCs; the returned list
     * is a snapshot and misses anything spawned after the call.
     */
    static <T extends Entity> List<T> all(Class<T> type) {
        return me.getAllEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    static boolean got(String key) {
        // Only translation components count, matched by exact key; plain text messages never
        // match.
        return player.receivedMessages.stream().anyMatch(m -> m instanceof TranslationTextComponent && ((TranslationTextComponent) m).func_150268_i().equals(key));
    }

    /** The server's tick that brings Middle-earth's clock to gameTime. */
    static void tickWorld(long gameTime) {
        // The clock jumps instead of running the ticks in between, so tickWorld(20) followed by
        // tickWorld(40) runs two ticks and skips ticks 21 to 39.
        me.setGameTime(gameTime - 1);
        Launcher.tick();
    }

    @Test
    void aPlayerHatedByAnInvadingFactionGetsAnInvasionThatEndsWhenItsEnemiesAreKilled() throws Exception {
        // Jumps second by second, to ticks 20, 40, 60 and so on, and stops at the first invasion
        // spawner; if none appears within 199,999 seconds, the get(0) below fails the test.
        for (int second = 1; second < 200000 && all(ExtendedInvasionSpawnerEntity.class).isEmpty(); second++) {
            tickWorld(second * 20L);
        }
        ExtendedInvasionSpawnerEntity spawner = all(ExtendedInvasionSpawnerEntity.class).get(0);
        ExtendedInvasions invasion = ExtendedInvasions.fromTypeKey(spawner.getDisplayKey()).get();
        assertEquals(FactionPointers.GUNDABAD, invasion.getFactionPointer());
        UUID id = spawner.func_110124_au();
        ExtendedLevelData data = ExtendedLevelData.serverInstance();
        // The level data keys the enemy count by the spawner's UUID; a new invasion must start
        // with 30 to 70 enemies.
        assertTrue(data.getEnemiesLeft(id) >= 30 && data.getEnemiesLeft(id) <= 70);
        assertTrue(got("chat.lotrextended.invasion.started"));
        // Uses the spawner's own y with the player's x and z, so the height difference drops out
        // and only horizontal distance is checked.
        double distance = Math.sqrt(spawner.func_70092_e(player.func_226277_ct_(), spawner.func_226278_cu_(), player.func_226281_cx_()));
        assertTrue(distance >= 16 && distance <= 62, "spawned " + distance + " blocks away");

        // Ticking the spawner alone 20 times must release exactly one invader, tagged under
        // lotr:invasion_id with the spawner's UUID.
        for (int i = 0; i < 20; i++) {
            spawner.func_70071_h_();
        }
        List<MobEntity> wave = all(MobEntity.class).stream().filter(m -> m.getPersistentData().func_74764_b("lotr:invasion_id")).collect(Collectors.toList());
        assertEquals(1, wave.size());
        assertEquals(id, wave.get(0).getPersistentData().func_186857_a("lotr:invasion_id"));

        // Reads the private bossBar field by reflection, so renaming that field breaks this test.
        Field barField = ExtendedInvasionSpawnerEntity.class.getDeclaredField("bossBar");
        barField.setAccessible(true);
        ServerBossInfo bar = (ServerBossInfo) barField.get(spawner);
        spawner.func_184178_b(player);
        assertTrue(bar.func_186757_c().contains(player));
        int before = data.getEnemiesLeft(id);
        // A death credited to the player, then one spawner tick. The count must drop by one, and
        // the bar must show remaining over size (49 left of 50 gives 0.98). The player must also
        // be recorded as having fought.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(wave.get(0), DamageSource.func_76365_a(player)));
        spawner.func_70071_h_();
        assertEquals(before - 1, spawner.getEnemiesLeft());
        assertEquals((before - 1) / (float) spawner.getInvasionSize(), bar.func_186738_f(), 1e-4);
        assertTrue(data.getPlayersWhoFoughtInvasion(id).contains(player.func_110124_au()));

        // A throwaway advancement with one criterion, defeated, on the string trigger for
        // defeatedInvasion; it is registered on the player's advancements so that firing the
        // trigger shows up as a granted criterion.
        Advancement advancement = new Advancement(new ResourceLocation("lotrextended", "test/invasion"));
        var instance = ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.func_230307_a_(JsonParser.parseString("{\"trigger\": \"defeatedInvasion\"}").getAsJsonObject(), new ConditionArrayParser(advancement.func_192067_g()));
        ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.func_192165_a(player.func_192039_O(), new ICriterionTrigger.Listener<>(instance, advancement, "defeated"));
        // Drains the rest of the count directly in the level data; the next spawner tick must then
        // end the invasion, remove the spawner and fire the trigger.
        for (int i = 0; i < before - 1; i++) {
            data.decrementEnemiesLeft(id);
        }
        spawner.func_70071_h_();
        assertFalse(spawner.func_70089_S());
        assertFalse(data.hasInvasion(id));
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).contains("defeated"));
    }

    @Test
    void aForcedInvasionComesFromTheSpawnPointsBiome() {
        // Forcing a spawn in lone_lands must succeed and leave exactly one spawner, while
        // old_forest must refuse.
        assertTrue(InvasionSpawner.requireInvasionSpawn(me, player));
        assertEquals(1, all(ExtendedInvasionSpawnerEntity.class).size());
        biome = "old_forest";
        assertFalse(InvasionSpawner.requireInvasionSpawn(me, player));
    }

    @Test
    void theInvasionPickFollowsTheBiomesChancesAndGondorHasItsOwn() {
        Set<ExtendedInvasions> picked = EnumSet.noneOf(ExtendedInvasions.class);
        int rivendell = 0;
        // 4000 picks from lone_lands must cover exactly these four types. Rivendell has weight 10
        // of 220, so about 182 picks are expected, and the range 100 to 260 leaves room for
        // chance.
        for (int i = 0; i < 4000; i++) {
            ExtendedInvasions invasion = InvasionBiomeList.pickInvasionFromBiomeName(me, new ResourceLocation("lotr", "lone_lands"));
            picked.add(invasion);
            rivendell += invasion == ExtendedInvasions.RIVENDELL ? 1 : 0;
        }
        assertEquals(EnumSet.of(ExtendedInvasions.DUNEDAIN, ExtendedInvasions.GUNDABAD, ExtendedInvasions.GUNDABAD_WARGS, ExtendedInvasions.RIVENDELL), picked);
        assertTrue(rivendell > 100 && rivendell < 260, "rivendell picked " + rivendell + " of 4000 (10 of 220)");
        // Gondor only needs a non-empty list here.
        assertFalse(InvasionBiomeList.getInvasionsPerBiome(new ResourceLocation("lotr", "gondor")).isEmpty());
    }

    @Test
    void banditsComeByTheirBiomesChance() {
        // The same position is used both times; only the biome field moves the chance from 70 to
        // 0.
        assertEquals(70, BanditSpawner.getBanditChance(me, BlockPos.field_177992_a));
        biome = "shire";
        assertEquals(0, BanditSpawner.getBanditChance(me, BlockPos.field_177992_a));
        // 100 jumps of 6000 ticks in the shire, where the chance is 0, must spawn nothing;
        // lone_lands then gets up to 100 jumps to spawn at least one bandit.
        for (int i = 1; i <= 100; i++) {
            tickWorld(i * 6000L);
        }
        assertTrue(all(ExtendedBanditEntity.class).isEmpty());
        biome = "lone_lands";
        for (int i = 1; i <= 100 && all(ExtendedBanditEntity.class).isEmpty(); i++) {
            tickWorld(i * 6000L);
        }
        assertFalse(all(ExtendedBanditEntity.class).isEmpty());
    }

    @Test
    void aWanderingTraderArrivesWithEscortsAndLeavesWhenItsTimeIsUp() {
        // Only the Bree merchant wanders the Chetwood (the oddment collector, met elsewhere, travels alone).
        biome = "chetwood";
        // clear does not reset this Bree alignment, so it stays for later tests.
        LOTRLevelData.serverInstance().getData(player).getAlignmentData().setAlignment(FactionPointers.BREE, 10);
        assertTrue(WanderingTradersSpawner.attemptSpawn(me, player, false, false));
        List<Entity> traders = me.getAllEntities().stream().filter(e -> e instanceof ExtendedIWanderingTraderEntity).collect(Collectors.toList());
        assertEquals(1, traders.size());
        ExtendedIWanderingTraderEntity trader = (ExtendedIWanderingTraderEntity) traders.get(0);
        int escorts = trader.getEscortUUIDs().size();
        // The trader must bring 2 to 4 escorts and keep their UUIDs.
        assertTrue(escorts >= 2 && escorts <= 4);
        assertTrue(got("chat.wandering_trader.arrive_near_you"));
        // A lifetime of 5 must run out within the 40 server ticks below, after which neither the
        // trader nor any escort may remain in the world.
        trader.getTraderData().setWanderingTraderAliveTime(5);
        for (int i = 0; i < 40; i++) {
            Launcher.tick();
        }
        assertTrue(me.getAllEntities().stream().noneMatch(e -> e == trader || trader.getEscortUUIDs().contains(e.func_110124_au())));
    }

    @Test
    void aStructureSpawnerSpawnsItsPresetWithinItsBoundsAndCap() {
        ExtendedStructureSpawnerEntity spawner = new ExtendedStructureSpawnerEntity(me);
        spawner.func_70107_b(20.5, 64, 20.5);
        spawner.setSpawnerToDefaultPreset(new ResourceLocation("lotrextended", "bree_hamlet_guard_house"), false);
        me.func_217376_c(spawner);
        // 30,000 ticks of the spawner alone; however long it runs, the preset must stop at 5 NPCs.
        for (int i = 0; i < 5 * 6000; i++) {
            spawner.func_70071_h_();
        }
        List<NPCEntity> guards = all(NPCEntity.class);
        assertEquals(5, guards.size());
        for (NPCEntity guard : guards) {
            // Each guard must be inside the spawn area, on top of the floor at y 64, and homed at
            // the spawner's block, where 20.5 rounds down to 20.
            assertTrue(spawner.getSpawnArea().func_72318_a(guard.func_213303_ch()), "at " + guard.func_213303_ch());
            assertEquals(64.0, guard.func_226278_cu_());
            assertTrue(guard.func_104002_bU());
            assertEquals(new BlockPos(20, 64, 20), guard.func_213384_dI());
        }
    }

    @Test
    void aFamilySpawnerMarriesItsPairOfTheHostsBreeFolkAndGoes() {
        ExtendedStructureSpawnerEntity spawner = new ExtendedStructureSpawnerEntity(me);
        spawner.func_70107_b(-20.5, 64, -20.5);
        spawner.setSpawnerToDefaultPreset(new ResourceLocation("lotrextended", "bree_hamlet_family"), false);
        me.func_217376_c(spawner);
        // Two server ticks must be enough for the family to appear and for the spawner to remove
        // itself.
        Launcher.tick();
        Launcher.tick();
        List<NPCEntity> pair = all(NPCEntity.class);
        assertEquals(2, pair.size());
        // One of each sex; only the first NPC's spouse id is checked, and it must point at the
        // second's UUID.
        assertTrue(pair.get(0).getPersonalInfo().isMale() != pair.get(1).getPersonalInfo().isMale());
        assertEquals(pair.get(1).func_110124_au(), ((ExtendedINPCEntity) pair.get(0)).getMarriageInfo().spouseID);
        assertNotNull(pair.get(0).getPersonalInfo().getName());
        assertEquals(new ResourceLocation("lotr", "bree_man"), pair.get(0).func_200600_R().getRegistryName());
        assertFalse(spawner.func_70089_S());
    }

    @Test
    void aPlayerInsideAStructureSpawnersCheckBoxIsNoFault() {
        ExtendedStructureSpawnerEntity spawner = new ExtendedStructureSpawnerEntity(me);
        spawner.func_70107_b(20.5, 64, 0.5);
        spawner.setSpawnerToDefaultPreset(new ResourceLocation("lotrextended", "bree_hamlet_area"), false);
        me.func_217376_c(spawner);
        // The player at (0.5, 64, 0.5) is 20 blocks from the spawner yet inside its check area,
        // and one tick must still spawn NPCs.
        assertTrue(spawner.getCheckArea().func_72318_a(player.func_213303_ch()));
        Launcher.tick();
        assertFalse(all(NPCEntity.class).isEmpty());
    }

    @Test
    void anInvasionKeepsItsWavesComingOnceItsDeadAreGone() {
        assertTrue(InvasionSpawner.requireInvasionSpawn(me, player));
        // 320 ticks, which is 16 seconds; by then at least 16 invaders must be out.
        for (int i = 0; i < 20 * 16; i++) {
            Launcher.tick();
        }
        List<NPCEntity> wave = all(NPCEntity.class);
        assertTrue(wave.size() >= 16, "the waves pause at 16 of the invaders");
        // 1000 damage to each invader, then 40 ticks for the bodies to leave the world and a new
        // wave to arrive.
        wave.forEach(npc -> npc.func_70097_a(DamageSource.field_76380_i, 1000.0F));
        for (int i = 0; i < 40; i++) {
            Launcher.tick();
        }
        assertTrue(wave.stream().noneMatch(me.getAllEntities()::contains), "the dead are gone");
        assertFalse(all(NPCEntity.class).isEmpty(), "the next wave comes");
    }

    @Test
    void spawnerPresetsKeepTheirSettingsThroughJsonAndTheBuilderKeepsHomeApartFromRandomHomes() {
        ExtendedStructureEntitySpawner preset = ExtendedStructureEntitySpawnManager.INSTANCE.get(new ResourceLocation("lotrextended", "bree_hamlet_guard_house"));
        assertEquals(SpawnerType.PERSISTED, preset.getSpawnType());
        // Builder arguments are SINGLE, true and 8, and the 8 comes back as the home radius; the
        // chain sets respawn on death, the 2x2 offset and inside spawning at 40.
        ExtendedStructureEntitySpawner built = ExtendedStructureEntitySpawner.Builder.spawner(SpawnerType.SINGLE, true, 8)
                .addSinglePool(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("lotr", "bree_guard")), 1, 1, 1)
                .setRespawnOnDeath().setSpawnOffset2x2().enableSpawningAtSpawner(40).build(new ResourceLocation("lotrextended", "built"), true);
        assertTrue(built.isSetHomePositionOnSpawn());
        assertFalse(built.isSetHomeRandom());
        // Round trip through the manager's own GSON: serialize to JSON, then deserialize it back.
        ExtendedStructureEntitySpawner back = ExtendedStructureEntitySpawnManager.deserialize(ExtendedStructureEntitySpawnManager.GSON,
                ExtendedStructureEntitySpawnManager.serialize(ExtendedStructureEntitySpawnManager.GSON, built), ExtendedStructureEntitySpawner.class);
        // Every setting from the builder chain, plus persistence and custom, must survive the
        // round trip.
        assertTrue(back.isRespawnOnDeath() && back.isSpawnOffset2x2() && back.isPersistenceRequired() && back.insideSpawning() && back.isCustom());
        assertEquals(40, back.getinsideSpawningChance());
        assertEquals(8, back.getHomeRadius());
    }

    @Test
    void aDeadTraderIsRespawnedAtItsHomeAfterItsTime() {
        NPCEntity merchant = ExtendedEntities.BREE_MERCHANT.get().func_200721_a(me);
        merchant.func_70107_b(5.5, 64, 5.5);
        merchant.func_110163_bv();
        merchant.func_213390_a(new BlockPos(5, 64, 5), 12);
        me.func_217376_c(merchant);
        // The death event is posted by hand before the merchant is removed; one server tick later,
        // exactly one respawner must exist.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(merchant, DamageSource.func_76365_a(player)));
        merchant.func_70106_y();
        Launcher.tick();
        List<ExtendedTraderRespawnEntity> respawners = all(ExtendedTraderRespawnEntity.class);
        assertEquals(1, respawners.size());
        // 24,005 ticks of the respawner alone, then one server tick, must bring the merchant back
        // with the same type, home (5, 64, 5) and radius 12, and remove the respawner.
        for (int i = 0; i < 24005; i++) {
            respawners.get(0).func_70071_h_();
        }
        Launcher.tick();
        List<NPCEntity> back = all(NPCEntity.class);
        assertEquals(1, back.size());
        assertEquals(ExtendedEntities.BREE_MERCHANT.get(), back.get(0).func_200600_R());
        assertEquals(new BlockPos(5, 64, 5), back.get(0).func_213384_dI());
        assertEquals(12.0F, back.get(0).func_213391_dJ());
        assertTrue(all(ExtendedTraderRespawnEntity.class).isEmpty());
    }

    @Test
    void theWorldDataIsSavedAndLoadedBack() {
        ServerWorld overworld = Launcher.getServer().func_241755_D_();
        ExtendedLevelData data = ExtendedLevelData.serverInstance();
        UUID invasion = UUID.randomUUID();
        // Registers an invasion of 12, then a player kill for it and a trader cooldown of 300.
        data.registerInvasion(invasion, 12);
        data.trackRecentPlayerKill(invasion, player.func_110124_au());
        data.setPlayerTraderCooldown(player.func_110124_au(), 300);
        biome = "barrow_downs";
        // Two tick jumps in barrow_downs each count once: time in the barrows becomes 2 and the
        // cooldown goes from 300 to 298.
        tickWorld(20);
        tickWorld(40);
        assertEquals(2, data.getPlayerTimeInBarrows(player.func_110124_au()));
        assertEquals(298, data.getPlayerTraderCooldown(player.func_110124_au()));
        // This tick saves the data, so afterwards nothing is left needing a save.
        Launcher.tick();
        assertFalse(data.doesNeedSaving());

        // These changes happen only in memory after the save; load must bring back the saved
        // values, not these.
        data.unregisterInvasion(invasion);
        data.setPlayerTraderCooldown(player.func_110124_au(), 0);
        data.load(overworld);
        assertEquals(12, data.getEnemiesLeft(invasion));
        assertTrue(data.getPlayersWhoFoughtInvasion(invasion).contains(player.func_110124_au()));
        assertEquals(298, data.getPlayerTraderCooldown(player.func_110124_au()));
        assertEquals(2, data.getPlayerTimeInBarrows(player.func_110124_au()));
        // Unregistered again so the invasion does not carry into other tests.
        data.unregisterInvasion(invasion);
    }
}
