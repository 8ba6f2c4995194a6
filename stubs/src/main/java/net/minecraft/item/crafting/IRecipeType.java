// Stand-in for the game: net.minecraft.item.crafting.IRecipeType.
package net.minecraft.item.crafting;

import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

public interface IRecipeType<T extends IRecipe<?>> {
    /** crafting */
    IRecipeType<ICraftingRecipe> field_222149_a = func_222147_a("crafting");
    /** smithing */
    IRecipeType<SmithingRecipe> field_234827_g_ = func_222147_a("smithing");
    IRecipeType<FurnaceRecipe> SMELTING = func_222147_a("smelting");
    IRecipeType<BlastingRecipe> BLASTING = func_222147_a("blasting");

    static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(String name) {
        return Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(name), new IRecipeType<T>() {
            @Override
            public String toString() {
                return name;
            }
        });
    }

    default <C extends IInventory> Optional<T> func_222148_a(IRecipe<C> recipe, World world, C inv) {
        return recipe.func_77569_a(inv, world) ? Optional.of((T) recipe) : Optional.empty();
    }
}
