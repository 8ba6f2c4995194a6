package lotr.common.data;

import com.github.belnetec.lotrrextended.ExtendedLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import lotr.common.init.ExtendedBiomes;
import lotr.common.world.spawning.BanditSpawner;
import lotr.common.world.spawning.InvasionSpawner;
import lotr.common.world.spawning.WanderingTradersSpawner;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.FolderName;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * The mod's own world data, kept beside the host mod's level data. One instance belongs to the
 * running server. ExtendedTickHandlerServer loads it from the overworld on the first tick, saves it
 * from the overworld when it is dirty (and every 600 ticks), and drives the per-second and spawn
 * checks from the Middle-earth world.
 *
 * It is written as compressed NBT to data/lotrextended.dat in the world's save folder.
 */
public class ExtendedLevelData {
    private static final FolderName DATA_FOLDER = new FolderName("data");
    private static final String FILE_NAME = "lotrextended.dat";

    /** Chance per second that a wandering trader looks for a player without a cooldown. */
    private static final double WANDERING_TRADER_CHANCE_PER_SECOND = 1.0D / 3600.0D;
    /** Seconds a player waits after a wandering trader came to them. */
    private static final int WANDERING_TRADER_COOLDOWN = 3600;

    private static ExtendedLevelData serverInstance;
    private static MinecraftServer serverInstanceOwner;

    private boolean needsLoad = true;
    private boolean needsSave = false;

    /**
     * Per-player trader cooldowns, in seconds left. Counted down once a second while Middle-earth
     * ticks, and dropped when they reach 0.
     */
    private final Map<UUID, Integer> playerTraderCooldowns = new HashMap<>();

    /**
     * Per-player time spent in the barrows (the Barrow-downs), in seconds without a break.
     */
    private final Map<UUID, Integer> playerTimeInBarrows = new HashMap<>();

    /** Running invasions (by spawner entity id) and the enemies each has left to lose. */
    private final Map<UUID, Integer> invasionEnemiesLeft = new HashMap<>();

    /** The players who killed enemies of each running invasion. */
    private final Map<UUID, Set<UUID>> invasionFighters = new HashMap<>();

    /**
     * The data of the running server. A new server (a new world in the same game session) gets a
     * fresh instance, which then loads from that world.
     */
    public static ExtendedLevelData serverInstance() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (serverInstance == null || serverInstanceOwner != server) {
            serverInstance = new ExtendedLevelData();
            serverInstanceOwner = server;
        }
        return serverInstance;
    }

    public boolean needsLoad() {
        return this.needsLoad;
    }

    public boolean doesNeedSaving() {
        return this.needsSave;
    }

    public void markDirty() {
        this.needsSave = true;
    }

    private static File getDataFile(ServerWorld world) throws IOException {
        Path folder = ServerLifecycleHooks.getCurrentServer().func_240776_a_(DATA_FOLDER);
        Files.createDirectories(folder);
        return folder.resolve(FILE_NAME).toFile();
    }

    /**
     * Reads the saved data. A world without the file starts empty. The data counts as loaded
     * either way, so a broken file is not read again every tick.
     */
    public void load(ServerWorld world) {
        this.needsLoad = false;
        this.needsSave = false;
        this.playerTraderCooldowns.clear();
        this.playerTimeInBarrows.clear();
        this.invasionEnemiesLeft.clear();
        this.invasionFighters.clear();
        try {
            File file = getDataFile(world);
            if (file.exists()) {
                CompoundNBT nbt = CompressedStreamTools.func_244263_a(file);
                readPlayerMap(nbt.func_74775_l("PlayerTraderCooldowns"), this.playerTraderCooldowns);
                readPlayerMap(nbt.func_74775_l("PlayerTimeInBarrows"), this.playerTimeInBarrows);
                ListNBT invasions = nbt.func_150295_c("Invasions", 10);
                for (int i = 0; i < invasions.size(); i++) {
                    CompoundNBT invasion = invasions.func_150305_b(i);
                    UUID id = invasion.func_186857_a("Id");
                    this.invasionEnemiesLeft.put(id, invasion.func_74762_e("EnemiesLeft"));
                    Set<UUID> fighters = new HashSet<>();
                    ListNBT fighterList = invasion.func_150295_c("Fighters", 11);
                    for (int j = 0; j < fighterList.size(); j++) {
                        fighters.add(NBTUtil.func_186860_b(fighterList.get(j)));
                    }
                    this.invasionFighters.put(id, fighters);
                }
            }
        } catch (Exception e) {
            ExtendedLog.error("Could not load the extended level data: %s", e);
        }
    }

    public void save(ServerWorld world) {
        try {
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_218657_a("PlayerTraderCooldowns", writePlayerMap(this.playerTraderCooldowns));
            nbt.func_218657_a("PlayerTimeInBarrows", writePlayerMap(this.playerTimeInBarrows));
            ListNBT invasions = new ListNBT();
            for (Map.Entry<UUID, Integer> entry : this.invasionEnemiesLeft.entrySet()) {
                CompoundNBT invasion = new CompoundNBT();
                invasion.func_186854_a("Id", entry.getKey());
                invasion.func_74768_a("EnemiesLeft", entry.getValue());
                ListNBT fighters = new ListNBT();
                for (UUID fighter : this.getPlayersWhoFoughtInvasion(entry.getKey())) {
                    fighters.add(NBTUtil.func_240626_a_(fighter));
                }
                invasion.func_218657_a("Fighters", fighters);
                invasions.add(invasion);
            }
            nbt.func_218657_a("Invasions", invasions);
            CompressedStreamTools.func_244264_a(nbt, getDataFile(world));
            this.needsSave = false;
        } catch (Exception e) {
            ExtendedLog.error("Could not save the extended level data: %s", e);
        }
    }

    private static void readPlayerMap(CompoundNBT nbt, Map<UUID, Integer> map) {
        for (String key : nbt.func_150296_c()) {
            try {
                map.put(UUID.fromString(key), nbt.func_74762_e(key));
            } catch (IllegalArgumentException e) {
                ExtendedLog.warn("Skipping extended level data entry with a bad player id: %s", key);
            }
        }
    }

    private static CompoundNBT writePlayerMap(Map<UUID, Integer> map) {
        CompoundNBT nbt = new CompoundNBT();
        for (Map.Entry<UUID, Integer> entry : map.entrySet()) {
            nbt.func_74768_a(entry.getKey().toString(), entry.getValue());
        }
        return nbt;
    }

    // ---- invasions ----

    public void registerInvasion(UUID invasionId, int enemiesLeft) {
        this.invasionEnemiesLeft.put(invasionId, enemiesLeft);
        this.markDirty();
    }

    public boolean hasInvasion(UUID invasionId) {
        return this.invasionEnemiesLeft.containsKey(invasionId);
    }

    /** 0 for an invasion that is not registered. */
    public int getEnemiesLeft(UUID invasionId) {
        return this.invasionEnemiesLeft.getOrDefault(invasionId, 0);
    }

    /** One enemy of a registered invasion died; the count stops at 0. */
    public void decrementEnemiesLeft(UUID invasionId) {
        Integer left = this.invasionEnemiesLeft.get(invasionId);
        if (left != null) {
            this.invasionEnemiesLeft.put(invasionId, Math.max(0, left - 1));
            this.markDirty();
        }
    }

    /** A player killed an enemy of the invasion, which makes them one of its fighters. */
    public void trackRecentPlayerKill(UUID invasionId, UUID playerId) {
        if (this.hasInvasion(invasionId) && this.invasionFighters.computeIfAbsent(invasionId, k -> new HashSet<>()).add(playerId)) {
            this.markDirty();
        }
    }

    public Set<UUID> getPlayersWhoFoughtInvasion(UUID invasionId) {
        return Collections.unmodifiableSet(this.invasionFighters.getOrDefault(invasionId, Collections.emptySet()));
    }

    public void unregisterInvasion(UUID invasionId) {
        this.invasionEnemiesLeft.remove(invasionId);
        this.invasionFighters.remove(invasionId);
        this.markDirty();
    }

    // ---- per-player records ----

    public int getPlayerTraderCooldown(UUID playerId) {
        return this.playerTraderCooldowns.getOrDefault(playerId, 0);
    }

    public void setPlayerTraderCooldown(UUID playerId, int seconds) {
        if (seconds > 0) {
            this.playerTraderCooldowns.put(playerId, seconds);
        } else {
            this.playerTraderCooldowns.remove(playerId);
        }
        this.markDirty();
    }

    public int getPlayerTimeInBarrows(UUID playerId) {
        return this.playerTimeInBarrows.getOrDefault(playerId, 0);
    }

    /**
     * Called once a second: every cooldown loses one second, and an expired one is removed.
     */
    public void decrementPlayerTraderCooldowns(ServerWorld world) {
        Iterator<Map.Entry<UUID, Integer>> it = this.playerTraderCooldowns.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Integer> entry = it.next();
            int left = entry.getValue() - 1;
            if (left <= 0) {
                it.remove();
            } else {
                entry.setValue(left);
            }
            this.markDirty();
        }
    }

    /**
     * Called once a second: a player of this world standing in the Barrow-downs gains a second,
     * and one who has left them starts again from nothing.
     */
    public void incrementPlayerTimeInBarrows(ServerWorld world) {
        for (PlayerEntity player : world.func_217369_A()) {
            Optional<RegistryKey<Biome>> biome = world.func_242406_i(player.func_233580_cy_());
            if (biome.isPresent() && biome.get().func_240901_a_().equals(ExtendedBiomes.BARROW_DOWNS.getRegistryName())) {
                this.playerTimeInBarrows.merge(player.func_110124_au(), 1, Integer::sum);
                this.markDirty();
            } else if (this.playerTimeInBarrows.remove(player.func_110124_au()) != null) {
                this.markDirty();
            }
        }
    }

    /**
     * Called every 6000 ticks. The tree holds no spawner of Tolkien characters for it to call, so
     * it does nothing.
     */
    public void checkForTolkienSpawns(ServerWorld world) {
    }

    /**
     * Called every tick; once a second, each player without a trader cooldown may get a wandering
     * trader, and then waits out the cooldown.
     */
    public void checkForWanderingTraderSpawns(ServerWorld world) {
        if (world.func_82737_E() % 20L != 0L) {
            return;
        }
        for (PlayerEntity player : world.func_217369_A()) {
            if (isSpawnTarget(player) && this.getPlayerTraderCooldown(player.func_110124_au()) <= 0
                    && world.field_73012_v.nextDouble() < WANDERING_TRADER_CHANCE_PER_SECOND
                    && WanderingTradersSpawner.attemptSpawn(world, player, false, false)) {
                this.setPlayerTraderCooldown(player.func_110124_au(), WANDERING_TRADER_COOLDOWN);
            }
        }
    }

    /**
     * Called once a second: each player may get an invasion by the chances of their biome.
     */
    public void checkForInvasionSpawns(ServerWorld world) {
        for (PlayerEntity player : world.func_217369_A()) {
            if (isSpawnTarget(player)) {
                InvasionSpawner.attemptInvasionSpawns(world, player);
            }
        }
    }

    /**
     * Called every 6000 ticks: each player may meet a bandit by the bandit chance of their biome.
     */
    public void checkForBanditSpawns(ServerWorld world) {
        for (PlayerEntity player : world.func_217369_A()) {
            if (isSpawnTarget(player)) {
                BanditSpawner.attemptBanditSpawn(world, player);
            }
        }
    }

    /** Players in creative or spectator mode get no spawns. */
    private static boolean isSpawnTarget(PlayerEntity player) {
        return !player.func_184812_l_() && !player.func_175149_v();
    }
}
