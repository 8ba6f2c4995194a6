// Stand-in for the game: net.minecraft.block.HorizontalBlock.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Lacks the game's rotate and mirror of this facing.
 */
public abstract class HorizontalBlock extends Block {
    public static final DirectionProperty field_185512_D = BlockStateProperties.field_208157_J;

    protected HorizontalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
