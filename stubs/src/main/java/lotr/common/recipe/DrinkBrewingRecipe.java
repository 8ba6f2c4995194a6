// Stand-in for the host mod: lotr.common.recipe.DrinkBrewingRecipe.
package lotr.common.recipe;

import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A keg recipe: when every ingredient is in the keg, it brews the result over its brew time. */
public class DrinkBrewingRecipe implements net.minecraft.item.crafting.IRecipe<IInventory> {
    private final ResourceLocation id;
    private final List<Ingredient> ingredients;
    private final ItemStack result;
    private final int brewTime;

    public DrinkBrewingRecipe(ResourceLocation id, List<Ingredient> ingredients, ItemStack result, int brewTime) {
        this.id = id;
        this.ingredients = ingredients;
        this.result = result;
        this.brewTime = brewTime;
    }

    @Override
    public boolean func_77569_a(IInventory inv, World world) {
        for (Ingredient ingredient : ingredients) {
            boolean found = false;
            for (int i = 0; i < inv.func_70302_i_() && !found; i++) {
                found = ingredient.test(inv.func_70301_a(i));
            }
            if (!found) {
                return false;
            }
        }
        return true;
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
    public ResourceLocation func_199560_c() {
        return id;
    }

    /**
     * This stub names no serializer, while any recipe read from a data pack has a serializer that
     * reads it, so code that looks up this recipe's serializer gets null here.
     */
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return null;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return LOTRRecipes.DRINK_BREWING;
    }

    public int getBrewTime() {
        return brewTime;
    }
}
