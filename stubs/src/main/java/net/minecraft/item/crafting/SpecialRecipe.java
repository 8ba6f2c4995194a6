// Stand-in for the game: net.minecraft.item.crafting.SpecialRecipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** A crafting recipe worked out in code (no fixed pattern or result). */
public abstract class SpecialRecipe implements ICraftingRecipe {
    private final ResourceLocation id;

    public SpecialRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public boolean func_192399_d() {
        return true;
    }

    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }
}
