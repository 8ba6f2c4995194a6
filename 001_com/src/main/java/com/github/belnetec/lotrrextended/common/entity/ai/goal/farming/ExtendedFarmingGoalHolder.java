package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;

import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Runs one farming task at a time: picks a task and a reachable block for it, walks there, then
 * runs the task until it reports success or TIMELIMIT ticks pass.
 */
public class ExtendedFarmingGoalHolder extends Goal {

	/**
	 * genericCrops is true for the first four types. In the planting task only WILDS also allows
	 * sweet berry bushes.
	 */
	public enum FarmingType{
		GENERIC(true),
		WILDS(true),
		DESERT(true),
		JUNGLE(true),
		VINEHAND(false),
		BEEKEEPER(false);

		final boolean genericCrops;
		FarmingType(boolean crops){ genericCrops = crops; }
		public boolean isGenericCrops(){ return genericCrops; }
	};
	
    /**
     * The mode decides whether a task uses up its retries before the next task is tried, or
     * whether all tasks are tried once per round.
     */
    public enum SelectionMode {
        BALANCED,		// Go through every task, then repeat
        PRIORITY, 		// Retry each task, in order, before the next
    }
    
	// Current farmhand running this goal
    private final NPCEntity farmhand;
    protected final ExtendedINPCEntity farmhandData;
    protected final ServerWorld level;
    private final double walkSpeedModifier;
    protected Path path;
    protected final PathNavigator pathNav;
    
    // Current farming task being executed by home entity
    protected ExtendedFarmingAbstractTask currentTask = null;

    /**
     * Insertion order is kept, so in PRIORITY mode the order of standardOrder is the order of
     * preference.
     */
    protected Set<ExtendedFarmingAbstractTask> farmingTasks = new LinkedHashSet<>();
	// Stored position of the block that is currently targeted
    private BlockPos targetFarmBlock;
    // State of the goal
    private static final int taskRetryCount = 16;
    private final SelectionMode mode = SelectionMode.PRIORITY;
    private boolean isActionCompleted = false;
    protected int tickTime;

    /**
     * Compared against squared distance: 24 * 24 = 576.
     */
    protected static final double MAXFARMDISTANCE_SQU =  Math.pow(24.0D, 2);

    private final float additionalProficiency;
    private final FarmingType farmingType;

	public ExtendedFarmingGoalHolder(NPCEntity farmhand, FarmingType pFarmingType, double walkSpeedModifier){
		this(farmhand,pFarmingType,walkSpeedModifier,0.0F);
	}
	
	public ExtendedFarmingGoalHolder(NPCEntity farmhand, FarmingType type, double walkSpeedModifier, float proficiency){
		this.farmhand = farmhand;
		farmingType = type;
        // level stays null when func_201670_d() is true. The start check then always returns
        // false, so the task code only ever sees a server world.
        this.level = farmhand.field_70170_p.func_201670_d() ? null : (ServerWorld)farmhand.field_70170_p;
		// Every farmhand must implement ExtendedINPCEntity, or construction throws
		// ClassCastException.
		this.farmhandData = (ExtendedINPCEntity)farmhand;
		this.walkSpeedModifier = walkSpeedModifier;
        this.pathNav = farmhand.func_70661_as();
        this.additionalProficiency = proficiency;
        // Goals sharing MOVE or LOOK cannot run alongside this one.
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	/**
	 * Returns this so it can be chained after the constructor. The start check throws if this or
	 * another way of adding tasks was never used.
	 */
	public ExtendedFarmingGoalHolder standardOrder() {
		farmingTasks.add(new ExtendedFarmingDepositTask(this));
		farmingTasks.add(new ExtendedFarmingTillTask(this));
		farmingTasks.add(new ExtendedFarmingCollectTask(this));
		farmingTasks.add(new ExtendedFarmingBonemealCraftTask(this));
		farmingTasks.add(new ExtendedFarmingPlantingTask(this));
		farmingTasks.add(new ExtendedFarmingHarvestTask(this));
		farmingTasks.add(new ExtendedFarmingBonemealTask(this));
		farmingTasks.add(new ExtendedFarmingAquireTask(this));
		farmingTasks.add(new ExtendedFarmingSeedCraftTask(this));
		return this;
	}

	/**
	 * The cheap refusals come first: no world, mob griefing denied, or on active duty without
	 * FARMING orders. Then the chance roll, and only then the position search.
	 */
	public boolean func_75250_a() {
        if (farmingTasks.isEmpty()) {
            throw new IllegalStateException("Farmhand can't have no farming tasks added!");
        }
        else if ((level == null) || !ForgeEventFactory.getMobGriefingEvent(level, farmhand)) {
            return false;
        } else if (farmhandData.getUnitInfo().isNpcActiveDuty() && farmhandData.getUnitInfo().getOrders()!=ExtendedUnitOrders.FARMING) {
            return false;
		}
        // Farmers only start with a level-based random chance
        if (!canFarmerExecuteChance()) {
            return false;
        }

		// One mutable position is reused by every attempt. Tasks overwrite it on each try.
		BlockPos.Mutable taskPosition = new BlockPos.Mutable();

		if (this.mode == SelectionMode.PRIORITY) {
            for (ExtendedFarmingAbstractTask task : farmingTasks) {
            	// Config-level/Hard restriction check whether to ignore farmhand if they can not have their tasks fulfilled
                if(!task.isTaskValidForNPC(level)){
                	continue;
                }
                // Test everything in a task
                for (int j = 0; j < taskRetryCount; ++j) {
                    if (tryAssignTask(task, taskPosition)) return true;
                }
            }
        } else {
            for (int j = 0; j < taskRetryCount; ++j) {
                for (ExtendedFarmingAbstractTask task : farmingTasks) {
                	// Config-level/Hard restriction check whether to ignore farmhand if they can not have their tasks fulfilled
                    if(!task.isTaskValidForNPC(level) || !tryAssignTask(task, taskPosition)){
                    	continue;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    public boolean canFarmerExecuteChance() {
        // Calculate success chance based on farmer level
        // Level 1: 10% + proficiency, Level 100: 50%
        float baseChance = 0.10f + this.additionalProficiency;
        // The level is clamped to 1..100 before interpolating.
        int farmLevel = Math.max(1, Math.min(100, this.farmhandData.getFarmhandInfo().getFarmerLevel()));
        // Linear interpolation from the base chance towards 50% by (level-1)/99
        float progress = (farmLevel - 1) / 99.0f;
        // Example with proficiency 0 at level 50: progress = 49/99 ≈ 0.495, so chance ≈ 0.10 +
        // 0.40 * 0.495 ≈ 0.30.
        float successChance = baseChance + (0.50f - baseChance) * progress;
        // If proficiency pushes the base above 0.50, the result is 0.50 at every level.
        successChance = Math.min(0.50f, successChance); // Cap at 50%
        return this.farmhand.field_70146_Z.nextFloat() < successChance;
    }
    
    /**
     * Assigns the task if a valid, reachable position is found
     * @return True if the task is assigned, false otherwise
     */
    private boolean tryAssignTask(ExtendedFarmingAbstractTask task, BlockPos.Mutable taskPosition) {
        // The task may also move the position during validation. The harvest task lowers a cane
        // target to its base block.
        task.setRandomBlockByTask(taskPosition, level);

        // Invalid plot, try again
        if (!task.isValidPosForTaskMutable(taskPosition, level)) {
            task.invalidateCache();
            return false;
        }

        BlockPos targetPos = taskPosition.func_185334_h();

        // The 24-block limit only applies while func_75500_f() returns false.
        if(!pathNav.func_75500_f() && farmhand.func_70092_e(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p()) > MAXFARMDISTANCE_SQU){
        	return false;
        }

        // Only accept the target if a path to it can be found
        Path taskPath = pathNav.func_179680_a(targetPos, 0);
        // Task, target and path are stored together. The start method relies on all three being
        // set.
        if (taskPath != null) {
            targetFarmBlock = targetPos;
            currentTask = task;
            path = taskPath;
            return true;
        }

        return false;
    }

    /**
     * The task and its position are re-checked on every call, so a block changed by someone else
     * ends the goal early.
     */
    public boolean func_75253_b() {
        // Goal continues until action is complete, path is lost or task is invalid
        if (isActionCompleted || currentTask == null || targetFarmBlock == null) {
            return false;
        }

        boolean headingOrArrived = pathNav.func_226337_n_() || currentTask.closeEnoughToExecuteTask(farmhand, targetFarmBlock);

        // Continue only if we're on track AND task is still valid AND position is still valid
        return headingOrArrived && !pathNav.func_244428_t() 
            && currentTask.isTaskStillValidForNPC(level)
            && currentTask.isValidPosForTask(targetFarmBlock, level);
    }

	@Override
	public void func_75249_e() {
		// currentTask must have been set by a successful start check.
		tickTime = 0;
		isActionCompleted = false;
        currentTask.startTask();
		pathNav.func_75484_a(path, walkSpeedModifier);
	}

    @Override
    public void func_75251_c() {
        pathNav.func_75499_g();
        if (currentTask != null) {
            currentTask.stopTask();
            currentTask = null;
        }
        path = null;
        targetFarmBlock = null;
        isActionCompleted = false;
        tickTime = 0;
    }

	/**
	 * Looks at the block centre, +0.5 on each axis.
	 */
	public void func_75246_d() {
		tickTime++;

        // Null-pointer check
        if (targetFarmBlock == null) return;

		this.farmhand.func_70671_ap().func_220679_a((double)targetFarmBlock.func_177958_n() + 0.5D, (double)targetFarmBlock.func_177956_o() + 0.5D, (double)targetFarmBlock.func_177952_p() + 0.5D);
		if (currentTask.closeEnoughToExecuteTask(farmhand, targetFarmBlock)) {
            // Navigation is stopped once in reach, so the farmhand stays at the block while a task
            // takes several ticks.
            pathNav.func_75499_g();
			if (currentTask.executeTaskBase(targetFarmBlock, level)) {
				isActionCompleted = true;
            }
		}

        // 300 ticks is 15 seconds at 20 ticks per second. Marking the action done makes the
        // continue check end the goal, even if the task never succeeded.
        if (tickTime > TIMELIMIT) {
            isActionCompleted = true;
        }
	}
	
	private static final int TIMELIMIT = 300;
	
	public NPCEntity getEntity(){
		return this.farmhand;
	}
	
	public FarmingType getFarmingType(){
		return farmingType;
	}
}
