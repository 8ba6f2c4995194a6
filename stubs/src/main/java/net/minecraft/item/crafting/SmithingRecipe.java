// Stand-in for the game: net.minecraft.item.crafting.SmithingRecipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A smithing-table recipe: a base (slot 0) and an addition (slot 1) make the result, keeping the base's tag. */
public abstract class SmithingRecipe implements IRecipe<IInventory> {
    /**
     * The class is abstract and gives no serializer here, unlike the game's concrete class, which
     * returns the smithing serializer.
     */
    private final Ingredient base;
    private final Ingredient addition;
    private final ItemStack result;
    private final ResourceLocation id;

    public SmithingRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
        this.id = id;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    @Override
    public boolean func_77569_a(IInventory inv, World world) {
        return base.test(inv.func_70301_a(0)) && addition.test(inv.func_70301_a(1));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        ItemStack out = result.func_77946_l();
        if (inv.func_70301_a(0).func_77978_p() != null) {
            out.func_77982_d(inv.func_70301_a(0).func_77978_p().func_74737_b());
        }
        return out;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= 2;
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    /** isAdditionIngredient */
    public boolean func_241456_a_(ItemStack stack) {
        return addition.test(stack);
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return IRecipeType.field_234827_g_;
    }
}
