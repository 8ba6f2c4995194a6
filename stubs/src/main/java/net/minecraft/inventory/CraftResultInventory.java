// Stand-in for the game: net.minecraft.inventory.CraftResultInventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** The one-slot inventory a menu shows its result in: every index names that one slot. */
public class CraftResultInventory extends Inventory {
    public CraftResultInventory() {
        super(1);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return super.func_70301_a(0);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return super.func_70304_b(0);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return super.func_70304_b(0);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        super.func_70299_a(0, stack);
    }
}
