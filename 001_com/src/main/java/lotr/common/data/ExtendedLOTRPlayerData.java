package lotr.common.data;

/**
 * The mod's additions to the host's player data; every LOTRPlayerData is one (MixinLOTRPlayerData),
 * so callers cast LOTRLevelData's player data to it.
 */
public interface ExtendedLOTRPlayerData {
    ExtendedFellowshipDataModule getFellowshipData();

    ExtendedMiscDataModule getExtendedMiscData();
}
