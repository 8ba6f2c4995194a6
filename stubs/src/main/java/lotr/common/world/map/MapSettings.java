// Stand-in for the host mod: lotr.common.world.map.MapSettings.
package lotr.common.world.map;

/** A loaded Middle-earth map; here only its roads. */
public class MapSettings {
    private final RoadPointCache roadPointCache = new RoadPointCache();

    public RoadPointCache getRoadPointCache() {
        return roadPointCache;
    }
}
