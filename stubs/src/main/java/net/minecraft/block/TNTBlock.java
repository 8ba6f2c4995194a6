// Stand-in for the game: net.minecraft.block.TNTBlock.
package net.minecraft.block;

/** TNT: a block that fire, redstone or an explosion sets off (the subclass says how). */
public class TNTBlock extends Block {
    public TNTBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
