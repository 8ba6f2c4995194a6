// Stand-in for the game: net.minecraft.block.FenceBlock.
package net.minecraft.block;

/** A fence post (its connections are not stood in). */
public class FenceBlock extends Block {
    public FenceBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
