package lotr.common.entity.npc.ai.goal;

import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.LivingEntity;

/**
 * A hired unit on duty, under orders that allow combat, targets whatever its owner last hurt.
 */
public class ExtendedHiredPlayerHurtTargetGoal extends ExtendedHiredPlayerHurtByTargetGoal {
	private LivingEntity target;
	private int timestamp;

	public ExtendedHiredPlayerHurtTargetGoal(NPCEntity unit) {
		super(unit);
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity owner = this.getFightingOwner();
		if (owner == null || owner.func_142013_aG() == this.timestamp) {
			return false;
		}
		this.target = owner.func_110144_aD();
		return this.wantsToAttack(this.target, owner);
	}

	@Override
	public void func_75249_e() {
		this.unit.func_70624_b(this.target);
		this.timestamp = this.getFightingOwner().func_142013_aG();
	}
}
