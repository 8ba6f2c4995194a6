// Stand-in for the mod loader: net.minecraftforge.items.IItemHandler.
package net.minecraftforge.items;

/** An inventory offered through the item handler capability. */
public interface IItemHandler {
}
