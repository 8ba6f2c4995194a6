// Stand-in for the game: net.minecraft.data.SingleItemRecipeBuilder.
package net.minecraft.data;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** A one-ingredient recipe; here the stonecutter's ("minecraft:stonecutting"). */
public class SingleItemRecipeBuilder {
    private final Ingredient ingredient;
    private final Item result;
    private final int count;
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();

    private SingleItemRecipeBuilder(Ingredient ingredient, IItemProvider result, int count) {
        this.ingredient = ingredient;
        this.result = result.func_199767_j();
        this.count = count;
    }

    /** stonecutting */
    public static SingleItemRecipeBuilder func_218644_a(Ingredient ingredient, IItemProvider result, int count) {
        return new SingleItemRecipeBuilder(ingredient, result, count);
    }

    /** unlocks */
    public SingleItemRecipeBuilder func_218643_a(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        return this;
    }

    /** save(consumer, id): an id without a namespace is in "minecraft". */
    public void func_218645_a(Consumer<IFinishedRecipe> consumer, String id) {
        // The game throws IllegalStateException when the id equals the result's item id or no
        // unlock criterion was added; this stub checks neither.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:stonecutting");
        json.add("ingredient", ingredient.func_200304_c());
        json.addProperty("result", String.valueOf(result.getRegistryName()));
        json.addProperty("count", count);
        consumer.accept(new FinishedRecipe(new ResourceLocation(id), json, advancement, "misc"));
    }
}
