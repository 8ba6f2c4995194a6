// Stand-in for the host mod: lotr.common.block.LOTRPlanksBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's planks. */
public class LOTRPlanksBlock extends net.minecraft.block.Block {
    public LOTRPlanksBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
