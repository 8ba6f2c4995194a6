// Stand-in for the host mod: lotr.common.world.map.RoadPointCache.
package lotr.common.world.map;

import java.util.ArrayList;
import java.util.List;

/** The points along the map's roads, in block coordinates. */
public class RoadPointCache {
    private final List<int[]> points = new ArrayList<>();

    public void add(int x, int z) {
        points.add(new int[] {x, z});
    }

    /**
     * How close (x, z) is to a road point within range: 1 on the point, falling to 0 at range;
     * -1 when no road point is within range.
     */
    public float getRoadCentreCloseness(int x, int z, int range) {
        double nearest = Double.MAX_VALUE;
        for (int[] p : points) {
            double dx = p[0] - x;
            double dz = p[1] - z;
            nearest = Math.min(nearest, Math.sqrt(dx * dx + dz * dz));
        }
        return nearest <= range ? (float) (1.0 - nearest / range) : -1.0F;
    }
}
