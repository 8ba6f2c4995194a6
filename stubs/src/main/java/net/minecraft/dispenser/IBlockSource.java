// Stand-in for the game: net.minecraft.dispenser.IBlockSource.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** A dispensing block: its world, position (its centre as the IPosition), state and tile entity. */
public interface IBlockSource extends IPosition {
    BlockPos func_180699_d();

    BlockState func_189992_e();

    <T extends TileEntity> T func_150835_j();

    ServerWorld func_197524_h();
}
