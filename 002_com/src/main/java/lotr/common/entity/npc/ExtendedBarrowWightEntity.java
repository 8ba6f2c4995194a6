package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * The barrow-wight, a hostile undead NPC of the Barrow-downs. It is 0.8 wide and 2.4 tall
 * (see ExtendedWorldEventHandlers.handleWightSizeChange$Extended).
 */
public class ExtendedBarrowWightEntity extends NPCEntity {

	public ExtendedBarrowWightEntity(EntityType<? extends ExtendedBarrowWightEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void addNPCTargetingAI() {
		this.addAggressiveTargetingGoals();
	}
}
