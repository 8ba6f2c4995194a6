/*
 * Collects a shaped crafting recipe through chained calls and turns it into JSON in save. save
 * runs validate first, so a bad pattern or key fails data generation with the recipe id in the
 * message. The key is a LinkedHashMap, so the written "key" object lists symbols in the order
 * define was called. Subclasses change the recipe kind by overriding writeType, which save calls
 * before any other field is written.
 */
package com.github.belnetec.lotrrextended.common.datagen.crafting.builders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * A shaped crafting recipe: rows of a pattern, a key from each pattern character to an
 * ingredient, and a result. Every character of the pattern but space must be defined, and every
 * defined key must be used.
 */
public class ExtendedShapedRecipeBuilder {
    protected final Item result;
    protected final int count;
    protected final List<String> rows = new ArrayList<>();
    protected final Map<Character, Ingredient> key = new LinkedHashMap<>();
    /**
     * One advancement builder per recipe: unlockedBy adds criteria to it, and save passes it on
     * only when it holds at least one criterion.
     */
    protected final Advancement.Builder advancement = Advancement.Builder.func_200278_a();
    protected String group = "";

    protected ExtendedShapedRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    public static ExtendedShapedRecipeBuilder shaped(IItemProvider result) {
        return shaped(result, 1);
    }

    /**
     * A count of 1 or less leaves "count" out of the result JSON, since
     * ExtendedFinishedRecipe.stack writes it only above 1.
     */
    public static ExtendedShapedRecipeBuilder shaped(IItemProvider result, int count) {
        return new ExtendedShapedRecipeBuilder(result, count);
    }

    public ExtendedShapedRecipeBuilder define(char symbol, ITag<Item> tag) {
        return define(symbol, Ingredient.func_199805_a(tag));
    }

    public ExtendedShapedRecipeBuilder define(char symbol, Ingredient ingredient) {
        if (key.containsKey(symbol)) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined");
        }
        if (symbol == ' ') {
            throw new IllegalArgumentException("Symbol ' ' is reserved and cannot be defined");
        }
        key.put(symbol, ingredient);
        return this;
    }

    public ExtendedShapedRecipeBuilder pattern(String row) {
        // The first row sets the width and every later row must match it: after "##", a row "###"
        // throws.
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line");
        }
        rows.add(row);
        return this;
    }

    public ExtendedShapedRecipeBuilder unlockedBy(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        return this;
    }

    public ExtendedShapedRecipeBuilder group(String group) {
        // A null group is stored as "", which save treats as no group.
        this.group = group == null ? "" : group;
        return this;
    }

    /** The recipe's "type" and any fields of its kind. */
    protected void writeType(JsonObject json) {
        json.addProperty("type", "minecraft:crafting_shaped");
    }

    public void save(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        validate(id);
        JsonObject json = new JsonObject();
        writeType(json);
        if (!group.isEmpty()) {
            json.addProperty("group", group);
        }
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.func_200304_c()));
        json.add("key", keys);
        json.add("result", ExtendedFinishedRecipe.stack(result, count));
        // The advancement folder comes from the group, with ':' replaced because resource paths
        // cannot contain it: group "lotr:planks" gives recipes/lotr_planks/, and no group gives
        // recipes/misc/.
        consumer.accept(new ExtendedFinishedRecipe(id, json, advancement.func_200277_b().isEmpty() ? null : advancement, group.isEmpty() ? "misc" : group.replace(':', '_')));
    }

    private void validate(ResourceLocation id) {
        if (rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id);
        }
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                }
            }
        }
        for (char c : key.keySet()) {
            // A defined symbol counts as used if it appears anywhere in any row.
            if (rows.stream().noneMatch(row -> row.indexOf(c) >= 0)) {
                throw new IllegalStateException("Ingredient '" + c + "' of recipe " + id + " is defined but not used in the pattern");
            }
        }
    }
}
