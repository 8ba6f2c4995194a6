// Stand-in for the game: net.minecraft.world.gen.feature.RandomPatchFeature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

/** Tries to put the patch's block at spread-out air spots that stand on an allowed block. */
public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
    public RandomPatchFeature() {
        super(null);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
        // This projects with MOTION_BLOCKING, while the game uses WORLD_SURFACE_WG.
        BlockPos origin = config.field_227298_k_ ? new BlockPos(pos.func_177958_n(), world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()) : pos;
        int placed = 0;
        for (int i = 0; i < config.field_227293_f_; i++) {
            BlockPos at = origin.func_177982_a(random.nextInt(config.field_227294_g_ + 1) - random.nextInt(config.field_227294_g_ + 1),
                    random.nextInt(config.field_227295_h_ + 1) - random.nextInt(config.field_227295_h_ + 1),
                    random.nextInt(config.field_227296_i_ + 1) - random.nextInt(config.field_227296_i_ + 1));
            BlockState below = world.func_180495_p(at.func_177977_b());
            // The game also checks the blacklist, replaceability, water needs and whether the
            // state may stand here.
            if (world.func_175623_d(at) && (config.field_227291_c_.isEmpty() || config.field_227291_c_.contains(below.func_177230_c()))) {
                config.field_227290_b_.func_225567_a_(world, at, config.field_227289_a_.func_225574_a_(random, at), random);
                placed++;
            }
        }
        return placed > 0;
    }
}
