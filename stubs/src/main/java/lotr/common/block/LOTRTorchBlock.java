// Stand-in for the host mod: lotr.common.block.LOTRTorchBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's torch. */
public class LOTRTorchBlock extends net.minecraft.block.Block {
    public LOTRTorchBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
