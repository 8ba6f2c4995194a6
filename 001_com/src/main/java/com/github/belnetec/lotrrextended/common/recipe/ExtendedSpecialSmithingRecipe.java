package com.github.belnetec.lotrrextended.common.recipe;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.SmithingRecipe;
import net.minecraft.util.ResourceLocation;

/**
 * A smithing-table recipe that decides itself what taking its result does to each input slot
 * (postProcess, run by MixinSmithingTableContainer instead of using up one of each input).
 */
public abstract class ExtendedSpecialSmithingRecipe extends SmithingRecipe {
    public ExtendedSpecialSmithingRecipe(ResourceLocation id) {
        super(id, Ingredient.field_193370_a, Ingredient.field_193370_a, ItemStack.field_190927_a);
    }

    /** What taking craftedItem does to input slot pIndex (0 base, 1 addition). */
    public abstract void postProcess(IInventory slots, int pIndex, ItemStack craftedItem);

    public abstract boolean isAdditionalIngredient(ItemStack pAddition);

    @Override
    public boolean func_241456_a_(ItemStack stack) {
        return isAdditionalIngredient(stack);
    }

    /** The result depends on the inputs; see func_77572_b. */
    @Override
    public boolean func_192399_d() {
        return true;
    }
}
