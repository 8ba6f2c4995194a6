// Stand-in for the game: net.minecraft.client.gui.IHasContainer.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

/** A screen that shows a menu. */
public interface IHasContainer<T extends Container> {
    /** getMenu */
    T func_212873_a_();
}
