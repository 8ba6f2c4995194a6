// Stand-in for the game: net.minecraft.block.BushBlock.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

/** A plant that stands on grass, dirt or farmland. */
public class BushBlock extends Block {
    public BushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** mayPlaceOn */
    protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos) {
        Block block = state.func_177230_c();
        // Unlike the game, coarse dirt and podzol are refused here.
        return block == Blocks.field_196658_i || block == Blocks.field_150346_d || block instanceof FarmlandBlock;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        return func_200014_a_(world.func_180495_p(below), world, below);
    }
}
