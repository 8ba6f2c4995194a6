// Stand-in for the game: net.minecraft.inventory.CraftResultInventory.
package net.minecraft.inventory;

/** The one-slot inventory a menu shows its result in. */
public class CraftResultInventory extends Inventory {
    public CraftResultInventory() {
        super(1);
    }
}
