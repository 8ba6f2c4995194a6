// Stand-in for the game: net.minecraft.block.VineBlock.
package net.minecraft.block;

/** A vine hanging on the faces of blocks. */
public class VineBlock extends Block {
    public VineBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
