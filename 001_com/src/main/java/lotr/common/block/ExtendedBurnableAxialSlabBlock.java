package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/**
 * An axial slab that burns but is not wood: the block tag generator keeps it out of the wooden
 * slabs.
 */
public class ExtendedBurnableAxialSlabBlock extends AxialSlabBlock {
    public ExtendedBurnableAxialSlabBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
