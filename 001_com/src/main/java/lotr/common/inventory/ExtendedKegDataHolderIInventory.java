/*
 * Acts as a one-slot inventory holding a single item stack, and every slot index refers to that
 * stack. Setting a slot stores the given stack. Clearing and removal reset it to the shared empty
 * stack.
 */
package lotr.common.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class ExtendedKegDataHolderIInventory implements IInventory {
	private ItemStack inventory = ItemStack.field_190927_a;

	@Override
	public void func_174888_l() {
		this.inventory = ItemStack.field_190927_a;
	}

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public boolean func_191420_l() {
		// The check compares by identity with the shared empty constant.
		return this.inventory == ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		return this.inventory;
	}

	@Override
	public ItemStack func_70298_a(int i, int j) {
		// Ignores both the index and the amount, empties the slot and returns the empty constant.
		return this.inventory = ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		// The stack is saved before the slot is reset so that the caller receives it.
		ItemStack result = this.inventory;
		this.inventory = ItemStack.field_190927_a;
		return result;
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		this.inventory = itemstack;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(PlayerEntity entityplayer) {
		// Any player may use this inventory.
		return true;
	}
}
