// Stand-in for the game: net.minecraft.server.management.PlayerList.
package net.minecraft.server.management;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

/** The players on the server. */
public class PlayerList {
    private final MinecraftServer server;
    /** Copied on change, so a player may leave (be disconnected) while the list is gone through. */
    private final List<ServerPlayerEntity> players = new java.util.concurrent.CopyOnWriteArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    private final BanList bans = new BanList();

    /** getBans */
    public BanList func_152608_h() {
        return bans;
    }

    public MinecraftServer func_72365_p() {
        return server;
    }

    /** Puts a player on the server; its advancements listen for their triggers until it leaves. */
    public void addPlayer(ServerPlayerEntity player) {
        if (!players.contains(player)) {
            players.add(player);
            player.func_192039_O().registerListeners(server.func_191949_aK());
        }
    }

    public void removePlayer(ServerPlayerEntity player) {
        if (players.remove(player)) {
            player.func_192039_O().stopListening();
        }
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

    private final java.util.Set<UUID> ops = new java.util.HashSet<>();

    /** op(profile) */
    public void func_152605_a(com.mojang.authlib.GameProfile profile) {
        ops.add(profile.getId());
    }

    private boolean allowCheatsForAllPlayers;

    /** setAllowCheatsForAllPlayers */
    public void func_72387_b(boolean allow) {
        this.allowCheatsForAllPlayers = allow;
    }

    /** isAllowCheatsForAllPlayers */
    public boolean func_206257_x() {
        return allowCheatsForAllPlayers;
    }

    /** isOp(profile) */
    public boolean func_152596_g(com.mojang.authlib.GameProfile profile) {
        return ops.contains(profile.getId());
    }

    /** getPlayerByName: ignoring case; null when none. */
    public ServerPlayerEntity func_152612_a(String name) {
        for (ServerPlayerEntity player : players) {
            if (player.func_146103_bH().getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public int func_72394_k() {
        return players.size();
    }
}
