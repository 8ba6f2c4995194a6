// Stand-in for the host mod: lotr.common.block.LOTRFenceBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's fence. */
public class LOTRFenceBlock extends net.minecraft.block.FenceBlock {
    public LOTRFenceBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
