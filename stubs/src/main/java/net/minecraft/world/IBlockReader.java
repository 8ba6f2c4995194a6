// Stand-in for the game: net.minecraft.world.IBlockReader.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);

    TileEntity func_175625_s(BlockPos pos);

    /** getFluidState: the fluid of the block state there. */
    default net.minecraft.fluid.FluidState func_204610_c(BlockPos pos) {
        return func_180495_p(pos).func_204520_s();
    }

    default int func_217298_h() {
        return 256;
    }
}
