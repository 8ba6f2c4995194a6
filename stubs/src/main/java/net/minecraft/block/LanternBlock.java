// Stand-in for the game: net.minecraft.block.LanternBlock.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/** A lantern: stands on a block or hangs under one; it falls off when that support goes. */
public class LanternBlock extends Block {
    public static final BooleanProperty field_220278_a = BlockStateProperties.field_208197_x;
    public static final BooleanProperty field_242675_b = BlockStateProperties.field_208198_y;

    public LanternBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_220278_a, false).func_206870_a(field_242675_b, false));
    }

    /** Placed hanging when put against the underside of a block. */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The game tries up and down in the player's looking order, keeps the first supported one
        // and sets waterlogged from the fluid here; this stub uses the clicked face and leaves it
        // dry.
        BlockState state = this.func_176223_P().func_206870_a(field_220278_a, context.func_196000_l() == Direction.DOWN);
        return state.func_196955_c(context.func_195991_k(), context.func_195995_a()) ? state : null;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        Direction toSupport = state.func_177229_b(field_220278_a) ? Direction.UP : Direction.DOWN;
        return Block.func_220055_a(world, pos.func_177972_a(toSupport), toSupport.func_176734_d());
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        Direction toSupport = state.func_177229_b(field_220278_a) ? Direction.UP : Direction.DOWN;
        return facing == toSupport && !state.func_196955_c(world, pos) ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220278_a, field_242675_b);
    }
}
