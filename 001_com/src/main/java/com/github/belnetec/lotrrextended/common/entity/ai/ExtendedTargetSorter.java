/*
 * Comparator that orders entities by ascending score, by default the mob's func_70068_e to each.
 * Because compare is final, subclasses can change only score.
 */
package com.github.belnetec.lotrrextended.common.entity.ai;

import java.util.Comparator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class ExtendedTargetSorter<T extends MobEntity> implements Comparator<Entity> {
	protected final MobEntity mob;

	public ExtendedTargetSorter(MobEntity mob) {
		this.mob = mob;
	}

	@Override
	public final int compare(Entity p1, Entity p2) {
		return Double.compare(score(p1), score(p2));
	}

	protected double score(Entity target) {
		return mob.func_70068_e(target);
	}
}
