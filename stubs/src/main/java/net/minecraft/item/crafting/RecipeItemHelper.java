// Stand-in for the game: net.minecraft.item.crafting.RecipeItemHelper.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Counts the stacks on hand for the recipe book. */
public class RecipeItemHelper {
    private final List<ItemStack> stacks = new ArrayList<>();

    /** accountStack */
    public void func_194112_a(ItemStack stack) {
        if (!stack.func_190926_b()) {
            stacks.add(stack.func_77946_l());
        }
    }

    public List<ItemStack> getStacks() {
        return stacks;
    }
}
