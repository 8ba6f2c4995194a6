// Stand-in for the game: net.minecraft.server.management.PlayerList.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

/** The players on the server. */
public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer func_72365_p() {
        return server;
    }

    /** Puts a player on the server (the launcher's stand-in operator). */
    public void addPlayer(ServerPlayerEntity player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public void removePlayer(ServerPlayerEntity player) {
        players.remove(player);
    }

    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }

    /** The player with that id, or null. */
    public ServerPlayerEntity func_177451_a(UUID id) {
        for (ServerPlayerEntity player : players) {
            if (id.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    public int func_72394_k() {
        return players.size();
    }
}
