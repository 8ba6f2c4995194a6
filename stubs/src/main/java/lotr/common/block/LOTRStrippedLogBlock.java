// Stand-in for the host mod: lotr.common.block.LOTRStrippedLogBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's stripped log. */
public class LOTRStrippedLogBlock extends net.minecraft.block.RotatedPillarBlock {
    public LOTRStrippedLogBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
