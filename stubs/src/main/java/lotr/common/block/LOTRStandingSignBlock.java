// Stand-in for the host mod: lotr.common.block.LOTRStandingSignBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's standing sign. */
public class LOTRStandingSignBlock extends net.minecraft.block.Block {
    public LOTRStandingSignBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
