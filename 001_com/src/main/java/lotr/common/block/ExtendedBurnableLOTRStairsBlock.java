package lotr.common.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;

/**
 * Stairs that burn but are not wood: the block tag generator keeps them out of the wooden stairs.
 */
public class ExtendedBurnableLOTRStairsBlock extends LOTRStairsBlock {
    public ExtendedBurnableLOTRStairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
        super(state, properties);
    }
}
