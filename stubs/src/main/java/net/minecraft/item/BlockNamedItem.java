// Stand-in for the game: net.minecraft.item.BlockNamedItem.
package net.minecraft.item;

import net.minecraft.block.Block;

/** An item with its own name that places a block (seeds, berries). */
public class BlockNamedItem extends BlockItem {
    public BlockNamedItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
