/*
 * Abstract goal that moves a creature away from danger: it starts only when the mob has a revenge
 * target or is on fire. It then heads for the nearest water when burning, else the nearest block a
 * subclass accepts, else a random nearby spot. A block target is walked to, stood on and reported
 * to the subclass through onReachedTarget, after which isHiding turns true. Water and random
 * targets end once navigation has no path. Subclasses supply isValidTarget and onReachedTarget and
 * may override the accepted distance and the move target.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public abstract class ExtendedMoveToBlockOrPanicGoal extends Goal {
   protected final CreatureEntity mob;
   public final double speedModifier;
   /**
    * Counts up while away from a block target and down while on it; continue allows values between
    * -maxTicksToStayAtBlock and 1200.
    */
   protected int executionTicks;
   private int maxTicksToStayAtBlock;
   /**
    * Origin until a search sets it.
    */
   protected BlockPos targetPos = BlockPos.field_177992_a;
   /**
    * True for a block found by the search, false for water or random positions; it selects both
    * the movement target and the continue rule.
    */
   private boolean hasBlockTarget;
   private boolean reachedTarget;
   private final int searchRange;
   private final int verticalSearchRange;
   protected int verticalSearchStart;
   /**
    * Ticks spent at the reached block; onReachedTarget waits until this reaches 5.
    */
   protected int ticksWaited;
   protected boolean isHiding;

   public ExtendedMoveToBlockOrPanicGoal(CreatureEntity pMob, double pSpeedModifier, int pSearchRange, int pVerticalSearchRange) {
    this.mob = pMob;
    this.speedModifier = pSpeedModifier;
    this.searchRange = pSearchRange;
    this.verticalSearchStart = 0;
    this.verticalSearchRange = pVerticalSearchRange;
    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
   }

   public boolean func_75250_a() {
      if (this.mob.func_70643_av() == null && !this.mob.func_70027_ad()) {
         return false;
      } else {
    	  if(this.mob.func_70027_ad()) {
    		  // Burning mobs look for water within 5 blocks horizontally and 4 vertically before
    		  // any other target.
    		  BlockPos waterPos = this.lookForWater(this.mob.field_70170_p, this.mob, 5,4);
    		  if(waterPos != null) {
    			  this.targetPos = waterPos;
    	          this.hasBlockTarget = false;
    	          return true;
    		  }
    	  }
         return this.findNearestBlock() ? true : this.findRandomPosition();
      }
   }

   public boolean func_75253_b() {
      // Block targets continue while still valid and executionTicks is in range; other targets
      // continue while a path remains.
      return this.hasBlockTarget ? this.executionTicks >= -this.maxTicksToStayAtBlock && this.executionTicks <= 1200 && this.isValidTarget(this.mob.field_70170_p, this.targetPos) : !this.mob.func_70661_as().func_75500_f();
   }

   public void func_75249_e() {
      this.isHiding = false;
      this.ticksWaited = 0;
      
      if(this.hasBlockTarget) {
    	  // Block targets aim at the centre of the block above; water and random targets use the
    	  // raw block coordinates.
    	  this.mob.func_70661_as().func_75492_a((double)this.targetPos.func_177958_n() + 0.5D, (double)(this.targetPos.func_177956_o() + 1), (double)this.targetPos.func_177952_p() + 0.5D, this.speedModifier);
      }
      else {
      	this.mob.func_70661_as().func_75492_a((double)this.targetPos.func_177958_n(), (double)this.targetPos.func_177956_o(), (double)this.targetPos.func_177952_p(), this.speedModifier);
      }
      this.executionTicks = 0;
      // Stay limit of 1200 to 3598 ticks: the inner draw gives a bound of 1200..2399, and nextInt
      // of that bound plus 1200 gives 1200..3598.
      this.maxTicksToStayAtBlock = this.mob.func_70681_au().nextInt(this.mob.func_70681_au().nextInt(1200) + 1200) + 1200;
   }
   
   public boolean isHiding() {
	   return this.isHiding;
   }

   public void func_75251_c() {
	   // Both flags reset so the next start searches afresh.
	   this.isHiding = false;
	   this.hasBlockTarget = false;
   }

   public void func_75246_d() {
	  
	  if(this.hasBlockTarget) { 		  
		  // Once reached, the mob stops and waits 5 ticks; after that onReachedTarget runs on
		  // every tick while the target stays reached.
		  if(this.isReachedTarget()) {
			  this.mob.func_70661_as().func_75499_g();
			  if(this.ticksWaited >= 5) {
				  this.onReachedTarget();
				  isHiding = true;
			  }
			  else {
				  this.ticksWaited++;
			  }
		  } else if (!this.isReachedTarget() && this.mob.field_70146_Z.nextFloat() < 0.05F) {
	      }
	      BlockPos pos = this.getMoveToTarget();
	      // Distance test against the block above the target: outside it the target counts as not
	      // reached and executionTicks rises, inside it falls.
	      if (!pos.func_218137_a(this.mob.func_213303_ch(), this.acceptedDistance())) {
	         this.reachedTarget = false;
	         ++this.executionTicks;
	         if (this.shouldRecalculatePath()) {
	            this.mob.func_70661_as().func_75492_a((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D, this.speedModifier);
	         }
	      } else {
	         this.reachedTarget = true;
	         --this.executionTicks;
	      }
      }
   }

   public boolean shouldRecalculatePath() {
      // Repaths when executionTicks is a multiple of 100, such as after 100 ticks away from the
      // target.
      return this.executionTicks % 100 == 0;
   }

   public abstract void onReachedTarget();

   public double acceptedDistance() {
      return 1.0D;
   }

   protected BlockPos getMoveToTarget() {
      return this.targetPos.func_177984_a();
   }

   protected boolean isReachedTarget() {
      return this.reachedTarget;
   }

   protected boolean findNearestBlock() {
      BlockPos blockpos = this.mob.func_233580_cy_();
      BlockPos.Mutable mutablePos = new BlockPos.Mutable();
      // Layers go 0, 1, -1, 2, -2 and so on up to verticalSearchRange, shifted down one from the
      // mob's Y. Within each layer, rings of growing radius j try k and l in the order 0, 1, -1,
      // 2, -2; for k strictly inside the ring only l of j and -j is tried, so each ring visits
      // just its edge.
      int i = this.verticalSearchStart;

      while(i <= this.verticalSearchRange) {
         for(int j = 0; j < this.searchRange; ++j) {
            for(int k = 0; k <= j; k = k > 0 ? -k : 1 - k) {
               for(int l = k < j && k > -j ? j : 0; l <= j; l = l > 0 ? -l : 1 - l) {
                  mutablePos.func_239621_a_(blockpos, k, i - 1, l);
                  if (this.mob.func_213389_a(mutablePos) && this.isValidTarget(this.mob.field_70170_p, mutablePos)) {
                     this.targetPos = mutablePos;
                     this.hasBlockTarget = true;
                     return true;
                  }
               }
            }
         }

         i = i > 0 ? -i : 1 - i;
      }

      return false;
   }

   protected boolean findRandomPosition() {
      Vector3d vector3d = RandomPositionGenerator.func_75463_a(this.mob, 5, 4); // horizontal range 5, vertical range 4
      if (vector3d == null) {
         return false;
      } else {
    	 this.targetPos = new BlockPos(vector3d);
         this.hasBlockTarget = false;
         return true;
      }
   }

   protected abstract boolean isValidTarget(IWorldReader pLevel, BlockPos pPos);
   
   @Nullable
   protected BlockPos lookForWater(IBlockReader pLevel, Entity pEntity, int pHorizontalRange, int pVerticalRange) {
      BlockPos blockpos = pEntity.func_233580_cy_();
      int i = blockpos.func_177958_n();
      int j = blockpos.func_177956_o();
      int k = blockpos.func_177952_p();
      // Starting best is 2·h²·v (200 for ranges 5 and 4), compared with squared distances, so only
      // water closer than that is kept.
      float f = (float)(pHorizontalRange * pHorizontalRange * pVerticalRange * 2);
      BlockPos blockpos1 = null;
      BlockPos.Mutable mutablePos = new BlockPos.Mutable();

      for(int l = i - pHorizontalRange; l <= i + pHorizontalRange; ++l) {
         for(int i1 = j - pVerticalRange; i1 <= j + pVerticalRange; ++i1) {
            for(int j1 = k - pHorizontalRange; j1 <= k + pHorizontalRange; ++j1) {
               mutablePos.func_181079_c(l, i1, j1);
               if (pLevel.func_204610_c(mutablePos).func_206884_a(FluidTags.field_206959_a)) {
                  // Squared distance; the strictly-smaller test keeps the first of equally near
                  // blocks in x, y, z loop order.
                  float f1 = (float)((l - i) * (l - i) + (i1 - j) * (i1 - j) + (j1 - k) * (j1 - k));
                  if (f1 < f) {
                     f = f1;
                     blockpos1 = new BlockPos(mutablePos);
                  }
               }
            }
         }
      }

      // Null when no water lies in the box.
      return blockpos1;
   }
}
