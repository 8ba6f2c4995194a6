// Stand-in for the game: net.minecraft.inventory.IInventoryChangedListener.
package net.minecraft.inventory;

public interface IInventoryChangedListener {
    void func_76316_a(IInventory inventory);
}
