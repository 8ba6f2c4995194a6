// Stand-in for the game: net.minecraft.block.LeavesBlock.
package net.minecraft.block;

/** Tree leaves. */
public class LeavesBlock extends Block {
    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
