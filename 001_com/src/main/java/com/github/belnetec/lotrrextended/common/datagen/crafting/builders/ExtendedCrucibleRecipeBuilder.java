/*
 * Collects a crucible recipe's input and results through one of the specific factories. save then
 * turns them into JSON and hands one finished recipe to the consumer. The type key is the
 * serializer's registry name, and the recipe is passed on with no unlock advancement.
 */
package com.github.belnetec.lotrrextended.common.datagen.crafting.builders;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

/**
 * A crucible recipe for one input as its serializer reads it: the ingredient and one or two
 * results ("result1", "result2"). Its id is lotrextended:crucible/&lt;input&gt;.
 */
public class ExtendedCrucibleRecipeBuilder {
    private final Ingredient ingredient;
    private final ItemStack result1;
    private final ItemStack result2;
    private final IRecipeSerializer<?> serializer;

    private ExtendedCrucibleRecipeBuilder(Ingredient ingredient, ItemStack result1, ItemStack result2, IRecipeSerializer<?> serializer) {
        this.ingredient = ingredient;
        this.result1 = result1;
        this.result2 = result2;
        this.serializer = serializer;
    }

    /**
     * One-result form: result2 becomes the empty stack, so save writes only result1.
     */
    public static ExtendedCrucibleRecipeBuilder specific(Ingredient ingredient, ItemStack result, IRecipeSerializer<?> serializer) {
        return new ExtendedCrucibleRecipeBuilder(ingredient, result, ItemStack.field_190927_a, serializer);
    }

    public static ExtendedCrucibleRecipeBuilder specific(Ingredient ingredient, ItemStack result1, ItemStack result2, IRecipeSerializer<?> serializer) {
        return new ExtendedCrucibleRecipeBuilder(ingredient, result1, result2, serializer);
    }

    public void save(Consumer<IFinishedRecipe> consumer) {
        ItemStack[] inputs = ingredient.func_193365_a();
        // An ingredient that matches no stack has no item to name the id after, so saving fails
        // here.
        if (inputs.length == 0) {
            throw new IllegalStateException("A crucible recipe needs an input item");
        }
        // Only the first matching stack names the recipe, and its namespace is dropped. An
        // ingredient whose first item has the registry path copper_ore gets the id
        // lotrextended:crucible/copper_ore, so two recipes whose first inputs share a path share
        // an id.
        ResourceLocation input = inputs[0].func_77973_b().getRegistryName();
        ResourceLocation id = new ResourceLocation("lotrextended", "crucible/" + input.func_110623_a());
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(serializer.getRegistryName()));
        json.add("ingredient", ingredient.func_200304_c());
        json.add("result1", ExtendedFinishedRecipe.stack(result1.func_77973_b(), result1.func_190916_E()));
        // result2 is left out of the JSON when it is empty.
        if (!result2.func_190926_b()) {
            json.add("result2", ExtendedFinishedRecipe.stack(result2.func_77973_b(), result2.func_190916_E()));
        }
        consumer.accept(new ExtendedFinishedRecipe(id, json, null, "misc"));
    }
}
