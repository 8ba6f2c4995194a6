// Stand-in for the game: net.minecraft.inventory.IRecipeHelperPopulator.
package net.minecraft.inventory;

import net.minecraft.item.crafting.RecipeItemHelper;

/** An inventory that can count its stacks into a recipe helper. */
public interface IRecipeHelperPopulator {
    void func_194018_a(RecipeItemHelper helper);
}
