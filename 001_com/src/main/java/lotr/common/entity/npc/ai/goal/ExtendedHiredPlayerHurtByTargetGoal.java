/*
 * Lets a hired unit on combat orders strike back at whatever last hurt its owner, once per hurt.
 * The owner's revenge timestamp is stored when the goal starts, and while it still matches, the
 * goal will not start again.
 */
package lotr.common.entity.npc.ai.goal;

import java.util.EnumSet;

import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcUnitInfoHolder;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

/**
 * A hired unit on duty, under orders that allow combat, targets whoever last hurt its owner.
 */
public class ExtendedHiredPlayerHurtByTargetGoal extends Goal {
	protected final NPCEntity unit;
	private LivingEntity target;
	private int timestamp;

	public ExtendedHiredPlayerHurtByTargetGoal(NPCEntity unit) {
		this.unit = unit;
		// The TARGET flag makes it compete with other targeting goals rather than with movement.
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	/** The owner of a unit on duty with combat orders, else null. */
	protected LivingEntity getFightingOwner() {
		ExtendedNpcUnitInfoHolder info = ((ExtendedINPCEntity) this.unit).getUnitInfo();
		return info.isNpcActiveDuty() && info.getOrders().doesOrderAllowsCombat() ? info.getUnitOwner() : null;
	}

	protected boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		// Null targets, the unit itself and dead entities are refused. A hirable unit then has the
		// final say, and any other NPC accepts.
		return target != null && target != this.unit && target.func_70089_S()
				&& (!(this.unit instanceof ExtendedHirableEntity) || ((ExtendedHirableEntity) this.unit).wantsToAttack(target, owner));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity owner = this.getFightingOwner();
		if (owner == null || owner.func_142015_aE() == this.timestamp) {
			return false;
		}
		this.target = owner.func_70643_av();
		return this.wantsToAttack(this.target, owner);
	}

	@Override
	public boolean func_75253_b() {
		// Keeps going while the unit's current attack target is alive, even if another goal set
		// that target.
		return this.unit.func_70638_az() != null && this.unit.func_70638_az().func_70089_S();
	}

	@Override
	public void func_75249_e() {
		this.unit.func_70624_b(this.target);
		this.timestamp = this.getFightingOwner().func_142015_aE();
	}
}
