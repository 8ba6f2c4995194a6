// Stand-in for the game: net.minecraft.data.CookingRecipeBuilder.
package net.minecraft.data;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** A furnace recipe (smelting or blasting): ingredient, result, experience and cooking time. */
public class CookingRecipeBuilder {
    private final String type;
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int cookingTime;
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();

    /**
     * The game's save also throws when no unlock criterion was added, and it files the advancement
     * under the result item's creative tab. This stub makes no check and always uses "misc".
     */
    private CookingRecipeBuilder(String type, Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        this.type = type;
        this.ingredient = ingredient;
        this.result = result.func_199767_j();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** smelting */
    public static CookingRecipeBuilder func_218629_c(Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        return new CookingRecipeBuilder("minecraft:smelting", ingredient, result, experience, cookingTime);
    }

    /** blasting */
    public static CookingRecipeBuilder func_218633_b(Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        return new CookingRecipeBuilder("minecraft:blasting", ingredient, result, experience, cookingTime);
    }

    /** unlockedBy */
    public CookingRecipeBuilder func_218628_a(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        return this;
    }

    /** save(consumer, id): an id without a namespace is in "minecraft". */
    public void func_218632_a(Consumer<IFinishedRecipe> consumer, String id) {
        func_218635_a(consumer, new ResourceLocation(id));
    }

    /** save(consumer, id) */
    public void func_218635_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.add("ingredient", ingredient.func_200304_c());
        json.addProperty("result", String.valueOf(result.getRegistryName()));
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        consumer.accept(new FinishedRecipe(id, json, advancement, "misc"));
    }
}
