package lotr.common.entity.npc;

/**
 * An NPC that a player can hire. It has an inventory screen and an equipment screen (each open to
 * one player at a time) and gains experience from its kills.
 */
public interface ExtendedHirableEntity {

	void setInventoryOpen(boolean open);

	void setEquipmentOpen(boolean open);

	/** Adds experience points; enough of them raise the unit's level. */
	void giveExperiencePoints(float points);

	int getMobKills();

	void setMobKills(int kills);
}
