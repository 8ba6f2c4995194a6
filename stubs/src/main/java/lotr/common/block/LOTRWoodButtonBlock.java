// Stand-in for the host mod: lotr.common.block.LOTRWoodButtonBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's wooden button. */
public class LOTRWoodButtonBlock extends net.minecraft.block.Block {
    public LOTRWoodButtonBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
