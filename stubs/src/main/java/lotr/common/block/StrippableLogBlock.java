// Stand-in for the host mod: lotr.common.block.StrippableLogBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's log that an axe strips. */
public class StrippableLogBlock extends net.minecraft.block.RotatedPillarBlock {
    public StrippableLogBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
