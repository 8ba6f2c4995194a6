// Stand-in for the game: net.minecraft.block.WallBlock.
package net.minecraft.block;

/** A wall that joins its neighbours. */
public class WallBlock extends Block {
    public WallBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
