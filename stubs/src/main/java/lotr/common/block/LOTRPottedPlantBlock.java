// Stand-in for the host mod: lotr.common.block.LOTRPottedPlantBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's plant in a pot. */
public class LOTRPottedPlantBlock extends net.minecraft.block.FlowerPotBlock {
    public LOTRPottedPlantBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
