/*
 * Target sorter that scores a target by scaled func_70068_e plus the square of how many crowdType
 * mobs near the sorting mob already share that target; lower scores sort first.
 */
package com.github.belnetec.lotrrextended.common.entity.ai;

import com.github.belnetec.lotrrextended.common.entity.ExtendedEntityPredicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class ExtendedCrowdedTargetSorter<T extends MobEntity> extends ExtendedTargetSorter<T>{

	private final Class<T> crowdType;
	
	
	public ExtendedCrowdedTargetSorter(MobEntity mob, Class<T> crowdType) {
		super(mob);
		this.crowdType = crowdType;
	}
	
	@Override
	protected double score(Entity target) {
		double distanceFactor = mob.func_70068_e(target)/ (12.0 * 12.0);
		int crowdFactor = mob.field_70170_p.func_225316_b(crowdType, mob.func_174813_aQ().func_186662_g(8.0D), ExtendedEntityPredicates.sameTargetPredicate(mob, target)).size();
		// Squaring lets crowding outweigh distance: a distance term of 0.5 with 3 such mobs scores
		// 0.5 + 9 = 9.5.
		crowdFactor = crowdFactor * crowdFactor;
		return distanceFactor + crowdFactor;
	}

}
