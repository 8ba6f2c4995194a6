// Stand-in for the game: net.minecraft.world.IWorldReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IWorldReader extends IBlockDisplayReader {
    Biome func_226691_t_(BlockPos pos);

    boolean func_201670_d();

    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    /** getHeight(type, x, z): one above the highest block that counts for the height map, 0 when there is none. */
    default int func_201676_a(net.minecraft.world.gen.Heightmap.Type type, int x, int z) {
        for (int y = func_217301_I() - 1; y >= 0; y--) {
            if (type.counts(func_180495_p(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return 0;
    }

    /** getMaxBuildHeight */
    default int func_217301_I() {
        return 256;
    }

    /** getMaxLightLevel */
    default int func_201572_C() {
        return 15;
    }
}
