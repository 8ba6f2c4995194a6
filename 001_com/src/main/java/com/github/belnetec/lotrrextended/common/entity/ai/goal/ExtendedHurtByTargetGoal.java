package com.github.belnetec.lotrrextended.common.entity.ai.goal;

import java.util.List;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Hurt-by-target goal whose call for help reaches only mobs of this mob's exact class.
 */
public class ExtendedHurtByTargetGoal extends HurtByTargetGoal {

   public ExtendedHurtByTargetGoal(CreatureEntity mobIn, Class<?>... excludedReinforcementTypes) {
      super(mobIn, excludedReinforcementTypes);
   }
	
   /**
    * Alerts nearby mobs of the exact same class, so that only NPCs of the exact same class help each other.
    * If reinforcement classes are given, only mobs of those classes are alerted.
    */
   protected void func_190105_f() {
      double d0 = this.func_111175_f();
      // The search box spans the follow distance horizontally and 10 blocks up and down around the
      // mob.
      AxisAlignedBB axisalignedbb = AxisAlignedBB.func_241549_a_(this.field_75299_d.func_213303_ch()).func_72314_b(d0, 10.0D, d0);
      // The lookup uses the exact runtime class, so subclasses and sibling classes are never
      // alerted.
      List<MobEntity> list = this.field_75299_d.field_70170_p.func_225317_b(this.field_75299_d.getClass(), axisalignedbb);
      
      for(MobEntity mobentity : list) {
         // Skips this mob itself, mobs that already have a target, and mobs allied with the
         // attacker.
         if (this.field_75299_d != mobentity && mobentity.func_70638_az() == null && !mobentity.func_184191_r(this.field_75299_d.func_70643_av())) {
            // Tameable mobs alert only mobs with the same owner.
            if (this.field_75299_d instanceof TameableEntity && ((TameableEntity)this.field_75299_d).func_70902_q() != ((TameableEntity)mobentity).func_70902_q()) {
               continue;
            }
            // Horses owned by the attacker are not alerted against their owner.
            if(this.field_75299_d instanceof AbstractHorseEntity && (this.field_75299_d).func_70643_av().func_110124_au().equals(
           ((AbstractHorseEntity) mobentity).func_184780_dh())) {
            	continue;
           }

            if (this.field_220797_i != null) {
               boolean flag = false;

               // When reinforcement classes are given, a mob is alerted only if its class is
               // listed exactly.
               for(Class<?> oclass : this.field_220797_i) {
                  if (mobentity.getClass() == oclass) {
                     flag = true;
                     break;
                  }
               }

               if (!flag) {
                  continue;
               }
            }

            this.func_220793_a(mobentity, this.field_75299_d.func_70643_av());
         }
      }
   }
}
