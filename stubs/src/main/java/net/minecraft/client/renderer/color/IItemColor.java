// Stand-in for the game: net.minecraft.client.renderer.color.IItemColor.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

/** The tint of an item model's layer. */
public interface IItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
