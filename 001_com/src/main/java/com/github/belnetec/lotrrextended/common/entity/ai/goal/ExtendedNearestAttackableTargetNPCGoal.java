/*
 * Target selection for faction NPCs that adds extra filters and a crowd-aware choice to the
 * nearest-attackable-target search. The constructor wraps the caller's selector with a check
 * against the mob's mount, a further riding check and addtionalCheck. The search box is capped at
 * 8 blocks vertically, and the target is picked by a weighted helper using a crowded-target sorter
 * rather than plain nearness. Child mobs never start it.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal;

import com.github.belnetec.lotrrextended.common.entity.ai.ExtendedCrowdedTargetSorter;
import com.github.belnetec.lotrrextended.common.entity.ai.ExtendedTargetSorter;
import com.github.belnetec.lotrrextended.common.utils.ExtendedEntityUtils;

import java.util.function.Predicate;

import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedBanditEntity;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.fac.AlignmentPredicates;
import lotr.common.fac.Faction;
import lotr.common.fac.FactionPointers;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class ExtendedNearestAttackableTargetNPCGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
	
   private final ExtendedTargetSorter<NPCEntity> targetSorter;
   /**
    * Faction cached at construction and used for the player alignment test.
    */
   private final Faction mobFaction;

   public ExtendedNearestAttackableTargetNPCGoal(NPCEntity pMob, Class<T> pTargetClass, boolean pCheckSight, Predicate<LivingEntity> pSelector) {
      super(pMob, pTargetClass, pCheckSight);
      this.mobFaction = pMob.getFaction();
      this.field_220779_d.func_221012_a((target) -> {
         return target != this.field_75299_d.func_184187_bx() && !this.field_75299_d.func_184196_w(target) && pSelector.test(target) && this.addtionalCheck(target);
      });
      this.targetSorter = new ExtendedCrowdedTargetSorter<>(this.field_75299_d, NPCEntity.class);
      
   }

   public boolean func_75250_a() {
      return this.field_75299_d.func_70631_g_() ? false : super.func_75250_a();
   }

   protected AxisAlignedBB func_188511_a(double pTargetDistance) {
      // Vertical reach is capped at 8; a target distance of 16 searches 16 blocks horizontally but
      // 8 vertically.
      return this.field_75299_d.func_174813_aQ().func_72314_b(pTargetDistance, Math.min(pTargetDistance, 8.0D), pTargetDistance);
   }

   protected void func_220778_g() {
	  this.field_75309_a = ExtendedEntityUtils.getWeightedEntityofClass(this.field_75299_d,this.field_75307_b, this.func_188511_a(this.func_111175_f()),  (e) -> {
	         return this.field_220779_d.func_221015_a(this.field_75299_d, e);
	      }, targetSorter);
   }
   
   /**
    * Check if the targets are matching certain checks.<br>
    * Bandits: active duty and orders allowing combat; players: faction alignment.
    */
   public boolean addtionalCheck(LivingEntity entity) {
	   if(entity instanceof ExtendedBanditEntity) {
		   // Bandits are only targeted while the unit is on active duty with orders that allow
		   // combat.
		   return (((ExtendedINPCEntity) this.field_75299_d).getUnitInfo().isNpcActiveDuty() && ((ExtendedINPCEntity) this.field_75299_d).getUnitInfo().getOrders().doesOrderAllowsCombat());
	   } else if(entity instanceof PlayerEntity) {
		   return additionalPlayeredCheck((PlayerEntity) entity);
	   }
	   else
		   return true;
   }
   
   public boolean additionalPlayeredCheck(PlayerEntity player) {
	   // Factions matching the hostile pointer target any player; others target only players whose
	   // alignment with them is negative.
	   if(FactionPointers.HOSTILE.matches(this.mobFaction)) {
		   return true;
	   } else {
		   return LOTRLevelData.getSidedData(player).getAlignmentData().hasAlignment(this.mobFaction, AlignmentPredicates.NEGATIVE);
	   }    	  
   }
   
}
