// Stand-in for the game: net.minecraft.item.crafting.AbstractCookingRecipe.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A recipe of a furnace kind: the ingredient in the input slot (0) cooks into the result (an item id). */
public abstract class AbstractCookingRecipe implements IRecipe<IInventory> {
    private final IRecipeType<?> type;
    private final ResourceLocation id;
    final JsonObject json;
    private final Ingredient ingredient;
    private final ItemStack result;

    AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, JsonObject json) {
        this.type = type;
        this.id = id;
        this.json = json;
        // Reads only the ingredient and the result; the game's cooking recipes also read a group,
        // experience and cooking time, which this stub keeps nowhere.
        this.ingredient = Ingredient.func_199802_a(json.get("ingredient"));
        JsonObject result = new JsonObject();
        result.addProperty("item", JSONUtils.func_151200_h(json, "result"));
        this.result = IRecipeSerializer.itemStack(result);
    }

    @Override
    public boolean func_77569_a(IInventory inv, World world) {
        return ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return true;
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return NonNullList.func_193580_a(Ingredient.field_193370_a, ingredient);
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return type;
    }
}
