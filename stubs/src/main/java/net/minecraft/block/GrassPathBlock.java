// Stand-in for the game: net.minecraft.block.GrassPathBlock.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;

/** A path: turns back to dirt when a solid block covers it (on the next tick). */
public class GrassPathBlock extends Block {
    public GrassPathBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return !this.func_176223_P().func_196955_c(context.func_195991_k(), context.func_195995_a())
                ? Block.func_199601_a(this.func_176223_P(), Blocks.field_150346_d.func_176223_P(), context.func_195991_k(), context.func_195995_a())
                : super.func_196258_a(context);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        if (facing == Direction.UP && !state.func_196955_c(world, pos)) {
            world.func_205220_G_().func_205360_a(pos, this, 1);
        }
        return state;
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        world.func_175656_a(pos, Block.func_199601_a(state, Blocks.field_150346_d.func_176223_P(), world, pos));
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        BlockState above = world.func_180495_p(pos.func_177984_a());
        // The game also allows a fence gate on top; here any solid material above fails.
        return !above.func_185904_a().func_76220_a();
    }
}
