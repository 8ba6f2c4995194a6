/*
 * Gathers a result, its count, a faction table, ordered ingredients, unlock criteria and an
 * optional group through chained calls. save writes them as one lotr:faction_shapeless JSON object
 * for the consumer. Every setter returns the same builder, so state builds up across calls until
 * save.
 */
package com.github.belnetec.lotrrextended.common.datagen.crafting.builders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lotr.common.recipe.FactionBasedRecipeType;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * A shapeless recipe of a faction crafting table ("lotr:faction_shapeless", with the table's
 * recipe type under "table"): the listed ingredients in any arrangement give the result.
 */
public class ExtendedFactionShapelessRecipeBuilder {
    private final Item result;
    private final int count;
    private final FactionBasedRecipeType<ICraftingRecipe> table;
    private final List<Ingredient> ingredients = new ArrayList<>();
    /**
     * Unlock criteria collect here, and save passes this builder on only when it holds at least
     * one.
     */
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();
    private String group = "";

    private ExtendedFactionShapelessRecipeBuilder(IItemProvider result, int count, FactionBasedRecipeType<ICraftingRecipe> table) {
        this.result = result.func_199767_j();
        this.count = count;
        this.table = table;
    }

    public static ExtendedFactionShapelessRecipeBuilder shapeless(IItemProvider result, FactionBasedRecipeType<ICraftingRecipe> table) {
        return shapeless(result, 1, table);
    }

    public static ExtendedFactionShapelessRecipeBuilder shapeless(IItemProvider result, int count, FactionBasedRecipeType<ICraftingRecipe> table) {
        return new ExtendedFactionShapelessRecipeBuilder(result, count, table);
    }

    public ExtendedFactionShapelessRecipeBuilder requires(ITag<Item> tag) {
        return requires(Ingredient.func_199805_a(tag));
    }

    public ExtendedFactionShapelessRecipeBuilder requires(IItemProvider item) {
        return requires(Ingredient.func_199804_a(item));
    }

    /**
     * Ingredients are kept in call order, and duplicates are kept too, so requiring an item twice
     * means two of it are needed.
     */
    public ExtendedFactionShapelessRecipeBuilder requires(Ingredient ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    public ExtendedFactionShapelessRecipeBuilder unlockedBy(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        return this;
    }

    /**
     * Null is stored as the empty string, which save treats as no group.
     */
    public ExtendedFactionShapelessRecipeBuilder group(String group) {
        this.group = group == null ? "" : group;
        return this;
    }

    public void save(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // A recipe with no ingredients is refused rather than written.
        if (ingredients.isEmpty()) {
            throw new IllegalStateException("No ingredients for shapeless recipe " + id);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "lotr:faction_shapeless");
        json.addProperty("table", table.toString());
        if (!group.isEmpty()) {
            json.addProperty("group", group);
        }
        JsonArray in = new JsonArray();
        // Each ingredient is written through its own serialized form, in the order requires was
        // called.
        ingredients.forEach(i -> in.add(i.func_200304_c()));
        json.add("ingredients", in);
        json.add("result", ExtendedFinishedRecipe.stack(result, count));
        // The last argument comes from the group: an empty group gives misc, and a group such as
        // lotr:bread becomes lotr_bread, since every colon turns into an underscore. The
        // advancement is null when no unlockedBy call was made.
        consumer.accept(new ExtendedFinishedRecipe(id, json, advancement.func_200277_b().isEmpty() ? null : advancement, group.isEmpty() ? "misc" : group.replace(':', '_')));
    }
}
