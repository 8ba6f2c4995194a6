// Stand-in for the game: net.minecraft.data.IFinishedRecipe.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.util.ResourceLocation;

/** A recipe made by a data run: its id, its JSON, and the advancement that unlocks it (or null). */
public interface IFinishedRecipe {
    /** getRecipeJson */
    JsonObject func_200441_a();

    /** getId */
    ResourceLocation func_200442_b();

    /** getAdvancementJson */
    JsonObject func_200440_a();

    /** getAdvancementId */
    ResourceLocation func_200443_d();

    /**
     * The unlocking advancement the game's recipe builders make: under the recipe root, any of
     * the builder's criteria grants the recipe.
     */
    static JsonObject unlockAdvancement(Advancement.Builder criteria, ResourceLocation recipeId) {
        JsonObject json = criteria.func_200273_b();
        json.addProperty("parent", "minecraft:recipes/root");
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        rewards.add("recipes", recipes);
        json.add("rewards", rewards);
        return json;
    }

    /** The advancement id the game's builders give a recipe: recipes/&lt;group or tab&gt;/&lt;path&gt;. */
    static ResourceLocation advancementId(ResourceLocation recipeId, String folder) {
        return new ResourceLocation(recipeId.func_110624_b(), "recipes/" + folder + "/" + recipeId.func_110623_a());
    }
}
