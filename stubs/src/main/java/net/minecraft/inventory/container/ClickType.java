// Stand-in for the game: net.minecraft.inventory.container.ClickType.
package net.minecraft.inventory.container;

public enum ClickType {
    PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
