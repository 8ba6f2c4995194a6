// Stand-in for the host mod: lotr.common.block.LOTRFenceGateBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's fence gate. */
public class LOTRFenceGateBlock extends net.minecraft.block.Block {
    public LOTRFenceGateBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
