// Stand-in for the game: net.minecraft.block.ChainBlock.
package net.minecraft.block;

/** A chain. */
public class ChainBlock extends Block {
    public ChainBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
