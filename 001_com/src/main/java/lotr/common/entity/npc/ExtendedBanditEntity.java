package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * A bandit: a hostile man of the wilds. Units on duty fight bandits only when their orders allow
 * combat (see ExtendedNearestAttackableTargetNPCGoal).
 */
public class ExtendedBanditEntity extends ManEntity {

	public ExtendedBanditEntity(EntityType<? extends ExtendedBanditEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void addNPCTargetingAI() {
		this.addAggressiveTargetingGoals();
	}
}
