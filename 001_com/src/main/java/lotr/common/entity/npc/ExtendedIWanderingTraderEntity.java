package lotr.common.entity.npc;

import java.util.List;
import java.util.UUID;

/**
 * A merchant that can come as a wandering trader with escorts, and leaves when its trader data's
 * time is up (taking its escorts along).
 */
public interface ExtendedIWanderingTraderEntity extends ExtendedIMerchantEntity {

	/** The colour its name is shown in to players with high-contrast messages (RGB). */
	int getFactionColor();

	/** Translation key of its warning before leaving; arguments: its name, the player's name. */
	String getDepartureLine();

	List<UUID> getEscortUUIDs();

	/** A new escort NPC in the trader's world, not yet placed. */
	NPCEntity createEscort();

	void addEscort(UUID uuid);
}
