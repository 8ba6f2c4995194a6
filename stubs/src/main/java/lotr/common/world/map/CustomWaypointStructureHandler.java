// Stand-in for the host mod: lotr.common.world.map.CustomWaypointStructureHandler.
package lotr.common.world.map;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The structures of players' custom waypoints; the blocks near one are protected. */
public class CustomWaypointStructureHandler {
    public static final CustomWaypointStructureHandler INSTANCE = new CustomWaypointStructureHandler();
    private final List<BlockPos> waypoints = new ArrayList<>();

    public void addWaypointStructure(BlockPos pos) {
        waypoints.add(pos);
    }

    /** Whether the position lies within 3 blocks of a waypoint structure. */
    public boolean isProtectedByWaypointStructure(World world, BlockPos pos, PlayerEntity player) {
        return waypoints.stream().anyMatch(w -> w.func_177951_i(pos) <= 9.0D);
    }
}
