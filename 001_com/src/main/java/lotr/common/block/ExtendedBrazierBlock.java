package lotr.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

/**
 * A brazier of the mod; the block tag generator tags it with the torches and lanterns.
 */
public class ExtendedBrazierBlock extends Block {
    public ExtendedBrazierBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
