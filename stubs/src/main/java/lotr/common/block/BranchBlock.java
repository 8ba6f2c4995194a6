// Stand-in for the host mod: lotr.common.block.BranchBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's branch. */
public class BranchBlock extends net.minecraft.block.Block {
    public BranchBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
