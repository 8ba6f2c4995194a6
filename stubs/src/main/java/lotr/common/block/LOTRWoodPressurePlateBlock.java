// Stand-in for the host mod: lotr.common.block.LOTRWoodPressurePlateBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's wooden pressure plate. */
public class LOTRWoodPressurePlateBlock extends net.minecraft.block.Block {
    public LOTRWoodPressurePlateBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
