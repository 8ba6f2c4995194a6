// Stand-in for the game: net.minecraft.data.ShapelessRecipeBuilder.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** A shapeless crafting recipe ("minecraft:crafting_shapeless"). */
public class ShapelessRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();
    private String group = "";

    public ShapelessRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    public static ShapelessRecipeBuilder func_200486_a(IItemProvider result) {
        return new ShapelessRecipeBuilder(result, 1);
    }

    public static ShapelessRecipeBuilder func_200488_a(IItemProvider result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    /** requires(tag) */
    public ShapelessRecipeBuilder func_203221_a(ITag<Item> tag) {
        return func_200489_a(Ingredient.func_199805_a(tag));
    }

    /** requires(item) */
    public ShapelessRecipeBuilder func_200487_b(IItemProvider item) {
        return func_200489_a(Ingredient.func_199804_a(item));
    }

    /** requires(ingredient) */
    public ShapelessRecipeBuilder func_200489_a(Ingredient ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    /** unlockedBy */
    public ShapelessRecipeBuilder func_200483_a(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        return this;
    }

    /** group */
    public ShapelessRecipeBuilder func_200490_a(String group) {
        this.group = group == null ? "" : group;
        return this;
    }

    /** save(consumer, id) */
    public void func_200485_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // Unlike the game, which throws IllegalStateException when no unlock criterion was added
        // and then sets the advancement's parent, recipe criterion and reward, this stub builds
        // the JSON with none of those steps.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        if (!group.isEmpty()) {
            json.addProperty("group", group);
        }
        JsonArray in = new JsonArray();
        ingredients.forEach(i -> in.add(i.func_200304_c()));
        json.add("ingredients", in);
        json.add("result", FinishedRecipe.result(result, count));
        consumer.accept(new FinishedRecipe(id, json, advancement, "misc"));
    }
}
