// Stand-in for the game: net.minecraft.client.renderer.color.BlockColors.
package net.minecraft.client.renderer.color;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

/** The block tint handlers, one per block. */
public class BlockColors {
    private final Map<Block, IBlockColor> colors = new IdentityHashMap<>();

    /** register(handler, blocks...) */
    public void func_186722_a(IBlockColor color, Block... blocks) {
        for (Block block : blocks) {
            colors.put(block, color);
        }
    }

    /** getColor(state, world, pos, tintIndex): the handler's tint, or -1 (no tint) without one. */
    public int func_228054_a_(BlockState state, IBlockDisplayReader world, BlockPos pos, int tintIndex) {
        IBlockColor color = colors.get(state.func_177230_c());
        return color == null ? -1 : color.func_228054_a_(state, world, pos, tintIndex);
    }
}
