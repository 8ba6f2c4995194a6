// Stand-in for the host mod: lotr.common.data.LOTRLevelData.
package lotr.common.data;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.PlayerEntity;

/** The host's per-player data, one instance for the server side and one for the client side. */
public class LOTRLevelData {
    private static final LOTRLevelData SERVER = new LOTRLevelData();
    private static final LOTRLevelData CLIENT = new LOTRLevelData();
    private final Map<UUID, LOTRPlayerData> playerData = new ConcurrentHashMap<>();

    public static LOTRLevelData serverInstance() {
        return SERVER;
    }

    public static LOTRLevelData clientInstance() {
        return CLIENT;
    }

    /** The instance of the world's side (sidedInstance). */
    public static LOTRLevelData sidedInstance(net.minecraft.world.IWorldReader world) {
        return world != null && world.func_201670_d() ? CLIENT : SERVER;
    }

    /** The data of the player on the side of the player's world. */
    public static LOTRPlayerData getSidedData(PlayerEntity player) {
        boolean client = player.field_70170_p != null && player.field_70170_p.field_72995_K;
        return (client ? CLIENT : SERVER).getData(player);
    }

    public LOTRPlayerData getData(PlayerEntity player) {
        return getData(player.func_110124_au());
    }

    public LOTRPlayerData getData(UUID player) {
        return playerData.computeIfAbsent(player, LOTRPlayerData::new);
    }
}
