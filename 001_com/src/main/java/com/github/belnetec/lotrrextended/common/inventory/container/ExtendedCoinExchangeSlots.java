package com.github.belnetec.lotrrextended.common.inventory.container;

import lotr.common.util.CoinUtils;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * The coin exchange's slots: the input takes coins only, the outputs hand out the exchanged
 * coins, and the visual slots only show what an exchange would give.
 */
public class ExtendedCoinExchangeSlots {

	public static class ExtendedInputCoinSlot extends Slot {
		public ExtendedInputCoinSlot(IInventory inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			return CoinUtils.isValidCoin(stack);
		}
	}

	public static class ExtendedOutputCoinSlot extends Slot {
		public ExtendedOutputCoinSlot(IInventory inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			return false;
		}
	}

	public static class ExtendedVisualCoinSlot extends Slot {
		public ExtendedVisualCoinSlot(IInventory inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			return false;
		}

		@Override
		public boolean func_82869_a(PlayerEntity player) {
			return false;
		}
	}
}
