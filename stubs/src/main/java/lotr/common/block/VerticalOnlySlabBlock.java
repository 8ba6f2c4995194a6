// Stand-in for the host mod: lotr.common.block.VerticalOnlySlabBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SlabBlock;

/** The host's slab that stands only upright. */
public class VerticalOnlySlabBlock extends SlabBlock {
    public VerticalOnlySlabBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
