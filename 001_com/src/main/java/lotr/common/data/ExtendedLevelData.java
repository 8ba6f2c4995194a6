package lotr.common.data;

import com.github.belnetec.lotrrextended.ExtendedLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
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
     * Per-player time spent in the barrows, in seconds.
     */
    private final Map<UUID, Integer> playerTimeInBarrows = new HashMap<>();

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
        try {
            File file = getDataFile(world);
            if (file.exists()) {
                CompoundNBT nbt = CompressedStreamTools.func_244263_a(file);
                readPlayerMap(nbt.func_74775_l("PlayerTraderCooldowns"), this.playerTraderCooldowns);
                readPlayerMap(nbt.func_74775_l("PlayerTimeInBarrows"), this.playerTimeInBarrows);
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
     * Called once a second. Counting needs the barrows biome, which comes with the spawning
     * issue together with its use; until then no player is counted.
     */
    public void incrementPlayerTimeInBarrows(ServerWorld world) {
    }

    /**
     * Called every 6000 ticks. The spawner behind it comes with the spawning issue.
     */
    public void checkForTolkienSpawns(ServerWorld world) {
    }

    /**
     * Called every tick. The wandering-trader spawner behind it comes with the spawning issue.
     */
    public void checkForWanderingTraderSpawns(ServerWorld world) {
    }
}
