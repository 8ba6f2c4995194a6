package lotr.common.entity.npc.ai.goal;

import java.util.EnumSet;

import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

/**
 * Bow attack of a Dúnedain ranger. While it sees its target within range the ranger stands and
 * shoots once every attack interval; otherwise it moves closer. It aims cloaked (when its cloak
 * cooldown is over) and keeps the cloak while aiming; loosing an arrow ends the cloak.
 */
public class ExtendedRangerRangedAttackGoal extends Goal {
	private final NPCEntity npc;
	private final double speed;
	private final int attackInterval;
	private final float maxRangeSq;
	private int attackTime;
	private int seeTime;

	public ExtendedRangerRangedAttackGoal(NPCEntity npc, double speed, int attackInterval, float maxRange) {
		this.npc = npc;
		this.speed = speed;
		this.attackInterval = attackInterval;
		this.maxRangeSq = maxRange * maxRange;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = this.npc.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		return func_75250_a();
	}

	@Override
	public void func_75249_e() {
		this.attackTime = this.attackInterval;
		this.seeTime = 0;
		cloakIfReady();
	}

	@Override
	public void func_75251_c() {
		this.seeTime = 0;
		this.npc.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = this.npc.func_70638_az();
		if (target == null) {
			return;
		}
		double distanceSq = this.npc.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
		boolean canSee = this.npc.func_70635_at().func_75522_a(target);
		this.seeTime = canSee ? this.seeTime + 1 : 0;
		// In sight and range for 20 ticks: stand and shoot. Otherwise move closer.
		if (distanceSq <= this.maxRangeSq && this.seeTime >= 20) {
			this.npc.func_70661_as().func_75499_g();
		} else {
			this.npc.func_70661_as().func_75497_a(target, this.speed);
		}
		this.npc.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		if (--this.attackTime <= 0) {
			if (!canSee || distanceSq > this.maxRangeSq) {
				this.attackTime = 1;
				renewCloak();
				return;
			}
			// The bow is drawn for the whole interval, so each arrow leaves at full charge.
			if (this.npc instanceof ExtendedDunedainRangerEntity) {
				ExtendedDunedainRangerEntity ranger = (ExtendedDunedainRangerEntity) this.npc;
				ranger.func_82196_d(target, 1.0F);
				if (ranger.isCloaked()) {
					ranger.unCloak();
				}
			}
			this.attackTime = this.attackInterval;
		} else {
			renewCloak();
		}
	}

	private void renewCloak() {
		if (this.npc instanceof ExtendedDunedainRangerEntity) {
			ExtendedDunedainRangerEntity ranger = (ExtendedDunedainRangerEntity) this.npc;
			if (ranger.isCloaked()) {
				ranger.renewCloak();
			} else {
				cloakIfReady();
			}
		}
	}

	private void cloakIfReady() {
		if (this.npc instanceof ExtendedDunedainRangerEntity) {
			ExtendedDunedainRangerEntity ranger = (ExtendedDunedainRangerEntity) this.npc;
			if (!ranger.isCloaked() && ranger.getCooldownLeft() <= 0) {
				ranger.cloak();
			}
		}
	}
}
