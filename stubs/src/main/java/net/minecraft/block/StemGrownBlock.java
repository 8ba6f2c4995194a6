// Stand-in for the game: net.minecraft.block.StemGrownBlock.
package net.minecraft.block;

/** A fruit a stem grows beside it (pumpkin, melon). */
public abstract class StemGrownBlock extends Block {
    public StemGrownBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
