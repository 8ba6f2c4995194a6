// Stand-in for the host mod: lotr.common.data.LOTRPlayerData.
package lotr.common.data;

import java.util.UUID;

/** The host's data of one player, made of modules. */
public class LOTRPlayerData {
    private final UUID playerUUID;
    private final AlignmentDataModule alignmentData = new AlignmentDataModule(this);

    public LOTRPlayerData(UUID playerUUID) {
        this.playerUUID = playerUUID;
    }

    public UUID getPlayerUUID() {
        return playerUUID;
    }

    public AlignmentDataModule getAlignmentData() {
        return alignmentData;
    }
}
