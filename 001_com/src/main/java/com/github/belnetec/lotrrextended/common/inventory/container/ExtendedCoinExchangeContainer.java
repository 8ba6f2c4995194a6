/*
 * Runs a coin exchange screen at a trader entity that converts silver coins between the one, ten
 * and hundred denominations held in one input slot. A five-slot inventory holds the input, two
 * preview slots and two real output slots, with the player's inventory added below. Slot clicks,
 * slot changes and takes on the coin slots call reCheckVirtual, which fills the previews by
 * running the conversion methods with virtual set. handleExchange runs the same methods for real,
 * moving coins from the input into the left (down) or right (up) output. Coins left in the input
 * and outputs are handed back to the player on close.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.ExtendedLog;

import lotr.common.init.ExtendedContainers;
import lotr.common.init.ExtendedItems;
import lotr.common.util.CoinUtils;
import lotr.common.util.ExtendedTraderHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedCoinExchangeContainer extends Container implements IContainerListener {
	public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotrextended.coin_exchange");

	/**
	 * Index 0 is the input, 1 and 2 the left and right previews, 3 and 4 the left and right
	 * outputs.
	 */
	public Inventory coinSlots;
	public final Entity trader;

	public Slot inputSlot;
	/**
	 * Each preview sits at the same screen position as its output (26,46 and 134,46), so a preview
	 * is shown where converted coins would land; real conversions clear both previews before
	 * filling an output.
	 */
	public Slot leftVisualOutputSlot;
	public Slot rightVisualOutputSlot;
	public Slot leftOutputSlot;
	public Slot rightOutputSlot;

	public ExtendedCoinExchangeContainer(final int containerId, final PlayerInventory inventory, final PacketBuffer extraData) {
		super((ContainerType<?>) ExtendedContainers.COIN_TRADING.get(), containerId);
		this.coinSlots = new Inventory(5);
		// Reads the entity id written by writeContainerInitData, so both must keep the same
		// encoding and order in the buffer.
		this.trader = inventory.field_70458_d.field_70170_p.func_73045_a(extraData.func_150792_a());

		// Slots are added in this order, so container slot ids are input 0, left output 1, right
		// output 2, left preview 3, right preview 4, then the 27 main inventory slots and the 9
		// hotbar slots.
		this.inputSlot = this.func_75146_a((Slot) new ExtendedCoinExchangeSlots.ExtendedInputCoinSlot(this.coinSlots, 0, 80, 46) {
			@Override
			public void func_75218_e() {
				super.func_75218_e();
				// Rebuilds the previews after every change to the input.
				ExtendedCoinExchangeContainer.this.reCheckVirtual();
			}

			@Override
			public ItemStack func_190901_a(final PlayerEntity player, final ItemStack stack) {
				// The previews are rebuilt before the superclass hook runs.
				ExtendedCoinExchangeContainer.this.reCheckVirtual();
				return super.func_190901_a(player, stack);
			}
		});

		// Output slots also rebuild the previews on change or take, because a direction is
		// previewed only while its output slot is empty.
		this.leftOutputSlot = this.func_75146_a((Slot) new ExtendedCoinExchangeSlots.ExtendedOutputCoinSlot(this.coinSlots, 3, 26, 46) {
			@Override
			public void func_75218_e() {
				super.func_75218_e();
				ExtendedCoinExchangeContainer.this.reCheckVirtual();
			}

			@Override
			public ItemStack func_190901_a(final PlayerEntity player, final ItemStack stack) {
				ExtendedCoinExchangeContainer.this.reCheckVirtual();
				return super.func_190901_a(player, stack);
			}
		});

		this.rightOutputSlot = this.func_75146_a((Slot) new ExtendedCoinExchangeSlots.ExtendedOutputCoinSlot(this.coinSlots, 4, 134, 46) {
			@Override
			public void func_75218_e() {
				super.func_75218_e();
				ExtendedCoinExchangeContainer.this.reCheckVirtual();
			}

			@Override
			public ItemStack func_190901_a(final PlayerEntity player, final ItemStack stack) {
				ExtendedCoinExchangeContainer.this.reCheckVirtual();
				return super.func_190901_a(player, stack);
			}
		});

		this.leftVisualOutputSlot = this.func_75146_a((Slot) new ExtendedCoinExchangeSlots.ExtendedVisualCoinSlot(this.coinSlots, 1, 26, 46));
		this.rightVisualOutputSlot = this.func_75146_a((Slot) new ExtendedCoinExchangeSlots.ExtendedVisualCoinSlot(this.coinSlots, 2, 134, 46));

		// Main inventory rows use inventory indices 9 to 35 at y 106, 124 and 142; the hotbar
		// below uses indices 0 to 8.
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot((IInventory) inventory, j + i * 9 + 9, 8 + j * 18, 106 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot((IInventory) inventory, i, 8 + i * 18, 164));
		}

		// Registers the container as its own listener so per-slot change notifications reach
		// func_71111_a and refresh the previews.
		this.func_75132_a((IContainerListener) this);
	}

	/**
	 * Performs a real conversion for one button press. Only four input and side pairs act: ones or
	 * tens up, tens or hundreds down. Ones with side 0, hundreds with side 1 or any other side
	 * value do nothing. The trader sound plays only when a conversion method reports that coins
	 * moved.
	 */
	public void handleExchange(final int side) {
		// 0 converts down into the left slot, 1 converts up into the right slot
		boolean converted = false;

		// Nothing happens unless the world check on the trader's world is false and
		// CoinUtils.isValidCoin accepts the input.
		if (!this.trader.field_70170_p.func_201670_d() && CoinUtils.isValidCoin(this.inputSlot.func_75211_c())) {
			if (side == 1 && this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_ONE.get()) {
				converted = this.convertCurrencyUp(ExtendedItems.SILVER_COIN_ONE.get(), ExtendedItems.SILVER_COIN_TEN.get(), false);
			} else if (side == 1 && this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_TEN.get()) {
				converted = this.convertCurrencyUp(ExtendedItems.SILVER_COIN_TEN.get(), ExtendedItems.SILVER_COIN_HUNDRED.get(), false);
			} else if (side == 0 && this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_TEN.get()) {
				converted = this.convertCurrencyDown(ExtendedItems.SILVER_COIN_TEN.get(), ExtendedItems.SILVER_COIN_ONE.get(), false);
			} else if (side == 0 && this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_HUNDRED.get()) {
				converted = this.convertCurrencyDown(ExtendedItems.SILVER_COIN_HUNDRED.get(), ExtendedItems.SILVER_COIN_TEN.get(),
						false);
			}
			if (converted) {
				ExtendedTraderHelper.playTraderSound(this.trader);
			}
		}
	}

	/**
	 * Both previews are cleared, then ones are previewed only upward, hundreds only downward and
	 * tens both ways. With an empty or invalid input nothing is written and old previews remain;
	 * func_184996_a clears them when the input is empty.
	 */
	public void reCheckVirtual() {
		if (CoinUtils.isValidCoin(this.inputSlot.func_75211_c())) {
			if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_ONE.get()) {
				this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.convertCurrencyUp(ExtendedItems.SILVER_COIN_ONE.get(), ExtendedItems.SILVER_COIN_TEN.get(), true);
			} else if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_TEN.get()) {
				this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);

				this.convertCurrencyUp(ExtendedItems.SILVER_COIN_TEN.get(), ExtendedItems.SILVER_COIN_HUNDRED.get(), true);
				this.convertCurrencyDown(ExtendedItems.SILVER_COIN_TEN.get(), ExtendedItems.SILVER_COIN_ONE.get(), true);
			} else if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_HUNDRED.get()) {
				this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);

				this.convertCurrencyDown(ExtendedItems.SILVER_COIN_HUNDRED.get(), ExtendedItems.SILVER_COIN_TEN.get(), true);
			}
		}
	}

	/**
	 * Splits input coins into ten times as many lower coins in the left output. The yield is
	 * capped at 60, a multiple of ten, so the input loses exactly yield / 10 coins: 3 coins give
	 * 30 and leave 0, while 7 coins give 60 and leave 1. Virtual calls only write the left preview
	 * and always return false; real calls return true when coins moved.
	 */
	public boolean convertCurrencyDown(final Item fromItem, final Item toItem, final boolean virtual) {
		int newLowerCoins = 10 * this.inputSlot.func_75211_c().func_190916_E();

		if (newLowerCoins > 64) {
			newLowerCoins = 60;
		}

		if (this.leftOutputSlot.func_75211_c().func_190926_b()) {
			if (virtual) {
				this.leftVisualOutputSlot.func_75215_d(new ItemStack((IItemProvider) toItem, newLowerCoins));
				return false;
			}
			this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
			this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);

			this.leftOutputSlot.func_75215_d(new ItemStack((IItemProvider) toItem, newLowerCoins));
			this.inputSlot.func_75215_d(new ItemStack((IItemProvider) fromItem, this.inputSlot.func_75211_c().func_190916_E() - newLowerCoins / 10));
			return true;
		}
		// A filled output gets no preview; a real call may still top up a matching stack below.
		if (virtual) {
			return false;
		}
		this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
		this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);

		if (this.leftOutputSlot.func_75211_c().func_77973_b().equals((Object) toItem)) {
			final int currentHigherCoinsCount = this.leftOutputSlot.func_75211_c().func_190916_E();
			int numberOfHigherToRemove = 0;

			// Finds the largest number of input coins, up to 6, whose tenfold fits on the existing
			// stack without passing 64. With 25 already there, 35, 45 and 55 fit and 65 does not,
			// giving 3; above 54 nothing fits and nothing moves.
			for (int i = 1; i < 7; ++i) {
				if (currentHigherCoinsCount + 10 * i <= 64) {
					numberOfHigherToRemove = i;
				}
			}

			// The room can exceed what the input supplies, e.g. 25 in the output and 1 input coin
			// gives 30 against 10; the counts are logged and the move is limited to yield / 10
			// input coins.
			if (numberOfHigherToRemove * 10 > newLowerCoins) {
				ExtendedLog.warn("DEVELOPMENT ERROR IN " + fromItem.getRegistryName().toString() + " DOWN COIN EXCHANGE CALCULATION "
						+ this.inputSlot.func_75211_c().func_190916_E() + ":" + this.leftOutputSlot.func_75211_c().func_190916_E());

				ExtendedLog.warn("PLEASE REPORT THIS MESSAGE AND MESSAGE DATA!");
				numberOfHigherToRemove = newLowerCoins / 10;// limit it
			}

			if (numberOfHigherToRemove != 0) {
				// Adds ten lower coins per removed input coin, so the total value stays the same.
				this.leftOutputSlot.func_75215_d(new ItemStack((IItemProvider) toItem, currentHigherCoinsCount + numberOfHigherToRemove * 10));
				this.inputSlot.func_75215_d(new ItemStack((IItemProvider) fromItem, this.inputSlot.func_75211_c().func_190916_E() - numberOfHigherToRemove));

				return true;
			}
		}
		return false;
	}

	/**
	 * Turns every full ten of input coins into one higher coin in the right output, keeping the
	 * remainder in the input: 37 gives 3 with 7 left. Fewer than 10 input coins do nothing.
	 * Virtual calls only write the right preview and return false.
	 */
	public boolean convertCurrencyUp(final Item fromItem, final Item toItem, final boolean virtual) {
		if (this.inputSlot.func_75211_c().func_190916_E() >= 10) {
			final int newHigherCoins = this.inputSlot.func_75211_c().func_190916_E() / 10;
			final int lowerCoinsRemainder = this.inputSlot.func_75211_c().func_190916_E() % 10;

			if (this.rightOutputSlot.func_75211_c().func_190926_b()) {
				if (virtual) {
					this.rightVisualOutputSlot.func_75215_d(new ItemStack((IItemProvider) toItem, newHigherCoins));
					return false;
				}
				this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);

				this.rightOutputSlot.func_75215_d(new ItemStack((IItemProvider) toItem, newHigherCoins));
				this.inputSlot.func_75215_d(new ItemStack((IItemProvider) fromItem, lowerCoinsRemainder));

				return true;
			}
			// A filled output gets no preview; a real call merges only into a stack of the same
			// higher coin and returns false for anything else in the slot.
			if (virtual) {
				return false;
			}
			{
				this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);

				if (this.rightOutputSlot.func_75211_c().func_77973_b().equals((Object) toItem)) {
					if (this.rightOutputSlot.func_75211_c().func_190916_E() == 64) {
						return false;
					}
					final int addedHigherCoinsCount = newHigherCoins + this.rightOutputSlot.func_75211_c().func_190916_E();
					// Overflow past 64 is turned back into input coins. With 60 in the output and
					// 64 input coins, this gives 6 higher coins plus a remainder of 4, so the
					// output becomes 64 and the input 2 * 10 + 4 = 24.
					if (addedHigherCoinsCount > 64) {
						this.rightOutputSlot.func_75215_d(new ItemStack((IItemProvider) toItem, 64));
						this.inputSlot.func_75215_d(new ItemStack((IItemProvider) fromItem, (addedHigherCoinsCount - 64) * 10 + lowerCoinsRemainder));

						return true;
					}
					this.rightOutputSlot.func_75215_d(new ItemStack((IItemProvider) toItem, addedHigherCoinsCount));
					this.inputSlot.func_75215_d(new ItemStack((IItemProvider) fromItem, lowerCoinsRemainder));
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Handles shift-clicks and returns an empty stack on every handled path. Input and output
	 * slots move their whole stack to the player inventory and are cleared only if all of it fits;
	 * previews never move. A valid coin from the player inventory fills an empty input, tops up a
	 * matching input to 64 with the rest left in its slot, and is ignored if the input holds a
	 * different item.
	 */
	public ItemStack func_82846_b(final PlayerEntity player, final int slotId) {
		Slot slot = this.field_75151_b.get(slotId);
		final ItemStack itemstack = slot.func_75211_c();
		if (slot == this.inputSlot) {
			if (player.field_71071_by.func_70441_a(this.inputSlot.func_75211_c())) {
				this.inputSlot.func_75215_d(ItemStack.field_190927_a);
				this.func_75130_a(player.field_71071_by);
			}

			return ItemStack.field_190927_a;
		}
		if (slot == this.leftOutputSlot) {
			if (player.field_71071_by.func_70441_a(this.leftOutputSlot.func_75211_c())) {
				this.leftOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.func_75130_a(player.field_71071_by);
			}

			return ItemStack.field_190927_a;
		}
		if (slot == this.rightOutputSlot) {
			if (player.field_71071_by.func_70441_a(this.rightOutputSlot.func_75211_c())) {
				this.rightOutputSlot.func_75215_d(ItemStack.field_190927_a);
				this.func_75130_a(player.field_71071_by);
			}

			return ItemStack.field_190927_a;
		}
		if (slot == this.leftVisualOutputSlot || slot == this.rightVisualOutputSlot) {
			return ItemStack.field_190927_a;
		}
		if (!CoinUtils.isValidCoin(itemstack)) {
			return ItemStack.field_190927_a;
		}
		if (itemstack.func_77973_b().equals((Object) this.inputSlot.func_75211_c().func_77973_b())
				&& this.inputSlot.func_75211_c().func_190916_E() <= 64) {
			final int newAmount = this.inputSlot.func_75211_c().func_190916_E() + itemstack.func_190916_E();
			// E.g. 50 in the input and 30 clicked gives 80, so the input becomes 64 and 16 stay in
			// the clicked slot.
			if (newAmount > 64) {
				itemstack.func_190920_e(newAmount - 64);
				this.inputSlot.func_75215_d(new ItemStack((IItemProvider) this.inputSlot.func_75211_c().func_77973_b(), 64));
				slot.func_75215_d(itemstack);
				return ItemStack.field_190927_a;
			}
			this.inputSlot.func_75215_d(new ItemStack((IItemProvider) this.inputSlot.func_75211_c().func_77973_b(), newAmount));
			slot.func_75215_d(ItemStack.field_190927_a);
			return ItemStack.field_190927_a;
		}
		if (!this.inputSlot.func_75211_c().func_190926_b()
				&& !this.inputSlot.func_75211_c().func_77973_b().equals((Object) itemstack.func_77973_b())) {
			return ItemStack.field_190927_a;
		}
		if (this.inputSlot.func_75211_c().func_190926_b()) {
			this.inputSlot.func_75215_d(itemstack);
			slot.func_75215_d(ItemStack.field_190927_a);
			return ItemStack.field_190927_a;
		}
		return itemstack;
	}

	public boolean func_75145_c(final PlayerEntity playerIn) {
		// Usable only while the trader is set and passes its state check, and while the player's
		// distance value to it is at most 64.
		return this.trader != null && this.trader.func_70089_S() && playerIn.func_70068_e(this.trader) <= 64.0D;
	}

	public static void writeContainerInitData(final PacketBuffer extraData, final int entityId) {
		// Writes the trader entity id that the constructor reads back from the same buffer.
		extraData.func_150787_b(entityId);
	}

	@Override
	public ItemStack func_184996_a(final int slotId, final int dragType, final ClickType click, final PlayerEntity player) {
		// Clicks on preview slots go straight to the superclass with no refresh.
		if (slotId == this.leftVisualOutputSlot.field_75222_d || slotId == this.rightVisualOutputSlot.field_75222_d) {
			return super.func_184996_a(slotId, dragType, click, player);
		}
		final ItemStack stack = super.func_184996_a(slotId, dragType, click, player);
		this.reCheckVirtual();
		// After the refresh, previews are cleared when the input is empty or when the stack held
		// through the player inventory is the same object as the input stack (== compares
		// references).
		if (player.field_71071_by.func_70445_o() == this.inputSlot.func_75211_c() || this.inputSlot.func_75211_c().func_190926_b()) {
			this.rightVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
			this.leftVisualOutputSlot.func_75215_d(ItemStack.field_190927_a);
		}
		return stack;
	}

	public void func_71111_a(final Container containerToSend, final int slotInd, final ItemStack stack) {
		// reCheckVirtual itself writes the preview slots, so reacting to their changes would
		// rebuild the previews again after their own writes.
		if (slotInd == this.leftVisualOutputSlot.field_75222_d || slotInd == this.rightVisualOutputSlot.field_75222_d) {
			return;
		}
		this.reCheckVirtual();
	}

	/**
	 * Property updates need no reaction; only per-slot changes rebuild the previews.
	 */
	public void func_71112_a(final Container containerIn, final int varToUpdate, final int newValue) {
	}

	/**
	 * Whole-list updates are ignored as well.
	 */
	public void func_71110_a(final Container containerIn, final NonNullList<net.minecraft.item.ItemStack> itemsList) {
	}

	@Override
	public void func_75134_a(final PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		// On close, the left output, right output and input are handed to the player in that
		// order; the two preview slots are not returned.
		if (!this.leftOutputSlot.func_75211_c().func_190926_b()) {
			playerIn.func_71019_a(this.leftOutputSlot.func_75211_c(), false);
		}
		if (!this.rightOutputSlot.func_75211_c().func_190926_b()) {
			playerIn.func_71019_a(this.rightOutputSlot.func_75211_c(), false);
		}
		if (!this.inputSlot.func_75211_c().func_190926_b()) {
			playerIn.func_71019_a(this.inputSlot.func_75211_c(), false);
		}
	}

	@Override
	public void func_75130_a(final IInventory invBasic) {
		super.func_75130_a(invBasic);
	}
}
