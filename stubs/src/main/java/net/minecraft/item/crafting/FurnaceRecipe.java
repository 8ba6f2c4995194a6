// Stand-in for the game: net.minecraft.item.crafting.FurnaceRecipe.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

/** A furnace's smelting recipe. */
public class FurnaceRecipe extends AbstractCookingRecipe {
    /**
     * Unlike the game's, takes raw recipe JSON.
     */
    FurnaceRecipe(ResourceLocation id, JsonObject json) {
        super(IRecipeType.SMELTING, id, json);
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.SMELTING;
    }
}
