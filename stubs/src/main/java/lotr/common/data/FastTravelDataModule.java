// Stand-in for the host mod: lotr.common.data.FastTravelDataModule.
package lotr.common.data;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;

/** A player's fast travel: when it is due, the player is moved to the waypoint. */
public class FastTravelDataModule {
    /** Moves the player to the waypoint's position. */
    public void fastTravelTo(ServerPlayerEntity player, BlockPos waypoint) {
        player.func_70634_a(waypoint.func_177958_n() + 0.5D, waypoint.func_177956_o(), waypoint.func_177952_p() + 0.5D);
    }
}
