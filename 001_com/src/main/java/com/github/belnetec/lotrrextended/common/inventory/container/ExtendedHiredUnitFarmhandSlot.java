/*
 * Sets the slot rules of the farmhand menu. The seed and bone meal slots ask the farmhand's state
 * through suppliers each time a stack is offered, so the answer follows the current farming goals
 * and crop. Both draw their empty-slot icon from the block texture atlas.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.common.entity.ai.goal.farming.ExtendedFarmingGoalHolder;
import com.github.belnetec.lotrrextended.common.entity.ai.goal.farming.ExtendedFarmingPlantingTask;
import com.github.belnetec.lotrrextended.common.utils.ExtendedItemStackUtils;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

/**
 * The slots of the farmhand menu: seeds the farmhand can plant, bone meal (only for crops that
 * take it), and the harvest it hands out.
 */
public class ExtendedHiredUnitFarmhandSlot {

	public static class SeedsSlot extends Slot {
		/**
		 * Read on each check, not once, so the goals as they stand decide which seeds fit.
		 */
		private final Supplier<ExtendedFarmingGoalHolder> farmingGoals;

		public SeedsSlot(IInventory inventory, int index, int x, int y, ResourceLocation emptySlot, Supplier<ExtendedFarmingGoalHolder> farmingGoals) {
			super(inventory, index, x, y);
			this.farmingGoals = farmingGoals;
			this.setBackground(PlayerContainer.field_226615_c_, emptySlot);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			// An item is accepted only when the plant it gives is one the farming goals support.
			return ExtendedFarmingPlantingTask.isSupportedPlantType(ExtendedItemStackUtils.getPlantFromItem(stack), null, null, this.farmingGoals.get());
		}
	}

	public static class BoneMealSlot extends Slot {
		private final BooleanSupplier cropTakesBoneMeal;

		public BoneMealSlot(IInventory inventory, int index, int x, int y, ResourceLocation emptySlot, BooleanSupplier cropTakesBoneMeal) {
			super(inventory, index, x, y);
			this.cropTakesBoneMeal = cropTakesBoneMeal;
			this.setBackground(PlayerContainer.field_226615_c_, emptySlot);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			// Both must hold: the item is bone meal, and the crop takes bone meal at the moment of
			// the check.
			return stack.func_77973_b() == Items.field_196106_bc && this.cropTakesBoneMeal.getAsBoolean();
		}
	}

	/** The harvest can only be taken out. */
	public static class CropsSlot extends Slot {

		public CropsSlot(IInventory inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			return false;
		}
	}
}
