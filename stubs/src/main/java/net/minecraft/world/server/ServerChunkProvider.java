// Stand-in for the game: net.minecraft.world.server.ServerChunkProvider.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider {
    public final ServerWorld field_73251_h;
    public final ChunkGenerator field_186029_c;

    public ServerChunkProvider(ServerWorld level, ChunkGenerator generator) {
        this.field_73251_h = level;
        this.field_186029_c = generator;
    }

    private final java.util.Set<Long> loadedChunks = new java.util.HashSet<>();

    /** addRegionTicket: the chunks within the radius of the position stay loaded. */
    public <T> void func_217228_a(TicketType<T> type, net.minecraft.util.math.ChunkPos pos, int radius, T value) {
        // Chunks are only marked here, never generated or unloaded; in the game a ticket loads
        // them over later ticks and this ticket type expires.
        for (int x = pos.field_77276_a - radius; x <= pos.field_77276_a + radius; x++) {
            for (int z = pos.field_77275_b - radius; z <= pos.field_77275_b + radius; z++) {
                loadedChunks.add(((long) x << 32) | (z & 0xFFFFFFFFL));
            }
        }
    }

    /** hasChunk: whether the chunk is loaded. */
    public boolean func_73149_a(int x, int z) {
        return loadedChunks.contains(((long) x << 32) | (z & 0xFFFFFFFFL));
    }

    public ChunkGenerator func_201711_g() {
        return field_186029_c;
    }
}
