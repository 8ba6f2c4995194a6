/*
 * Carries a world prune's progress from server to client. The engine constructor snapshots the
 * stage, the dry-run flag and eleven counters. encode and decode move them as an int ordinal, a
 * boolean and eleven ints. handle stores the result in lastReceived on the work queue, then passes
 * it to the client-side screen handler. The constructor fixes the order of the counts array and
 * the getters mirror it, so the two must change together.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.utils.ExtendedWorldRegenEngine;

import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client-bound snapshot of a world prune's stage and counters, sent about once a second by the
 * prune watcher to the player who started it. Without an engine every counter is 0 and the stage
 * is null.
 */
public class ExtendedSWorldPruneProgress {
    /** The latest snapshot the client received; the prune screen shows it. */
    public static ExtendedSWorldPruneProgress lastReceived;

    /**
     * Null when built without an engine; encode sends it as -1 so decode can restore the null.
     */
    private ExtendedWorldRegenEngine.Stage stage;
    private boolean dryRun;
    /**
     * Index order: 0 total chunks, 1 deletable, 2 to 5 banner, waypoint, spawn and error
     * protected, 6 current regions, 7 total, 8 deleted, 9 protected, 10 skipped loaded. All zero
     * when no engine is given.
     */
    private final int[] counts = new int[11];

    private ExtendedSWorldPruneProgress() {
    }

    public ExtendedSWorldPruneProgress(ExtendedWorldRegenEngine engine) {
        if (engine != null) {
            stage = engine.getStage();
            dryRun = engine.isDryRun();
            // Listed in the order the getters read counts, so getDeletedRegions, for example,
            // returns counts[8], the ninth value here.
            int[] values = {engine.getTotalChunks(), engine.getDeletableChunks(), engine.getBannerProtected(), engine.getWaypointProtected(),
                    engine.getSpawnProtected(), engine.getErrorProtected(), engine.getCurrentRegions(), engine.getTotalRegions(),
                    engine.getDeletedRegions(), engine.getProtectedRegions(), engine.getSkippedLoadedRegions()};
            System.arraycopy(values, 0, counts, 0, counts.length);
        }
    }

    public static void encode(ExtendedSWorldPruneProgress packet, PacketBuffer buf) {
        // Sending the ordinal means both sides must share the Stage enum's order: a stage at
        // position 2 goes out as 2, and decode picks values()[2].
        buf.writeInt(packet.stage == null ? -1 : packet.stage.ordinal());
        buf.writeBoolean(packet.dryRun);
        for (int count : packet.counts) {
            buf.writeInt(count);
        }
    }

    public static ExtendedSWorldPruneProgress decode(PacketBuffer buf) {
        ExtendedSWorldPruneProgress packet = new ExtendedSWorldPruneProgress();
        int stage = buf.readInt();
        // An ordinal past the end of the enum throws ArrayIndexOutOfBoundsException here.
        packet.stage = stage < 0 ? null : ExtendedWorldRegenEngine.Stage.values()[stage];
        packet.dryRun = buf.readBoolean();
        // Reads exactly as many ints as encode wrote, giving a fixed body of 4 + 1 + 11 × 4 = 49
        // bytes.
        for (int i = 0; i < packet.counts.length; i++) {
            packet.counts[i] = buf.readInt();
        }
        return packet;
    }

    public static void handle(ExtendedSWorldPruneProgress packet, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // Stored before the client-side call, so the screen handler already sees the new
            // snapshot through lastReceived.
            lastReceived = packet;
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ExtendedClientsideSeparatedScreenHandler.applyWorldPruneProgress(packet));
        });
        context.get().setPacketHandled(true);
    }

    public ExtendedWorldRegenEngine.Stage getStage() {
        return stage;
    }

    public boolean isDryRun() {
        return dryRun;
    }

    public int getTotalChunks() {
        return counts[0];
    }

    public int getDeletableChunks() {
        return counts[1];
    }

    public int getBannerProtectedChunks() {
        return counts[2];
    }

    public int getWaypointProtectedChunks() {
        return counts[3];
    }

    public int getSpawnProtectedChunks() {
        return counts[4];
    }

    public int getErrorProtectedChunks() {
        return counts[5];
    }

    public int getCurrentRegions() {
        return counts[6];
    }

    public int getTotalRegions() {
        return counts[7];
    }

    public int getDeletedRegions() {
        return counts[8];
    }

    public int getProtectedRegions() {
        return counts[9];
    }

    public int getSkippedLoadedRegions() {
        return counts[10];
    }
}
