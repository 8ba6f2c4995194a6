// Stand-in for the host mod: lotr.common.block.trees.PartyableTree.
package lotr.common.block.trees;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.trees.Tree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

/** The host's tree that grows a big "party" tree from four saplings in a square, else a normal one. */
public abstract class PartyableTree extends Tree {
    protected abstract ConfiguredFeature<BaseTreeFeatureConfig, ?> getPartyTreeFeature(Random random);

    @Override
    public boolean func_230339_a_(ServerWorld world, ChunkGenerator generator, BlockPos pos, BlockState sapling, Random random) {
        for (int i = 0; i >= -1; --i) {
            for (int k = 0; k >= -1; --k) {
                BlockPos corner = pos.func_177982_a(i, 0, k);
                if (isSquare(world, corner, sapling)) {
                    ConfiguredFeature<BaseTreeFeatureConfig, ?> party = getPartyTreeFeature(random);
                    BlockState air = Blocks.field_150350_a.func_176223_P();
                    for (BlockPos p : new BlockPos[] {corner, corner.func_177982_a(1, 0, 0), corner.func_177982_a(0, 0, 1), corner.func_177982_a(1, 0, 1)}) {
                        world.func_180501_a(p, air, 4);
                    }
                    if (party.func_242765_a(world, generator, random, corner)) {
                        return true;
                    }
                    for (BlockPos p : new BlockPos[] {corner, corner.func_177982_a(1, 0, 0), corner.func_177982_a(0, 0, 1), corner.func_177982_a(1, 0, 1)}) {
                        world.func_180501_a(p, sapling, 4);
                    }
                    return false;
                }
            }
        }
        return super.func_230339_a_(world, generator, pos, sapling, random);
    }

    private static boolean isSquare(ServerWorld world, BlockPos corner, BlockState sapling) {
        return world.func_180495_p(corner).func_203425_a(sapling.func_177230_c()) && world.func_180495_p(corner.func_177982_a(1, 0, 0)).func_203425_a(sapling.func_177230_c())
                && world.func_180495_p(corner.func_177982_a(0, 0, 1)).func_203425_a(sapling.func_177230_c()) && world.func_180495_p(corner.func_177982_a(1, 0, 1)).func_203425_a(sapling.func_177230_c());
    }
}
