// Stand-in for the host mod: lotr.common.fac.FactionSettingsManager.
package lotr.common.fac;

/** Holds the faction settings loaded on the server. */
public class FactionSettingsManager {
    private static final FactionSettingsManager SERVER = new FactionSettingsManager();
    private final FactionSettings loaded = new FactionSettings();

    public static FactionSettingsManager serverInstance() {
        return SERVER;
    }

    /** Loads the host's factions (one for each of its faction ids) as the server starts; a faction already loaded stays. */
    public void loadFactions() {
        for (FactionPointer pointer : FactionPointers.ALL) {
            if (Faction.byName(pointer.getName()) == null) {
                new Faction(pointer.getName());
            }
        }
    }

    public FactionSettings getCurrentLoadedFactions() {
        return loaded;
    }
}
