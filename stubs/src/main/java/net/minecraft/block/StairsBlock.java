// Stand-in for the game: net.minecraft.block.StairsBlock.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;

public class StairsBlock extends Block {
    public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
    public static final EnumProperty<Half> field_176308_b = EnumProperty.func_177709_a("half", Half.class);
    public static final EnumProperty<StairsShape> field_176310_M = EnumProperty.func_177709_a("shape", StairsShape.class);

    private final Supplier<BlockState> stateSupplier;

    public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
        // Unlike the game, no default state is set here (the game starts facing north, bottom
        // half, straight, not waterlogged), and the model state is only stored.
        super(properties);
        this.stateSupplier = state;
    }

    public StairsBlock(BlockState state, AbstractBlock.Properties properties) {
        this(() -> state, properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176309_a, field_176308_b, field_176310_M, BlockStateProperties.field_208198_y);
    }
}
