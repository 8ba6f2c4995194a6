package com.github.belnetec.lotrrextended.common.datagen.crafting.builders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A recipe made by one of the builders here: its id, its JSON and, when the builder was given
 * unlock criteria, the advancement under recipes/&lt;folder&gt; that grants it.
 */
public class ExtendedFinishedRecipe implements IFinishedRecipe {
    private final ResourceLocation id;
    private final JsonObject json;
    @Nullable
    private final Advancement.Builder criteria;
    private final String folder;

    public ExtendedFinishedRecipe(ResourceLocation id, JsonObject json, @Nullable Advancement.Builder criteria, String folder) {
        this.id = id;
        this.json = json;
        this.criteria = criteria;
        this.folder = folder;
    }

    @Override
    public JsonObject func_200441_a() {
        return json;
    }

    @Override
    public ResourceLocation func_200442_b() {
        return id;
    }

    @Nullable
    @Override
    public JsonObject func_200440_a() {
        if (criteria == null) {
            return null;
        }
        JsonObject advancement = criteria.func_200273_b();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);
        return advancement;
    }

    @Override
    public ResourceLocation func_200443_d() {
        return new ResourceLocation(id.func_110624_b(), "recipes/" + folder + "/" + id.func_110623_a());
    }

    /** A result stack as the recipe files give it: {"item": id} with "count" when more than one. */
    public static JsonObject stack(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(item.getRegistryName()));
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }
}
