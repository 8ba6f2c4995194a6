package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import net.minecraft.block.ChestBlock;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * A task done at a chest: the farmhand opens the lid (the block event the game uses for it), waits
 * a moment, works, and closes it again when the task stops.
 */
public abstract class ExtendedFarmingAbstractChestTask extends ExtendedFarmingAbstractTask {
	private static final int OPEN_TICKS = 10;
	private ChestTileEntity openChest;
	private int openTicks;

	protected ExtendedFarmingAbstractChestTask(ExtendedFarmingGoalHolder goalHolder) {
		super(goalHolder);
	}

	/** Opens the chest on the first call; true once it has stood open OPEN_TICKS calls. */
	public boolean handleChestOpenDone(ServerWorld level, ChestTileEntity chest) {
		if (this.openChest != chest) {
			this.closeChest(level);
			this.openChest = chest;
			this.openTicks = 0;
			level.func_175641_c(chest.func_174877_v(), chest.func_195044_w().func_177230_c(), 1, 1);
		}
		return ++this.openTicks >= OPEN_TICKS;
	}

	/** The chest's inventory, joined with its other half for a double chest. */
	protected IInventory getChestInventory(ServerWorld level, BlockPos pos, ChestTileEntity chest) {
		return ChestBlock.func_226916_a_((ChestBlock) chest.func_195044_w().func_177230_c(), chest.func_195044_w(), level, pos, true);
	}

	private void closeChest(ServerWorld level) {
		if (this.openChest != null) {
			level.func_175641_c(this.openChest.func_174877_v(), this.openChest.func_195044_w().func_177230_c(), 1, 0);
			this.openChest = null;
		}
	}

	@Override
	public void stopTask() {
		super.stopTask();
		this.closeChest(this.goalHolder.level);
	}
}
