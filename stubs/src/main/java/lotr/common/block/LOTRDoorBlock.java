// Stand-in for the host mod: lotr.common.block.LOTRDoorBlock.
package lotr.common.block;

import net.minecraft.block.AbstractBlock;

/** The host's door. */
public class LOTRDoorBlock extends net.minecraft.block.DoorBlock {
    public LOTRDoorBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
