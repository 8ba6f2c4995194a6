// Stand-in for the host mod: lotr.common.block.StrippableWoodBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's wood that an axe strips. */
public class StrippableWoodBlock extends net.minecraft.block.RotatedPillarBlock {
    public StrippableWoodBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
