// Stand-in for the game: net.minecraft.util.IItemProvider.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
