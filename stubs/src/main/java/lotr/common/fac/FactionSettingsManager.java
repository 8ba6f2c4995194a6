// Stand-in for the host mod: lotr.common.fac.FactionSettingsManager.
package lotr.common.fac;

/** Holds the faction settings loaded on the server. */
public class FactionSettingsManager {
    private static final FactionSettingsManager SERVER = new FactionSettingsManager();
    private final FactionSettings loaded = new FactionSettings();

    public static FactionSettingsManager serverInstance() {
        return SERVER;
    }

    public FactionSettings getCurrentLoadedFactions() {
        return loaded;
    }
}
