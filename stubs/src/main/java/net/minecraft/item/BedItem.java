// Stand-in for the game: net.minecraft.item.BedItem.
package net.minecraft.item;

import net.minecraft.block.Block;

/** A bed's item: places the bed's foot, and the bed block sets its head when told who placed it. */
public class BedItem extends BlockItem {
    public BedItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
