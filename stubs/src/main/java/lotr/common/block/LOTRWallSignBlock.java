// Stand-in for the host mod: lotr.common.block.LOTRWallSignBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's wall sign. */
public class LOTRWallSignBlock extends net.minecraft.block.Block {
    public LOTRWallSignBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
