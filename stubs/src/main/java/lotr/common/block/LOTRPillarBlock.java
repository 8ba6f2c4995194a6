// Stand-in for the host mod: lotr.common.block.LOTRPillarBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's pillar. */
public class LOTRPillarBlock extends net.minecraft.block.RotatedPillarBlock {
    public LOTRPillarBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
