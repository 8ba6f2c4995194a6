// Stand-in for the game: net.minecraft.item.crafting.RecipeManager.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The recipes the server knows, by id; each has its recipe type. A reload reads every data/&lt;ns&gt;/recipes/*.json
 * through the serializer its "type" names (a recipe that fails to load is reported and left out).
 */
public class RecipeManager extends net.minecraft.client.resources.JsonReloadListener {
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

    public RecipeManager() {
        super(new com.google.gson.Gson(), "recipes");
    }

    @Override
    protected void func_212853_a_(Map<ResourceLocation, com.google.gson.JsonElement> files, net.minecraft.resources.IResourceManager resourceManager, net.minecraft.profiler.IProfiler profiler) {
        // Earlier recipes are never cleared, so a recipe dropped from the data survives a reload;
        // the game replaces its whole recipe map on each reload.
        for (Map.Entry<ResourceLocation, com.google.gson.JsonElement> file : files.entrySet()) {
            try {
                com.google.gson.JsonObject json = file.getValue().getAsJsonObject();
                ResourceLocation type = new ResourceLocation(net.minecraft.util.JSONUtils.func_151200_h(json, "type"));
                IRecipeSerializer<?> serializer = net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                if (serializer == null) {
                    throw new com.google.gson.JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
                }
                recipes.put(file.getKey(), serializer.func_199425_a_(file.getKey(), json));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + file.getKey() + ": " + e);
            }
        }
    }

    /** byKey */
    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) {
        return Optional.ofNullable(recipes.get(id));
    }

    public void addRecipe(IRecipe<?> recipe) {
        recipes.put(recipe.func_199560_c(), recipe);
    }

    /** getRecipeFor: the first recipe of that type matching the inventory. */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        for (IRecipe<?> recipe : recipes.values()) {
            if (recipe.func_222127_g() == type) {
                Optional<T> match = type.func_222148_a((IRecipe<C>) recipe, world, inventory);
                if (match.isPresent()) {
                    return match;
                }
            }
        }
        return Optional.empty();
    }

    /** getRecipesFor: every recipe of that type matching the inventory. */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> java.util.List<T> func_215370_b(IRecipeType<T> type, C inventory, World world) {
        java.util.List<T> out = new java.util.ArrayList<>();
        for (IRecipe<?> recipe : recipes.values()) {
            if (recipe.func_222127_g() == type) {
                type.func_222148_a((IRecipe<C>) recipe, world, inventory).ifPresent(out::add);
            }
        }
        // Matches come in load order, unlike the game, which sorts them by their result's
        // translation key.
        return out;
    }
}
