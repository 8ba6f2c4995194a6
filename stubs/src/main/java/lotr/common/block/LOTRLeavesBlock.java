// Stand-in for the host mod: lotr.common.block.LOTRLeavesBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's leaves. */
public class LOTRLeavesBlock extends net.minecraft.block.LeavesBlock {
    public LOTRLeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
