// Stand-in for the game: net.minecraft.block.DoorBlock.
package net.minecraft.block;

/** A door (only named here). */
public class DoorBlock extends Block {
    public DoorBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
