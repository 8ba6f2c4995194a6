/*
 * A one-slot inventory holding a single item stack: every index reads and writes the same field,
 * and clearing or removing puts the shared empty stack back.
 */
package lotr.common.inv;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class ExtendedKegDataHolderIInventory implements IInventory {
    private ItemStack inventory = ItemStack.field_190927_a;

    public void func_174888_l() {
        this.inventory = ItemStack.field_190927_a;
    }

    public int func_70302_i_() {
        return 1;
    }

    public boolean func_191420_l() {
        return this.inventory == ItemStack.field_190927_a;
    }

    public ItemStack func_70301_a(int slot) {
        return inventory;
    }

    public ItemStack func_70298_a(int index, int amount) {
        return inventory = ItemStack.field_190927_a;
    }

    public ItemStack func_70304_b(int index) {
        // Hands back the stack it held and leaves the slot holding the empty stack.
        ItemStack previous = inventory;
        inventory = ItemStack.field_190927_a;
        return previous;
    }

    public void func_70299_a(int index, ItemStack stack) {
        // The index is ignored, and the caller's stack is stored as given.
        inventory = stack;
    }

    public void func_70296_d() {}

    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }
}
