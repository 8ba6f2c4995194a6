// Stand-in for the game: net.minecraft.item.crafting.BlastingRecipe.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

/** A blast furnace's recipe. */
public class BlastingRecipe extends AbstractCookingRecipe {
    /**
     * Unlike the game's, takes raw recipe JSON.
     */
    BlastingRecipe(ResourceLocation id, JsonObject json) {
        super(IRecipeType.BLASTING, id, json);
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.BLASTING;
    }
}
