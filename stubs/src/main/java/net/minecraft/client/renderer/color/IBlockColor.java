// Stand-in for the game: net.minecraft.client.renderer.color.IBlockColor.
package net.minecraft.client.renderer.color;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

/** The tint of a block's layer; world and position may be null (as for an item). */
public interface IBlockColor {
    /** getColor(state, world, pos, tintIndex) */
    int func_228054_a_(BlockState state, IBlockDisplayReader world, BlockPos pos, int tintIndex);
}
