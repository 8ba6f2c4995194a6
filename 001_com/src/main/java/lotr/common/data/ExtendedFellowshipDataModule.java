package lotr.common.data;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import lotr.common.fellowship.ExtendedFellowship;

/**
 * A player's fellowships: the known fellowships that have the player as a member.
 */
public class ExtendedFellowshipDataModule {
    private final UUID playerUUID;

    public ExtendedFellowshipDataModule(UUID playerUUID) {
        this.playerUUID = playerUUID;
    }

    public List<ExtendedFellowship> getFellowships() {
        return ExtendedFellowship.getAll().stream().filter(fellowship -> fellowship.containsPlayer(this.playerUUID)).collect(Collectors.toList());
    }

    public void joinFellowship(ExtendedFellowship fellowship) {
        fellowship.addMember(this.playerUUID);
    }

    public void leaveFellowship(ExtendedFellowship fellowship) {
        fellowship.removeMember(this.playerUUID);
    }

    public boolean anyMatchingFellowshipNames(String name) {
        return this.getFellowshipByName(name) != null;
    }

    /**
     * Names match ignoring case; null when the player has no fellowship of that name.
     */
    public ExtendedFellowship getFellowshipByName(String name) {
        for (ExtendedFellowship fellowship : this.getFellowships()) {
            if (fellowship.getName().equalsIgnoreCase(name)) {
                return fellowship;
            }
        }
        return null;
    }
}
