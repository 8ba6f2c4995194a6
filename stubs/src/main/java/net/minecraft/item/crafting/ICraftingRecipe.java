// Stand-in for the game: net.minecraft.item.crafting.ICraftingRecipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.CraftingInventory;

/** A recipe of the crafting grid. */
public interface ICraftingRecipe extends IRecipe<CraftingInventory> {
    @Override
    default IRecipeType<?> func_222127_g() {
        return IRecipeType.field_222149_a;
    }
}
