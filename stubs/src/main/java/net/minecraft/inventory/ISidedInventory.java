// Stand-in for the game: net.minecraft.inventory.ISidedInventory.
package net.minecraft.inventory;

public interface ISidedInventory extends IInventory {
}
