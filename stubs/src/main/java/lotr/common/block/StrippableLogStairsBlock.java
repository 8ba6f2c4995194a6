// Stand-in for the host mod: lotr.common.block.StrippableLogStairsBlock.
package lotr.common.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;

/** The host's stairs of log. */
public class StrippableLogStairsBlock extends LogStairsBlock {
    public StrippableLogStairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
        super(state, properties);
    }
}
