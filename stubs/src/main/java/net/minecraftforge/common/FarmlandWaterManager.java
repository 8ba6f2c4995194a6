// Stand-in for the mod loader: net.minecraftforge.common.FarmlandWaterManager.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Positions that count as watered farmland without water nearby ("water tickets"), per world. */
public class FarmlandWaterManager {
    private static final Map<IWorldReader, Set<BlockPos>> TICKETS = new WeakHashMap<>();

    public static synchronized void addBlockTicket(IWorldReader world, BlockPos pos) {
        TICKETS.computeIfAbsent(world, w -> new java.util.HashSet<>()).add(pos);
    }

    public static synchronized void removeBlockTicket(IWorldReader world, BlockPos pos) {
        TICKETS.getOrDefault(world, Collections.emptySet()).remove(pos);
    }

    public static synchronized boolean hasBlockWaterTicket(IWorldReader world, BlockPos pos) {
        return TICKETS.getOrDefault(world, Collections.emptySet()).contains(pos);
    }
}
