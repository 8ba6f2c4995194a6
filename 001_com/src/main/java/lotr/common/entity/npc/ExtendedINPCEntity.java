package lotr.common.entity.npc;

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
}
