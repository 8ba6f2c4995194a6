// Stand-in for the host mod: lotr.common.block.LOTRStrippedWoodBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's stripped wood. */
public class LOTRStrippedWoodBlock extends net.minecraft.block.RotatedPillarBlock {
    public LOTRStrippedWoodBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
