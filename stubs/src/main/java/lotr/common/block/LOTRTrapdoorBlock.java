// Stand-in for the host mod: lotr.common.block.LOTRTrapdoorBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's trapdoor. */
public class LOTRTrapdoorBlock extends net.minecraft.block.TrapDoorBlock {
    public LOTRTrapdoorBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
