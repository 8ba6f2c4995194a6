// Stand-in for the host mod: lotr.common.block.LOTRWallBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's wall. */
public class LOTRWallBlock extends net.minecraft.block.WallBlock {
    public LOTRWallBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
