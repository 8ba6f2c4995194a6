// Stand-in for the game: net.minecraft.world.lighting.LightEngine.
package net.minecraft.world.lighting;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** No light is computed here; only the rule for how much light one block lets into the next. */
public abstract class LightEngine {
    /**
     * getLightBlockInto: the light lost going from the first block into the second one on the given side,
     * which is the second block's own light block value.
     */
    public static int func_215613_a(IBlockReader world, BlockState fromState, BlockPos fromPos, BlockState toState, BlockPos toPos, Direction dir, int toLightBlock) {
        return toLightBlock;
    }
}
