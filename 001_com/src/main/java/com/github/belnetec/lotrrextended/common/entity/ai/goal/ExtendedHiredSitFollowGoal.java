/*
 * Drives a hired NPC's movement from its unit orders: under FOLLOW_PLAYER it paths toward the unit
 * owner and teleports near them when too far, and under STATIONARY it clears its navigation and
 * holds the goal while on the ground. The start check reads the orders, stores them in
 * currentOrderType and, when following, caches the owner. Start, tick, stop and the continue check
 * then branch on that stored copy, so any change of orders ends the goal at the next continue
 * check. Teleporting is a static helper that tries ten random spots around the owner, each vetted
 * by checks on the block below and on collisions.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;

import java.util.EnumSet;
import java.util.Random;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.IWorldReader;

public class ExtendedHiredSitFollowGoal extends Goal {
	private final NPCEntity entity;
	/**
	 * Order read when the goal last started; every phase branches on this copy, not on the live
	 * orders.
	 */
	private ExtendedUnitOrders currentOrderType;
	/**
	 * Owner cached by the start check for FOLLOW_PLAYER and cleared on stop, so tick relies on a
	 * successful start having set it.
	 */
	private LivingEntity owner;
    private final IWorldReader level;
    private final double speedModifier;
    private final PathNavigator navigation;
    /**
     * Ticks left before the path to the owner is rebuilt; reset to 0 on start so the first tick
     * paths at once.
     */
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Water path cost saved on start and restored on stop, because following sets it to 0 so the
     * NPC will path through water.
     */
    private float oldWaterCost;
	
    /**
     * goalStartDistance is how far away the owner must be for following to begin, and
     * goalEndDistance is where it stops; canFly is not read. Only ground or flying navigators are
     * accepted, anything else throws.
     */
    public ExtendedHiredSitFollowGoal(NPCEntity npc, double speedModifier, float goalStartDistance,
            float goalEndDistance, boolean canFly) {
        this.entity = npc;
        this.level = this.entity.field_70170_p;
        this.speedModifier = speedModifier;
        this.navigation = this.entity.func_70661_as();
        this.startDistance = goalStartDistance;
        this.stopDistance = goalEndDistance;
        if (!(this.entity.func_70661_as() instanceof GroundPathNavigator) && !((Object) this.entity.func_70661_as() instanceof FlyingPathNavigator)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        } else {
            // Default flags only; the start check replaces them per order type.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }
    }

    public boolean func_75253_b() {
    	// Any change to the unit's orders since start ends the goal, so a new start can pick flags
    	// for the new order.
    	if(currentOrderType != ((ExtendedINPCEntity) this.entity).getUnitInfo().getOrders()) {
    		return false;
    	}
        if (currentOrderType == ExtendedUnitOrders.FOLLOW_PLAYER) {
            if (this.navigation.func_75500_f()) {
                return false;
            } else if (this.entity.func_70643_av() != null && this.entity.func_70643_av() != ((ExtendedINPCEntity) this.entity).getUnitInfo().getUnitOwner()  || this.entity.func_70638_az() != null) {
                return false;
            } else {
                // Keeps going while the squared distance exceeds stopDistance squared; with
                // stopDistance 2 it stops at a squared distance of 4 or less.
                return !(this.entity.func_70068_e(this.owner) <= (double)(this.stopDistance * this.stopDistance));
            }
        } else if(currentOrderType == ExtendedUnitOrders.STATIONARY) {
        	// Stationary holds only while on the ground and not hurt by anyone but the owner.
        	return (this.entity.func_70643_av() == null || this.entity.func_70643_av() == ((ExtendedINPCEntity) this.entity).getUnitInfo().getUnitOwner()) && this.entity.func_233570_aj_();
        }
        
        else {
        	return false;
        }
    }

    public boolean func_75250_a() {
        
        // Off-duty units and unknown orders never start the goal.
        if(!((ExtendedINPCEntity) this.entity).getUnitInfo().isNpcActiveDuty() || ((ExtendedINPCEntity) this.entity).getUnitInfo().getOrders().isUnknown() ) {
        	return false;
        } else {
        	this.currentOrderType = ((ExtendedINPCEntity) this.entity).getUnitInfo().getOrders();
        	
        	if(currentOrderType == ExtendedUnitOrders.FOLLOW_PLAYER) {
        		// Following also claims LOOK, since tick turns the head toward the owner.
        		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
            	LivingEntity LivingEntity = ((ExtendedINPCEntity) this.entity).getUnitInfo().getUnitOwner();
            	
                if (LivingEntity == null) {
                    return false;
                } else if (LivingEntity.func_175149_v()) {
                    return false;
                } else if (this.entity.func_70068_e(LivingEntity) < (double)(this.startDistance * this.startDistance)) {
                    return false;
                } else if (this.entity.func_70643_av() != null && this.entity.func_70643_av() != LivingEntity || this.entity.func_70638_az() != null) {
                    return false;
                } else {
                    this.owner = LivingEntity;
                    return true;
                }
        	}
        	
        	else if(currentOrderType == ExtendedUnitOrders.STATIONARY) {
        		// Stationary claims JUMP as well as MOVE, so other goals needing those flags are
        		// blocked while it stands.
        		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        		if (!this.entity.func_233570_aj_()) {
                  return false;
               } else {
            	   // Both branches return true, so once on the ground the owner lookup does not
            	   // change the result.
            	   LivingEntity LivingEntity = ((ExtendedINPCEntity) this.entity).getUnitInfo().getUnitOwner();
                if (LivingEntity == null) {
                  return true;
               } else {
                  return true;
                  }
               }
        		
        	}
        	else {
        		return false;
        	}


        }
    }

    public void func_75249_e() {
    	if(currentOrderType == ExtendedUnitOrders.FOLLOW_PLAYER) {
    		this.timeToRecalcPath = 0;
    	      this.oldWaterCost = this.entity.func_184643_a(PathNodeType.WATER);
    	      this.entity.func_184644_a(PathNodeType.WATER, 0.0F);
    	}
    	else if(currentOrderType == ExtendedUnitOrders.STATIONARY) {
    		// Clearing the path makes the NPC stop where it stands.
    		this.entity.func_70661_as().func_75499_g();
    	}
    }

    public void func_75251_c() {
    	if(currentOrderType == ExtendedUnitOrders.FOLLOW_PLAYER) {
    		this.owner = null;
            this.navigation.func_75499_g();
            this.entity.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    	}
    	else if(currentOrderType == ExtendedUnitOrders.STATIONARY) {
    		
    	}
    }

    public void func_75246_d() {
    	if(currentOrderType == ExtendedUnitOrders.FOLLOW_PLAYER) {
    		// Faces the owner every tick, even between path rebuilds.
    		this.entity.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.entity.func_70646_bf());
            // Path work runs once every 10 ticks.
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = 10;
                // Leashed or riding NPCs are not moved.
                if (!this.entity.func_110167_bD() && !this.entity.func_184218_aH()) {
                    // Compares squared distance with the squared follow-range attribute: inside it
                    // the NPC keeps pathing, at or beyond it a teleport is tried and the path
                    // dropped on success. With a follow range of 32, teleports start at a squared
                    // distance of 1024.
                    if (!(this.entity.func_70068_e(this.owner) >= this.entity.func_233637_b_(Attributes.field_233819_b_) * this.entity.func_233637_b_(Attributes.field_233819_b_))) {
                        this.navigation.func_75497_a(this.owner, this.speedModifier);
                    } else if (teleportToOwner(this.entity, this.owner, false)) {
                        this.navigation.func_75499_g();
                    }
                }
            }
    	}
    	else if(currentOrderType == ExtendedUnitOrders.STATIONARY) {    		
    	}
    }

    /**
     * Tries up to ten random block positions within 3 blocks horizontally and 1 vertically of the
     * owner's block, and the first one maybeTeleportTo accepts wins. If all fail and forceTeleport
     * is true, the entity is moved straight onto the owner's exact position instead.
     */
    public static boolean teleportToOwner(Entity entityFrom, Entity owner, Boolean forceTeleport) {

        BlockPos ownerPos = owner.func_233580_cy_();

        for(int i = 0; i < 10; ++i) {
            // Offsets draw on the owner's random source, not the mover's.
            int offsetX = randomIntInclusive(owner.field_70146_Z, -3, 3);
            int offsetY = randomIntInclusive(owner.field_70146_Z, -1, 1);
            int offsetZ = randomIntInclusive(owner.field_70146_Z, -3, 3);
            boolean teleported = maybeTeleportTo(entityFrom, owner, ownerPos.func_177958_n() + offsetX, ownerPos.func_177956_o() + offsetY, ownerPos.func_177952_p() + offsetZ);
            if (teleported) {
                return true;
            }
        }
        
        if(forceTeleport) {
        	entityFrom.func_233576_c_(owner.func_213303_ch());
        	return true;
        }

        return false;
    }

    private static int randomIntInclusive(Random rand, int minRange, int maxRange) {
        // Inclusive range: for -3..3, nextInt(7) gives 0..6, shifted to -3..3.
        return rand.nextInt(maxRange - minRange + 1) + minRange;
    }

    private static boolean maybeTeleportTo(Entity entityFrom, Entity owner, int x, int y, int z) {
        // Rejects spots whose column lies within 2 blocks of the owner on both X and Z; with the
        // owner at x 10.5, candidate x 12 differs by 1.5 and is skipped if Z is also close.
        if (Math.abs(x - owner.func_226277_ct_()) < 2.0D && Math.abs(z - owner.func_226281_cx_()) < 2.0D) {
            return false;
        } else if (!canTeleportTo(entityFrom, new BlockPos(x, y, z))) {
            return false;
        } else if(!canTeleportFrom(entityFrom)) {
        	return false;
        } else {
        	// Centres the entity on the block at the candidate Y and keeps its current yaw and
        	// pitch.
        	entityFrom.func_70012_b((double)x + 0.5D, (double)y, (double)z + 0.5D, entityFrom.field_70177_z, entityFrom.field_70125_A);
            return true;
        }
    }
    
    private static boolean canTeleportFrom(Entity entityFrom) {
    	return entityFrom.func_233570_aj_() || entityFrom.func_203005_aq();
    }

    /**
     * A spot is accepted when the block below has a full top face (stairs and slabs count as full)
     * and solid material, the floor node type there is walkable or open, that block is not leaves,
     * and the entity's box moved there collides with nothing.
     */
    private static boolean canTeleportTo(Entity entityFrom, BlockPos teleportToPos) {
        BlockState belowTeleportState = entityFrom.field_70170_p.func_180495_p(teleportToPos.func_177977_b());
        boolean full = Block.func_208061_a(belowTeleportState.func_215685_b(entityFrom.field_70170_p, teleportToPos, ISelectionContext.func_216377_a()), Direction.UP);
        if(belowTeleportState.func_177230_c() instanceof StairsBlock || belowTeleportState.func_177230_c() instanceof SlabBlock) {
        	full = true;
        }
        boolean isSolid = belowTeleportState.func_185904_a().func_76220_a();
        PathNodeType nodeType = WalkNodeProcessor.func_237231_a_(entityFrom.field_70170_p, teleportToPos.func_239590_i_());
        // Rejects unless the node type is walkable or open and the block below is both solid and
        // full on top.
        if (nodeType != PathNodeType.WALKABLE && nodeType != PathNodeType.OPEN || !isSolid || !full) {
        	return false;
        } else if(nodeType == PathNodeType.OPEN && !isSolid && !full) {
        	BlockState belowTeleportStateAbove = entityFrom.field_70170_p.func_180495_p(teleportToPos);
            boolean full2 = Block.func_208061_a(belowTeleportStateAbove.func_215685_b(entityFrom.field_70170_p, teleportToPos, ISelectionContext.func_216377_a()), Direction.UP);
            if(belowTeleportStateAbove.func_177230_c() instanceof StairsBlock || belowTeleportStateAbove.func_177230_c() instanceof SlabBlock) {
            	full2 = true;
            }
            boolean isSolidAbove = belowTeleportStateAbove.func_185904_a().func_76220_a();
            if(!full2 || !isSolidAbove) {
        		return false;
        	} else if(belowTeleportStateAbove.func_177230_c() instanceof LeavesBlock) {
    			return false;
    		} else {
    			BlockPos offset = teleportToPos.func_177973_b(entityFrom.func_233580_cy_());
        		return entityFrom.field_70170_p.func_226665_a__(entityFrom, entityFrom.func_174813_aQ().func_186670_a(offset).func_72317_d(0.0D, 1.0D, 0.0D));
        	}
        } else if(belowTeleportState.func_177230_c() instanceof LeavesBlock) {
        	return false;
        } else { 
        	// Offset from the entity's current block to the target, used to shift its bounding box
        	// there and test for collisions.
        	BlockPos offset = teleportToPos.func_177973_b(entityFrom.func_233580_cy_());
        	return entityFrom.field_70170_p.func_226665_a__(entityFrom, entityFrom.func_174813_aQ().func_186670_a(offset));
        }
    }
}
