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

    public ChunkGenerator func_201711_g() {
        return field_186029_c;
    }
}
