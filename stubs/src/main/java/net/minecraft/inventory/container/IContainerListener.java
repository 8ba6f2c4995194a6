// Stand-in for the game: net.minecraft.inventory.container.IContainerListener.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IContainerListener {
    /** refreshContainer: all items at once. */
    void func_71110_a(Container container, NonNullList<ItemStack> items);

    /** slotChanged */
    void func_71111_a(Container container, int slotIndex, ItemStack stack);

    /** setContainerData */
    void func_71112_a(Container container, int property, int value);
}
