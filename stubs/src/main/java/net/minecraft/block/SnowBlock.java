// Stand-in for the game: net.minecraft.block.SnowBlock.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

/** A snow layer, 1 to 8 layers thick. */
public class SnowBlock extends Block {
    /** layers */
    public static final IntegerProperty field_176315_a = IntegerProperty.func_177719_a("layers", 1, 8);

    public SnowBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176315_a, 1));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176315_a);
    }
}
