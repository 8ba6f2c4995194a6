// Stand-in for the host mod: lotr.common.block.LOTRStairsBlock.
package lotr.common.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;

/** The host's stairs. */
public class LOTRStairsBlock extends StairsBlock {
    public LOTRStairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
        super(state, properties);
    }
}
