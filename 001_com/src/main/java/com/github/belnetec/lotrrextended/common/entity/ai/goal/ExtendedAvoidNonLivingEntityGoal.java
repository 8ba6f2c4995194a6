/*
 * Flee goal like AvoidEntityGoal but for any Entity subclass. func_75250_a finds the closest
 * avoidClass entity in a box around the mob, asks RandomPositionGenerator for a spot away from it,
 * and stores a path there. func_75249_e follows that path at walk speed, func_75246_d switches
 * between walk and sprint by distance, and the goal runs until navigation reports done.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ExtendedAvoidNonLivingEntityGoal<T extends Entity> extends Goal {
	   protected final CreatureEntity mob;
	   private final double walkSpeedModifier;
	   private final double sprintSpeedModifier;
	   protected T toAvoid;
	   protected final float maxDist;
	   protected Path path;
	   protected final PathNavigator pathNav;
	   protected final Class<T> avoidClass;

	   public ExtendedAvoidNonLivingEntityGoal(CreatureEntity mob, Class<T> avoiding, float maxDist, double walkSpeedModifer, double runSpeedModifer) {
	      this.mob = mob;
	      this.avoidClass = avoiding;
	      this.maxDist = maxDist;
	      this.walkSpeedModifier = walkSpeedModifer;
	      this.sprintSpeedModifier = runSpeedModifer;
	      this.pathNav = mob.func_70661_as();
	      this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	   }

	   public boolean func_75250_a() {
	      // The search box is the mob's box grown by maxDist sideways and 3.0 vertically; nearness
	      // is measured from the mob's position.
	      this.toAvoid = this.getNearestLoadedNonLivingEntity(this.mob.field_70170_p, this.avoidClass, this.mob.func_226277_ct_(), this.mob.func_226278_cu_(), this.mob.func_226281_cx_(), this.mob.func_174813_aQ().func_72314_b(this.maxDist, 3.0D, this.maxDist));
	      if (this.toAvoid == null) {
	         return false;
	      } else {
	         Vector3d vector3d = RandomPositionGenerator.func_75461_b(this.mob, 16, 7, this.toAvoid.func_213303_ch());
	         if (vector3d == null) {
	            return false;
	         } else if (this.toAvoid.func_70092_e(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c) < this.toAvoid.func_70068_e(this.mob)) {
	            return false;
	         } else {
	            // The path is kept for func_75249_e; a null path means the goal does not start.
	            this.path = this.pathNav.func_225466_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 0);
	            return this.path != null;
	         }
	      }
	   }

	   public boolean func_75253_b() {
	      return !this.pathNav.func_75500_f();
	   }

	   public void func_75249_e() {
	      this.pathNav.func_75484_a(this.path, this.walkSpeedModifier);
	   }

	   public void func_75251_c() {
	      this.toAvoid = null;
	   }

	   public void func_75246_d() {
	      // 49.0 is 7 × 7, so under that func_70068_e value the mob sprints and otherwise walks.
	      // toAvoid is set by func_75250_a before this runs.
	      if (this.mob.func_70068_e(this.toAvoid) < 49.0D) {
	         this.mob.func_70661_as().func_75489_a(this.sprintSpeedModifier);
	      } else {
	         this.mob.func_70661_as().func_75489_a(this.walkSpeedModifier);
	      }

	   }

	   @Nullable
	   public T getNearestLoadedNonLivingEntity(World level, Class<? extends T> avoidClass, double pX, double pY, double pZ, AxisAlignedBB boundingBox) {	   
	      return this.getNearestEntityCopied(level.func_225316_b(avoidClass, boundingBox, (Predicate<T>)null), pX, pY, pZ);

	}
	   
		@Nullable
		public T getNearestEntityCopied(List<? extends T> pEntities, double pX, double pY, double pZ) {
			// -1.0 marks that there is no candidate yet. Ties keep the earlier entity, and an
			// empty list returns null.
			double d0 = -1.0D;
			T t = null;

			for (T t1 : pEntities) {

				double d1 = (t1).func_70092_e(pX, pY, pZ);
				if (d0 == -1.0D || d1 < d0) {
					d0 = d1;
					t = t1;
				}

			}

			return t;
		}
}
