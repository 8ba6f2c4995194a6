// Stand-in for the game: net.minecraft.world.ISeedReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** The world region that generation writes into, with the world seed. */
public interface ISeedReader extends IServerWorld {
    /** getSeed */
    long func_72905_C();

    /** isLoaded: whether the block's chunk is in the region. */
    boolean func_175667_e(BlockPos pos);

    /** isWaterAt */
    default boolean func_201671_F(BlockPos pos) {
        return !func_180495_p(pos).func_204520_s().func_206888_e();
    }
}
