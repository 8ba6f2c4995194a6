/*
 * Runs one world prune at a time and reports its progress to the player who started it.
 * startWorldPrune disconnects every other player and refuses to start while an unfinished engine
 * exists. Otherwise it stores the server, the starter's id, a new engine and a new progress bar in
 * shared static fields, then launches a watcher thread. Once a second the watcher reads the
 * engine's stage and counters, updates the bar and sends a progress packet to that player. When
 * the engine finishes, the watcher drops the bar, sends closing chat messages and clears the
 * shared fields; stopWorldPrune only asks the engine to cancel.
 */
package com.github.belnetec.lotrrextended.common.utils;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSWorldPruneProgress;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.server.ServerBossInfo;

public class ExtendedWorldRegenEngineWatcher {
    /**
     * Shared by the starting call and the watcher thread, and null once the watcher has cleaned up
     * after a run.
     */
    public static ExtendedWorldRegenEngine ACTIVE_ENGINE = null;
    /**
     * Only the id is kept, so the watcher looks the player up again on every pass and finds them
     * after they rejoin.
     */
    public static UUID ACTIVE_PLAYER = null;
    public static ServerBossInfo ACTIVE_BAR = null;
    public static MinecraftServer server;

    /**
     * Synchronized on the class, which is the same lock the watcher takes for its cleanup, so a
     * start cannot interleave with the end-of-run reset.
     */
    public static synchronized boolean startWorldPrune(MinecraftServer minecraftServer, ServerPlayerEntity player, boolean isCommand, boolean dryRun) {
        // Disconnect all other players
        for (ServerPlayerEntity playerMP : new ArrayList<>(minecraftServer.func_184103_al().func_181057_v())) {
            // Players are matched by id, so only the starter stays connected; the loop walks a
            // copied list, so players leaving during the loop do not change what it iterates.
            if (!playerMP.func_110124_au().equals(player.func_110124_au())) {
                playerMP.field_71135_a.func_194028_b(new StringTextComponent("Server is pruning world"));
            }
        }

        // An engine that has finished but has not yet been cleaned up does not block a new run.
        if (ACTIVE_ENGINE != null && !ACTIVE_ENGINE.isFinished()) {
            return false;
        }

        server = minecraftServer;
        ACTIVE_PLAYER = player.func_110124_au();
        // The engine must be set before startProgressWatcher, because the watcher captures this
        // instance and exits at once if it is null.
        ACTIVE_ENGINE = new ExtendedWorldRegenEngine(dryRun);

        startProgressWatcher(server);

        if (ACTIVE_BAR != null) {
            ACTIVE_BAR.func_201360_b();
        }
        // The bar starts with placeholder text and the watcher sets its text and fraction on its
        // first pass.
        ACTIVE_BAR = new ServerBossInfo(new StringTextComponent("Starting prune..."), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);
        if (player != null) {
            ACTIVE_BAR.func_186760_a(player);
        }

        return true;
    }

    /**
     * Only signals cancellation; removing the bar, sending messages and resetting the fields
     * happen in the watcher once the engine reports finished.
     */
    public static void stopWorldPrune() {
        if (ACTIVE_ENGINE != null && !ACTIVE_ENGINE.isFinished()) {
            ACTIVE_ENGINE.cancel();
        }
    }

    /**
     * Starts one thread per run. The thread compares the shared field to the engine it captured,
     * so a run replaced by a newer start leaves its loop and skips cleanup.
     */
    public static void startProgressWatcher(MinecraftServer server) {
        final ExtendedWorldRegenEngine engine = ACTIVE_ENGINE;
        Thread watcher = new Thread(() -> {
            if (engine == null) {
                return;
            }

            while (ACTIVE_ENGINE == engine && !engine.isFinished()) {
                ServerPlayerEntity player = server.func_184103_al().func_177451_a(ACTIVE_PLAYER);
                // While the starter is offline the loop only waits, and the engine keeps running
                // without updates.
                if (player == null) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {}
                    continue;
                }

                // The player object is fetched fresh on every pass, so it is added to the bar
                // whenever the bar's players do not include it.
                if (ACTIVE_BAR != null && !ACTIVE_BAR.func_186757_c().contains(player)) {
                    ACTIVE_BAR.func_186760_a(player);
                }

                ExtendedWorldRegenEngine.Stage stage = ACTIVE_ENGINE.getStage();
                float progress = 0.0f;
                TranslationTextComponent text;

                if (stage == ExtendedWorldRegenEngine.Stage.SCANNING_CHUNKS) {
                    int chunks = ACTIVE_ENGINE.getTotalChunks();
                    int currentRegions = ACTIVE_ENGINE.getCurrentRegions();
                    int totalRegions = ACTIVE_ENGINE.getTotalRegions();
                    text = new TranslationTextComponent("gui.lotrextended.worldprune.scanning", currentRegions, totalRegions, chunks);
                    // While scanning there is no known total, so the bar is shown full and the
                    // text carries region and chunk counts instead.
                    progress = 1.0f;
                } else if(stage == ExtendedWorldRegenEngine.Stage.DELETING_REGIONS) {
                    int regions = ACTIVE_ENGINE.getTotalRegions();
                    // A region counts as done whether it was deleted, protected or skipped as
                    // loaded; 40 + 8 + 2 done of 200 regions gives 0.25, shown as 25 percent.
                    int done = ACTIVE_ENGINE.getDeletedRegions() + ACTIVE_ENGINE.getProtectedRegions() + ACTIVE_ENGINE.getSkippedLoadedRegions();
                    int percent = 0;

                    // With zero regions there is no division, and the bar and percent stay at 0.
                    if (regions > 0) {
                        progress = (float)done / regions;
                        percent = (int)(progress * 100);
                    }

                    text = new TranslationTextComponent("gui.lotrextended.worldprune.processing", percent, done, regions);
                } else {
                    int chunks = ACTIVE_ENGINE.getTotalChunks();
                    int done = ACTIVE_ENGINE.getDeletableChunks() + ACTIVE_ENGINE.getBannerProtected() + ACTIVE_ENGINE.getWaypointProtected() + ACTIVE_ENGINE.getSpawnProtected() + ACTIVE_ENGINE.getErrorProtected();
                    int percent = 0;

                    if (chunks > 0) {
                        progress = (float)done / chunks;
                        percent = (int)(progress * 100);
                    }

                    text = new TranslationTextComponent("gui.lotrextended.worldprune.checking", percent, done, chunks);
                }

                final float finalProgress = progress;
                final TranslationTextComponent finalText = text;

                if (ACTIVE_BAR != null) {
                    ACTIVE_BAR.func_186739_a(finalText);
                    ACTIVE_BAR.func_186735_a(finalProgress);
                }

                sendPruneDataPacket(player);

                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {}
            }

            // Cleanup holds the class lock so it cannot run between a start's busy check and that
            // start's field assignments.
            synchronized (ExtendedWorldRegenEngineWatcher.class) {
                // A newer run has taken over, and its own watcher will do the cleanup.
                if (ACTIVE_ENGINE != engine) {
                    return;
                }

                if (ACTIVE_BAR != null) {
                    ACTIVE_BAR.func_201360_b();
                    ACTIVE_BAR = null;
                }

                ServerPlayerEntity player = server.func_184103_al().func_177451_a(ACTIVE_PLAYER);
                // The final state is sent before the fields are cleared, since the packet and
                // messages read the shared engine.
                sendPruneDataPacket(player);
                if (player != null) {
                    // Dry runs report what would have been deleted, while real runs also report
                    // regions that were skipped because they were loaded.
                    if (ACTIVE_ENGINE.isDryRun()) {
                        player.func_145747_a(new StringTextComponent("[Dry Run Mode] Would have pruned [" + ACTIVE_ENGINE.getDeletedRegions() + "] region files"), Util.field_240973_b_);
                        player.func_145747_a(new StringTextComponent("While skipping [" + ACTIVE_ENGINE.getProtectedRegions() + "] region files"), Util.field_240973_b_);
                    } else {
                        player.func_145747_a(new StringTextComponent("Pruning complete! Deleted [" + ACTIVE_ENGINE.getDeletedRegions() + "] region files"), Util.field_240973_b_);
                        player.func_145747_a(new StringTextComponent("Skipped [" + ACTIVE_ENGINE.getProtectedRegions() + "] protected region files"), Util.field_240973_b_);
                        player.func_145747_a(new StringTextComponent("Skipped [" + ACTIVE_ENGINE.getSkippedLoadedRegions() + "] loaded region files"), Util.field_240973_b_);
                    }
                }

                ACTIVE_ENGINE = null;
                ACTIVE_PLAYER = null;
            }
        });

        watcher.start();
    }

    public static void sendPruneDataPacket(ServerPlayerEntity player) {
        // A null player, as when the starter is offline at cleanup, makes this a no-op.
        if (player == null || player.func_193105_t()) {
            return;
        }

        // The packet is built from the shared engine field, not from the engine a watcher
        // captured.
        ExtendedPacketHandler.sendToClient(new ExtendedSWorldPruneProgress(ACTIVE_ENGINE), player);
    }
}
