// Stand-in for the game: net.minecraft.item.BlockItem.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Item.field_179220_a.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    public Block getBlock() {
        return func_179223_d();
    }

    @Override
    public String func_77658_a() {
        return block.func_149739_a();
    }
}
