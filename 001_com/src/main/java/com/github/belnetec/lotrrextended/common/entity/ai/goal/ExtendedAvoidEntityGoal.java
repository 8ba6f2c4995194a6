/*
 * AvoidEntityGoal that starts only when an extra predicate accepts field_75380_a.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;

public class ExtendedAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {

	protected final Predicate<LivingEntity> shouldProcedPredicate;
	
	public ExtendedAvoidEntityGoal(CreatureEntity mob, Class<T> avoidClass, float maxDistance,
			double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> selfPredicate) {
		super(mob, avoidClass, maxDistance, walkSpeedModifier, sprintSpeedModifier);
		this.shouldProcedPredicate = selfPredicate;
	}
	
	@Override
	public boolean func_75250_a() {
		// The predicate is tested first, so the parent's start check and its search run only when
		// the predicate passes.
		return (this.shouldProcedPredicate.test(field_75380_a) && super.func_75250_a());
	}
}
