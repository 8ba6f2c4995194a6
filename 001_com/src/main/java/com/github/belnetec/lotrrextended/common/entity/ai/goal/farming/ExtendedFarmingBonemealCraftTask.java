/*
 * Turns a farmhand's surplus seeds into bone meal at a composter, feeding one seed per call. The
 * task starts only when the output inventory holds more than 32 of the configured seed item, and
 * it keeps running until none are left. It never applies when that seed item is one the farmhand
 * deposits. Each executeTask call waits out a short tick cooldown, then either empties a full
 * composter or feeds one seed. Emptying drops a bone meal item tagged with the farmhand as
 * thrower, which is what ExtendedFarmingCollectTask looks for.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ComposterBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ExtendedFarmingBonemealCraftTask extends ExtendedFarmingAbstractTask {
	/**
	 * Seed counts for the two validity checks: more than 32 to start and more than 0 to continue,
	 * so 20 seeds keep a running task alive but never start a new one.
	 */
	private static final int MIN_KEEP = 0;
	private static final int BONEMEAL_THRESHOLD = 32;

	// Add a cooldown counter
	private static final int INTERACTION_COOLDOWN_TICKS = 5;
	/**
	 * Goal tick of the last composter action; executeTask compares goalHolder.tickTime against it,
	 * and startTask resets it to 0.
	 */
	private int lastCompostTime;

	/**
	 * Main-hand item saved by startTask and put back by stopTask.
	 */
	private ItemStack previousHeldItem;

	public ExtendedFarmingBonemealCraftTask(ExtendedFarmingGoalHolder goalHolder) {
		super(goalHolder);
	}

	@Override
	public boolean isTaskValidForNPC(ServerWorld pServerLevel) {
		return isTaskStillValidForAmount(pServerLevel, BONEMEAL_THRESHOLD);
	}

	@Override
	public boolean isTaskStillValidForNPC(ServerWorld pServerLevel) {
		return isTaskStillValidForAmount(pServerLevel, MIN_KEEP);
	}

	/**
	 * Counts every stack of the seed item in the output inventory and requires strictly more than
	 * the given amount.
	 */
	public boolean isTaskStillValidForAmount(ServerWorld pServerLevel, int amount) {
		ItemStack seedsStack = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem();
		if (shouldDepositItem(seedsStack)) {
			// no need to keep seeds, we don't need to craft to keep!
			return false;
		}
		Inventory inventory = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandOutputInventory();
		int totalSeeds = inventory.func_213901_a(seedsStack.func_77973_b());

		return totalSeeds > amount;
	}

	@Override
	public void setRandomBlockByTask(BlockPos.Mutable taskPosition, ServerWorld pServerLevel) {
		// Reuses the cached work block while its centre stays within MAX_DISTANCE_SQ of the
		// farmhand; otherwise the parent picks a position.
		if (this.cachedWorkBlockPos != null && this.goalHolder.getEntity().func_70092_e(
				cachedWorkBlockPos.func_177958_n() + 0.5,
				cachedWorkBlockPos.func_177956_o() + 0.5,
				cachedWorkBlockPos.func_177952_p() + 0.5) <= MAX_DISTANCE_SQ) {
			taskPosition.func_189533_g(cachedWorkBlockPos);
			return;
		}
		super.setRandomBlockByTask(taskPosition, pServerLevel);
	}

	@Override
	public boolean closeEnoughToExecuteTask(Entity farmer, BlockPos targetPos) {
		return targetPos.func_218137_a(farmer.func_213303_ch(), 1.5);
	}

	@Override
	public boolean isValidPosForTask(BlockPos pComposterPos, ServerWorld pServerLevel) {
		return pServerLevel.func_180495_p(pComposterPos).func_203425_a(Blocks.field_222436_lZ);
	}

	@Override
	public boolean executeTask(BlockPos pComposterPos, ServerWorld pServerLevel) {
		// Check cooldown first
		int currentGoalTick = goalHolder.tickTime;
		// Fewer than 5 goal ticks since the last action: report not done so the call is repeated
		// later.
		if (currentGoalTick - lastCompostTime < INTERACTION_COOLDOWN_TICKS) {
			return false;
		}

		BlockState workingState = pServerLevel.func_180495_p(pComposterPos);
		Inventory inventory = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandOutputInventory();
		ItemStack seedsStack = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem();
		int totalSeedsAvailable = inventory.func_213901_a(seedsStack.func_77973_b());
		// Level 8 means the composter holds bone meal. It is emptied first, and the task finishes
		// here only if no seeds remain to feed.
		if (workingState.func_177229_b(ComposterBlock.field_220298_a) == 8) {
			workingState = extractProduce(workingState, pServerLevel, pComposterPos, this.goalHolder.getEntity());
			lastCompostTime = currentGoalTick; // Set cooldown after first action
			this.goalHolder.getEntity().func_184609_a(Hand.MAIN_HAND);
			return totalSeedsAvailable <= 0;
		}

		if (totalSeedsAvailable > 0) {
			// Scans slots from last to first and feeds from the first matching stack; the break
			// below limits each call to one seed.
			for (int slot = inventory.func_70302_i_() - 1; slot >= 0; --slot) {
				ItemStack slotStack = inventory.func_70301_a(slot);
				if (!slotStack.func_190926_b() && slotStack.func_77969_a(seedsStack)) {
					BlockState initialComposterState = workingState;
					workingState = ComposterBlock.func_235486_a_(workingState, pServerLevel, slotStack, pComposterPos);
					this.goalHolder.getEntity().func_184609_a(Hand.MAIN_HAND);
					lastCompostTime = currentGoalTick; // Set cooldown after each seed use
					// The level event gets data 1 when the composter state changed and 0 when the
					// seed did not raise the level.
					pServerLevel.func_217379_c(1500, pComposterPos, workingState != initialComposterState ? 1 : 0);
					// chance to turn into bonemeal!
					if (workingState.func_177229_b(ComposterBlock.field_220298_a) == 7) {
						workingState = workingState.func_206870_a(ComposterBlock.field_220298_a, 8);
						pServerLevel.func_180501_a(pComposterPos, workingState, 3);
						pServerLevel.func_184133_a(null, pComposterPos, SoundEvents.field_219623_bk, SoundCategory.BLOCKS,
								1.0F, 1.0F);
					}
					// made add, now we have to subtract
					totalSeedsAvailable--;
					break;
				}
			}
		}
		// Done only when the local count reaches zero and the composter is not left full; a full
		// composter keeps the task going so the next call empties it.
		return totalSeedsAvailable <= 0 && workingState.func_177229_b(ComposterBlock.field_220298_a) != 8;
	}

	/**
	 * On the server side only, drops one bone meal at a random offset inside the composter's
	 * block. The 0.7 spread gives x and z from 0.15 to 0.85 and y from 0.66 to 1.36. It sets the
	 * default pickup delay and records pEntity's UUID as thrower, then empties the composter and
	 * plays its sound.
	 */
	public static BlockState extractProduce(BlockState pState, World pLevel, BlockPos pComposterPos, Entity pEntity) {
		if (!pLevel.field_72995_K) {
			float spread = 0.7F;
			double dropX = (double) (pLevel.field_73012_v.nextFloat() * spread)
					+ (double) (1.0F - spread) * 0.5D;
			double dropY = (double) (pLevel.field_73012_v.nextFloat() * spread)
					+ (double) 0.06F + 0.6D;
			double dropZ = (double) (pLevel.field_73012_v.nextFloat() * spread)
					+ (double) (1.0F - spread) * 0.5D;
			ItemEntity droppedItem = new ItemEntity(pLevel, pComposterPos.func_177958_n() + dropX,
					pComposterPos.func_177956_o() + dropY, pComposterPos.func_177952_p() + dropZ,
					new ItemStack(Items.field_196106_bc));
			droppedItem.func_174869_p();
			droppedItem.func_200217_b(pEntity.func_110124_au());
			pLevel.func_217376_c(droppedItem);
		}

		BlockState newState = ComposterBlock.func_235490_d_(pState, pLevel, pComposterPos);
		pLevel.func_184133_a(null, pComposterPos, SoundEvents.field_219620_bh, SoundCategory.BLOCKS, 1.0F, 1.0F);
		return newState;
	}

	@Override
	public void startTask() {
		super.startTask();
		previousHeldItem = goalHolder.getEntity().func_184614_ca();
		// The held stack is a fresh single seed for show; the seeds actually fed come from the
		// output inventory.
		goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND,
				new ItemStack(goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_77973_b()));
		lastCompostTime = 0; // Reset cooldown when starting task
	}

	@Override
	public void stopTask() {
		super.stopTask();
		goalHolder.getEntity().func_184611_a(Hand.MAIN_HAND, previousHeldItem);
	}
}
