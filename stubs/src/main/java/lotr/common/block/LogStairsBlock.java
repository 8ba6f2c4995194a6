// Stand-in for the host mod: lotr.common.block.LogStairsBlock.
package lotr.common.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;

/** The host's stairs of log. */
public class LogStairsBlock extends LOTRStairsBlock {
    public LogStairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
        super(state, properties);
    }
}
