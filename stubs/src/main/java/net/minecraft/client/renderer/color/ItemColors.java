// Stand-in for the game: net.minecraft.client.renderer.color.ItemColors.
package net.minecraft.client.renderer.color;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** The item tint handlers, one per item. */
public class ItemColors {
    private final Map<Item, IItemColor> colors = new IdentityHashMap<>();

    /** register(handler, items...) */
    public void func_199877_a(IItemColor color, IItemProvider... items) {
        for (IItemProvider item : items) {
            colors.put(item.func_199767_j(), color);
        }
    }

    /** getColor(stack, tintIndex): the handler's tint, or -1 (no tint) without one. */
    public int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor color = colors.get(stack.func_77973_b());
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }
}
