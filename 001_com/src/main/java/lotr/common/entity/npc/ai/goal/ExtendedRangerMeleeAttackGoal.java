package lotr.common.entity.npc.ai.goal;

import java.util.EnumSet;

import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.Hand;

/**
 * Melee attack of a Dúnedain ranger. The ranger closes in on its target cloaked (when its cloak
 * cooldown is over) and keeps the cloak while closing in. Striking swings the arm, which ends the
 * cloak (ExtendedDunedainRangerEntity.func_184609_a).
 */
public class ExtendedRangerMeleeAttackGoal extends Goal {
	/** Squared reach of a strike: 2 blocks. */
	private static final double REACH_SQ = 4.0D;
	/** Ticks between two strikes. */
	private static final int ATTACK_INTERVAL = 20;

	private final NPCEntity npc;
	private final double speed;
	private int attackCooldown;
	private int pathDelay;

	public ExtendedRangerMeleeAttackGoal(NPCEntity npc, double speed) {
		this.npc = npc;
		this.speed = speed;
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
		this.attackCooldown = 0;
		this.pathDelay = 0;
		cloakIfReady();
	}

	@Override
	public void func_75251_c() {
		this.npc.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = this.npc.func_70638_az();
		if (target == null) {
			return;
		}
		this.npc.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		// The path is renewed every 10 ticks, as the target moves.
		if (--this.pathDelay <= 0) {
			this.pathDelay = 10;
			this.npc.func_70661_as().func_75497_a(target, this.speed);
		}
		if (this.attackCooldown > 0) {
			this.attackCooldown--;
		}
		if (this.npc.func_70068_e(target) <= REACH_SQ) {
			if (this.attackCooldown <= 0) {
				this.attackCooldown = ATTACK_INTERVAL;
				this.npc.func_184609_a(Hand.MAIN_HAND);
				this.npc.func_70652_k(target);
			}
		} else if (this.npc instanceof ExtendedDunedainRangerEntity && ((ExtendedDunedainRangerEntity) this.npc).isCloaked()) {
			((ExtendedDunedainRangerEntity) this.npc).renewCloak();
		} else {
			cloakIfReady();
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
