// Stand-in for the host mod: lotr.common.block.LOTRSaplingBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.trees.Tree;

/** The host's sapling. */
public class LOTRSaplingBlock extends SaplingBlock {
    public LOTRSaplingBlock(Tree tree, AbstractBlock.Properties properties) {
        super(tree, properties);
    }
}
