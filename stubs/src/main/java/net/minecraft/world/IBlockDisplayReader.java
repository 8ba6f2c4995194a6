// Stand-in for the game: net.minecraft.world.IBlockDisplayReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IBlockDisplayReader extends IBlockReader {
    /** No light engine here: every position has full light. */
    default int func_226659_b_(BlockPos pos, int skyDarken) {
        return 15;
    }

    default boolean func_226660_f_(BlockPos pos) {
        return true;
    }
}
