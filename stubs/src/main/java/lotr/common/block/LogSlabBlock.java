// Stand-in for the host mod: lotr.common.block.LogSlabBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's slab of log. */
public class LogSlabBlock extends lotr.common.block.AxialSlabBlock {
    public LogSlabBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
