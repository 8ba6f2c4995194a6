/*
 * Tracks which player, if any, an entity is interacting with through a synced optional-UUID data
 * parameter. The clearing method empties it only when the stored UUID matches the given player, so
 * another player's claim stays in place.
 */
package lotr.common.util;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;

public class ExtendedInteractableHelper {

	//Remove the player from the interaction variable
	public static void removePlayerFromInteracting(PlayerEntity player, EntityDataManager eData, DataParameter<Optional<UUID>> pKey) {
		if (eData.func_187225_a(pKey).isPresent() && eData.func_187225_a(pKey).get().equals(player.func_110124_au())) {
			eData.func_187227_b(pKey, Optional.empty());
		}
	}

	public static boolean isInteractingWithPlayer(Optional<UUID> uuid) {
		return uuid.isPresent();
	}

}
