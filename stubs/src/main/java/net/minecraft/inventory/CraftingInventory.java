// Stand-in for the game: net.minecraft.inventory.CraftingInventory.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;

/** The crafting grid of a menu: width by height slots. */
public class CraftingInventory extends Inventory {
    private final Container menu;
    private final int width;
    private final int height;

    public CraftingInventory(Container menu, int width, int height) {
        super(width * height);
        this.menu = menu;
        this.width = width;
        this.height = height;
    }

    public int func_174922_i() {
        return width;
    }

    public int func_174923_h() {
        return height;
    }
}
