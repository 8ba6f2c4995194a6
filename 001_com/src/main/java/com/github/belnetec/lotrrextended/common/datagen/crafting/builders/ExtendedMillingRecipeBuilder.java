/*
 * Builds the JSON of a stone grinder recipe from values fixed at construction and hands it to the
 * data generator's consumer in a single call. The constructor is private, so grinding is the only
 * way to create a builder. save then writes the fields and wraps them in an
 * ExtendedFinishedRecipe.
 */
package com.github.belnetec.lotrrextended.common.datagen.crafting.builders;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

/**
 * A stone grinder recipe as its serializer reads it: the ingredient, the result item, a count
 * range ("countMin", "countMax") and the chance the grinder breaks ("breakchance").
 */
public class ExtendedMillingRecipeBuilder {
    private final Item result;
    private final int countMin;
    private final int countMax;
    private final Ingredient ingredient;
    private final float breakChance;
    private final IRecipeSerializer<?> serializer;

    private ExtendedMillingRecipeBuilder(Item result, int countMin, int countMax, Ingredient ingredient, float breakChance, IRecipeSerializer<?> serializer) {
        this.result = result;
        this.countMin = countMin;
        this.countMax = countMax;
        this.ingredient = ingredient;
        this.breakChance = breakChance;
        this.serializer = serializer;
    }

    public static ExtendedMillingRecipeBuilder grinding(Item result, int countMin, int countMax, Ingredient ingredient, float breakChance, IRecipeSerializer<?> serializer) {
        return new ExtendedMillingRecipeBuilder(result, countMin, countMax, ingredient, breakChance, serializer);
    }

    /**
     * Emits the recipe with no advancement, so ExtendedFinishedRecipe.func_200440_a returns null
     * for it, and the "misc" folder only shapes the id func_200443_d reports. The builder holds
     * nothing but final fields, so calling save again with another id emits an identical copy
     * under that id.
     */
    public void save(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(serializer.getRegistryName()));
        json.add("ingredient", ingredient.func_200304_c());
        json.addProperty("result", String.valueOf(result.getRegistryName()));
        json.addProperty("countMin", countMin);
        json.addProperty("countMax", countMax);
        json.addProperty("breakchance", breakChance);
        consumer.accept(new ExtendedFinishedRecipe(id, json, null, "misc"));
    }
}
