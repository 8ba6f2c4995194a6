package lotr.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * A crafting table with two looks: ALTERNATITE picks the second one. The glitched placeholder
 * (ExtendedTwoTypeDummyBlock) turns into this table with ALTERNATITE set.
 */
public class ExtendedTwoTypeCraftingTableBlock extends Block {
    public static final BooleanProperty ALTERNATITE = BooleanProperty.func_177716_a("alternate");

    public ExtendedTwoTypeCraftingTableBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(ALTERNATITE, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(ALTERNATITE);
    }
}
