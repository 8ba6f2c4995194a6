// Stand-in for the host mod: lotr.common.block.AxialSlabBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SlabBlock;

/** The host's slab that can also lie along the X or Z axis (the axis is a block state property). */
public class AxialSlabBlock extends SlabBlock {
    public AxialSlabBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** A slab with the properties of the given full block. */
    public AxialSlabBlock(AbstractBlock block) {
        this(AbstractBlock.Properties.func_200950_a(block));
    }
}
