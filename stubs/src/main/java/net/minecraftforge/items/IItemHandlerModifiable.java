// Stand-in for the mod loader: net.minecraftforge.items.IItemHandlerModifiable.
package net.minecraftforge.items;

public interface IItemHandlerModifiable extends IItemHandler {
}
