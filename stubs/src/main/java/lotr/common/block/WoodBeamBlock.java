// Stand-in for the host mod: lotr.common.block.WoodBeamBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's wooden beam. */
public class WoodBeamBlock extends net.minecraft.block.RotatedPillarBlock {
    public WoodBeamBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
