// Stand-in for the game: net.minecraft.world.server.ServerBossInfo.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

/** A boss bar on the server, with the players it is shown to. */
public class ServerBossInfo extends BossInfo {
    /**
     * Adding and removing only change this set here; the game also sends each player the packets
     * that show or hide the bar.
     */
    private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

    public ServerBossInfo(ITextComponent name, Color color, Overlay overlay) {
        super(name, color, overlay);
    }

    public void func_186760_a(ServerPlayerEntity player) {
        players.add(player);
    }

    public void func_186761_b(ServerPlayerEntity player) {
        players.remove(player);
    }

    public void func_201360_b() {
        players.clear();
    }

    public Collection<ServerPlayerEntity> func_186757_c() {
        return Collections.unmodifiableCollection(players);
    }
}
