package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * One kind of farm work run by ExtendedFarmingGoalHolder: it says whether the farmhand can do it
 * at all, which block it works on, and does the work there once the farmhand is close enough.
 */
public abstract class ExtendedFarmingAbstractTask {
	/** How far (squared) a cached work block may be from the farmhand and still be reused. */
	protected static final double MAX_DISTANCE_SQ = 16.0D * 16.0D;
	/** The search box around the farmhand: this far horizontally, one block up or down. */
	protected static final int SEARCH_RADIUS = 4;

	protected final ExtendedFarmingGoalHolder goalHolder;
	/** The block the last finished run worked on. */
	protected BlockPos cachedWorkBlockPos;

	protected ExtendedFarmingAbstractTask(ExtendedFarmingGoalHolder goalHolder) {
		this.goalHolder = goalHolder;
	}

	/** Whether the farmhand can do this task at all (stock, space ...). */
	public boolean isTaskValidForNPC(ServerWorld level) {
		return true;
	}

	/** Checked on every tick of a running task. */
	public boolean isTaskStillValidForNPC(ServerWorld level) {
		return this.isTaskValidForNPC(level);
	}

	/** Picks a random block around the farmhand to try. */
	public void setRandomBlockByTask(BlockPos.Mutable taskPosition, ServerWorld level) {
		BlockPos origin = this.goalHolder.getEntity().func_233580_cy_();
		java.util.Random random = this.goalHolder.getEntity().func_70681_au();
		taskPosition.func_181079_c(origin.func_177958_n() + random.nextInt(2 * SEARCH_RADIUS + 1) - SEARCH_RADIUS,
				origin.func_177956_o() + random.nextInt(3) - 1, origin.func_177952_p() + random.nextInt(2 * SEARCH_RADIUS + 1) - SEARCH_RADIUS);
	}

	/** Checks the picked block; a task may move it to the block it really works on. */
	public boolean isValidPosForTaskMutable(BlockPos.Mutable taskPosition, ServerWorld level) {
		return this.isValidPosForTask(taskPosition, level);
	}

	public abstract boolean isValidPosForTask(BlockPos pos, ServerWorld level);

	/** Empty, or holding something a plant may replace (grass, snow ...). */
	protected boolean isRePlaceablePos(BlockPos pos, ServerWorld level) {
		return level.func_175623_d(pos) || level.func_180495_p(pos).func_185904_a().func_76222_j();
	}

	public void invalidateCache() {
		this.cachedWorkBlockPos = null;
	}

	/** Within 2 blocks of the block's centre. */
	public boolean closeEnoughToExecuteTask(Entity farmer, BlockPos targetPos) {
		return targetPos.func_218137_a(farmer.func_213303_ch(), 2.0D);
	}

	/** Runs the task; once it is done, its block is remembered for the next run. */
	public boolean executeTaskBase(BlockPos pos, ServerWorld level) {
		boolean done = this.executeTask(pos, level);
		if (done) {
			this.cachedWorkBlockPos = pos.func_185334_h();
		}
		return done;
	}

	/** Works on the block; true when the task is done. */
	public abstract boolean executeTask(BlockPos pos, ServerWorld level);

	public void startTask() {
	}

	public void stopTask() {
	}

	/** Everything goes into the chest except the seeds the farmhand plants and bone meal. */
	public boolean shouldDepositItem(ItemStack stack) {
		return !stack.func_190926_b() && stack.func_77973_b() != Items.field_196106_bc
				&& stack.func_77973_b() != this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_77973_b();
	}
}
