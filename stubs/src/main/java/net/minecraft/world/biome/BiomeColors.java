// Stand-in for the game: net.minecraft.world.biome.BiomeColors.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;

public class BiomeColors {
    /** Grass colour at a place: from its biome's temperature and downfall, or the default. */
    public static int func_228358_a_(IBlockDisplayReader world, BlockPos pos) {
        if (world instanceof net.minecraft.world.IWorldReader) {
            Biome b = ((net.minecraft.world.IWorldReader) world).func_226691_t_(pos);
            if (b != null) {
                return GrassColors.func_77480_a(b.func_242445_k(), b.func_76727_i());
            }
        }
        return GrassColors.func_228060_a_();
    }
}
