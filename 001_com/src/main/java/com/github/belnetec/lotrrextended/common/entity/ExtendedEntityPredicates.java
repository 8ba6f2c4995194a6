/*
 * Predicate factory that matches other mobs that pass func_70089_S and whose func_70638_az is the
 * very same target entity, compared by reference.
 */
package com.github.belnetec.lotrrextended.common.entity;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class ExtendedEntityPredicates {

	public static Predicate<MobEntity> sameTargetPredicate(MobEntity self, Entity targetEntity){
		   return npc -> npc != self && npc.func_70089_S() && npc.func_70638_az() == targetEntity;
	   }
}
