// Stand-in for the host mod: lotr.common.world.gen.tree.PartyTrunkPlacer.
package lotr.common.world.gen.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeature;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/** A party tree: a trunk of wood blocks with a branch out to each side at the top, foliage at each branch end and on top. */
public class PartyTrunkPlacer extends AbstractTrunkPlacer {
    private final BlockState wood;
    private final BlockState branch;

    public PartyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, BlockState wood, BlockState branch) {
        super(baseHeight, heightRandA, heightRandB);
        this.wood = wood;
        this.branch = branch;
    }

    @Override
    public List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        List<FoliagePlacer.Foliage> foliage = new ArrayList<>();
        for (int y = 0; y < height; y++) {
            put(world, pos.func_177981_b(y), wood, logs);
        }
        BlockPos top = pos.func_177981_b(height - 1);
        for (Direction d : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            BlockPos end = top.func_177967_a(d, 2);
            put(world, top.func_177972_a(d), branch, logs);
            put(world, end, branch, logs);
            foliage.add(new FoliagePlacer.Foliage(end.func_177984_a(), 0, false));
        }
        foliage.add(new FoliagePlacer.Foliage(top.func_177984_a(), 0, false));
        return foliage;
    }

    private static void put(IWorldGenerationReader world, BlockPos pos, BlockState state, Set<BlockPos> logs) {
        if (TreeFeature.func_236404_a_(world, pos)) {
            world.func_180501_a(pos, state, 19);
            logs.add(pos);
        }
    }
}
