// Stand-in for the game: net.minecraft.client.gui.screen.inventory.InventoryScreen.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.LivingEntity;

/** The player's inventory screen; only its entity preview is called. */
public class InventoryScreen {
    /** renderEntityInInventory(x, y, scale, lookX, lookY, entity): draws nothing in the stand-in. */
    public static void func_228187_a_(int x, int y, int scale, float lookX, float lookY, LivingEntity entity) {
    }
}
