// Stand-in for the game: net.minecraft.inventory.IClearable.
package net.minecraft.inventory;

public interface IClearable {
    void func_174888_l();
}
