package com.github.belnetec.lotrrextended.common.recipe;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;

/**
 * A crucible recipe: slot 0 of the crucible's inventory melts, over getMeltingTime() ticks, into
 * up to two results (assemble1 and assemble2), giving getExperience().
 */
public interface ExtendedICurcibleRecipe extends IRecipe<IInventory> {
    int getMeltingTime();

    float getExperience();

    ItemStack assemble1(IInventory inventory);

    ItemStack assemble2(IInventory inventory);

    @Override
    default ItemStack func_77572_b(IInventory inventory) {
        return assemble1(inventory);
    }

    /** A crucible has one input slot, so any grid fits. */
    @Override
    default boolean func_194133_a(int width, int height) {
        return true;
    }

    @Override
    default IRecipeType<?> func_222127_g() {
        return ExtendedRecipes.CRUCIBLE;
    }
}
