package lotr.common.entity.npc;

import lotr.common.entity.npc.data.ExtendedNpcFarmhandInfoHolder;
import lotr.common.entity.npc.data.ExtendedNpcMarriageHolder;
import lotr.common.entity.npc.data.ExtendedNpcTraderInfoHolder;
import lotr.common.entity.npc.data.ExtendedNpcUnitInfoHolder;

/**
 * The mod's data on every NPC. NPCEntity gets this interface through MixinNPCEntity, so any
 * NPCEntity may be cast to it.
 */
public interface ExtendedINPCEntity {

	/**
	 * The NPC's hired-unit data; never null.
	 */
	ExtendedNpcUnitInfoHolder getUnitInfo();

	/**
	 * The NPC's trader data; never null (it ticks and saves only for merchants).
	 */
	ExtendedNpcTraderInfoHolder getTraderInfo();

	/**
	 * The NPC's marriage data; never null.
	 */
	ExtendedNpcMarriageHolder getMarriageInfo();

	/**
	 * The NPC's farmhand data; never null (it collects items only for farmhands).
	 */
	ExtendedNpcFarmhandInfoHolder getFarmhandInfo();
}
