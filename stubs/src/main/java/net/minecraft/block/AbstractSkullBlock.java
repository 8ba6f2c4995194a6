// Stand-in for the game: net.minecraft.block.AbstractSkullBlock.
package net.minecraft.block;

/** a mob head. */
public abstract class AbstractSkullBlock extends Block {
    public AbstractSkullBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
