package com.github.belnetec.lotrrextended.common.utils;

import com.github.belnetec.lotrrextended.common.entity.ai.ExtendedTargetSorter;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class ExtendedEntityUtils {

	/**
	 * Picks one entity of the class in the box that passes the filter, at random but weighted by
	 * the sorter's order: of n candidates the best has weight n, the next n - 1, the last 1. Null
	 * when none passes.
	 */
	public static <T extends LivingEntity> T getWeightedEntityofClass(MobEntity mob, Class<T> entityClass, AxisAlignedBB box, Predicate<LivingEntity> filter, ExtendedTargetSorter<?> sorter) {
		List<T> candidates = mob.field_70170_p.func_175647_a(entityClass, box, filter);
		if (candidates.isEmpty()) {
			return null;
		}
		candidates.sort(sorter);
		int n = candidates.size();
		int roll = mob.func_70681_au().nextInt(n * (n + 1) / 2);
		for (int i = 0; i < n; i++) {
			roll -= n - i;
			if (roll < 0) {
				return candidates.get(i);
			}
		}
		return candidates.get(0);
	}
}
