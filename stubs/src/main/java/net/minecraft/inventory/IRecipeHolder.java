// Stand-in for the game: net.minecraft.inventory.IRecipeHolder.
package net.minecraft.inventory;

import net.minecraft.item.crafting.IRecipe;

/** Something that remembers the recipe it last made. */
public interface IRecipeHolder {
    void func_193056_a(IRecipe<?> recipe);

    IRecipe<?> func_193055_i();
}
