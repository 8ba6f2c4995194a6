// Stand-in for the host mod: lotr.common.recipe.LOTRRecipes.
package lotr.common.recipe;

import net.minecraft.item.crafting.IRecipeType;

/** The host's recipe types. */
public class LOTRRecipes {
    public static final IRecipeType<DrinkBrewingRecipe> DRINK_BREWING = IRecipeType.func_222147_a("lotr:drink_brewing");
}
