// Stand-in for the game: net.minecraft.item.crafting.ShapelessRecipe.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A crafting-grid recipe of ingredients in any cells: each filled cell takes one ingredient, and every ingredient is met. */
public class ShapelessRecipe implements ICraftingRecipe {
    private final ResourceLocation id;
    final JsonObject json;
    private final NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
    private final ItemStack result;

    /**
     * The recipe is read straight from its JSON; in the game the serializer parses it, and that
     * serializer rejects an empty or over-long ingredient list, a check this stub lacks.
     */
    ShapelessRecipe(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
        for (JsonElement ingredient : JSONUtils.func_151214_t(json, "ingredients")) {
            ingredients.add(Ingredient.func_199802_a(ingredient));
        }
        this.result = IRecipeSerializer.itemStack(JSONUtils.func_152754_s(json, "result"));
    }

    @Override
    public boolean func_77569_a(CraftingInventory inv, World world) {
        List<Ingredient> left = new ArrayList<>(ingredients);
        for (int slot = 0; slot < inv.func_70302_i_(); slot++) {
            ItemStack stack = inv.func_70301_a(slot);
            if (stack.func_190926_b()) {
                continue;
            }
            int met = 0;
            // Each stack takes the first remaining ingredient it fits, with no backtracking,
            // unlike the game, which searches for a full matching of stacks to ingredients.
            while (met < left.size() && !left.get(met).test(stack)) {
                met++;
            }
            if (met == left.size()) {
                return false;
            }
            left.remove(met);
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return ingredients;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.CRAFTING_SHAPELESS;
    }
}
