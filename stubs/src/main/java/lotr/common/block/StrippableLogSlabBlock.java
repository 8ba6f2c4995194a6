// Stand-in for the host mod: lotr.common.block.StrippableLogSlabBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's log slab that an axe strips. */
public class StrippableLogSlabBlock extends lotr.common.block.LogSlabBlock {
    public StrippableLogSlabBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
