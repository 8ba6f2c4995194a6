// Stand-in for the game: net.minecraft.block.IWaterLoggable.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** A block that can hold a water source (its "waterlogged" property). */
public interface IWaterLoggable {
    /** placeLiquid: water goes into a dry block. */
    default boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, FluidState fluid) {
        if (!state.func_177229_b(BlockStateProperties.field_208198_y) && fluid.func_206886_c() == Fluids.field_204546_a) {
            world.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, true), 3);
            return true;
        }
        return false;
    }
}
