// Stand-in for the game: net.minecraft.world.gen.feature.OreFeature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** A vein: size steps of a random walk from the position, each replacing a target block with the ore. */
public class OreFeature extends Feature<OreFeatureConfig> {
    public OreFeature() {
        super(null);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
        boolean placed = false;
        BlockPos at = pos;
        for (int i = 0; i < config.field_202442_c; i++) {
            if (config.field_202443_a.func_215181_a(world.func_180495_p(at), random)) {
                placed |= world.func_180501_a(at, config.field_202444_b, 2);
            }
            at = at.func_177982_a(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
        }
        return placed;
    }
}
