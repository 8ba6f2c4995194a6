// Stand-in for the game: net.minecraft.dispenser.IDispenseItemBehavior.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

/** What a dispenser does with a stack: returns what is left of it. */
public interface IDispenseItemBehavior {
    ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
