package lotr.common.entity.npc;

import java.util.Optional;
import java.util.UUID;

/**
 * An NPC captain that hires out units. One player at a time can deal with it: that player's id is
 * held as the interaction lock.
 */
public interface ExtendedCaptainEntity {

	/** The player holding the interaction lock, if any. */
	Optional<UUID> getPlayerInteractingWith();

	/** Gives the interaction lock to this player. */
	void updatePlayerInteractingWith(UUID uuid);
}
