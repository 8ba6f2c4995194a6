// Stand-in for the host mod: lotr.common.world.map.MapSettingsManager.
package lotr.common.world.map;

/** Holds the Middle-earth map the server has loaded. */
public class MapSettingsManager {
    private static final MapSettingsManager SERVER = new MapSettingsManager();

    private MapSettings currentLoadedMap = new MapSettings();

    public static MapSettingsManager serverInstance() {
        return SERVER;
    }

    public MapSettings getCurrentLoadedMap() {
        return currentLoadedMap;
    }

    public void setCurrentLoadedMap(MapSettings map) {
        this.currentLoadedMap = map;
    }
}
