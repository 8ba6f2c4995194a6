// Stand-in for the game: net.minecraft.block.AbstractFireBlock.
package net.minecraft.block;

/** fire. */
public abstract class AbstractFireBlock extends Block {
    public AbstractFireBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
