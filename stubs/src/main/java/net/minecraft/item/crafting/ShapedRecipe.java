// Stand-in for the game: net.minecraft.item.crafting.ShapedRecipe.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A crafting-grid recipe of a pattern: rows of the symbols its key names (a space is an empty cell), matched anywhere
 * in the grid, as drawn or mirrored, with every other cell empty.
 */
public class ShapedRecipe implements ICraftingRecipe {
    private final ResourceLocation id;
    final JsonObject json;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
    private final ItemStack result;

    ShapedRecipe(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
        JsonObject key = JSONUtils.func_152754_s(json, "key");
        int rows = 0;
        // Rows are not checked for equal width or trimmed of blank edges as in the game, and a
        // symbol missing from the key fails as a null ingredient rather than with the game's
        // undefined-symbol error.
        for (JsonElement row : JSONUtils.func_151214_t(json, "pattern")) {
            for (char symbol : row.getAsString().toCharArray()) {
                ingredients.add(symbol == ' ' ? Ingredient.field_193370_a : Ingredient.func_199802_a(key.get(String.valueOf(symbol))));
            }
            rows++;
        }
        this.height = rows;
        // An empty pattern gives a 0 by 0 recipe here; the game rejects it.
        this.width = rows == 0 ? 0 : ingredients.size() / rows;
        this.result = IRecipeSerializer.itemStack(JSONUtils.func_152754_s(json, "result"));
    }

    @Override
    public boolean func_77569_a(CraftingInventory inv, World world) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; y++) {
                if (fits(inv, x, y, false) || fits(inv, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean fits(CraftingInventory inv, int left, int top, boolean mirrored) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int px = x - left;
                int py = y - top;
                Ingredient wanted = px >= 0 && py >= 0 && px < width && py < height
                        ? ingredients.get(py * width + (mirrored ? width - 1 - px : px)) : Ingredient.field_193370_a;
                if (!wanted.test(inv.func_70301_a(x + y * inv.func_174922_i()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width >= this.width && height >= this.height;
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
        return IRecipeSerializer.CRAFTING_SHAPED;
    }
}
