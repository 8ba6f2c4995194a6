package lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitProfileManager;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;

import java.util.Collection;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;

/**
 * An NPC captain that hires out units (older name: ExtendedCaptainEntity). One player at a time can
 * deal with it: that player's id is held as the interaction lock.
 */
public interface ExtendedICaptainEntity {

	/** The player holding the interaction lock, if any. */
	Optional<UUID> getPlayerInteractingWith();

	/** Gives the interaction lock to this player; null frees it. */
	void updatePlayerInteractingWith(UUID uuid);

	/** Frees the interaction lock if this player holds it. */
	void removePlayerFromInteracting(PlayerEntity player);

	/** The hire profiles this captain offers: by default every loaded profile. */
	default Collection<ExtendedServerHiredUnitProfile> getHiredUnitProfiles() {
		return ExtendedHiredUnitProfileManager.INSTANCE.getProfiles();
	}
}
