// Stand-in for the game: net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer.
package net.minecraft.world.gen.trunkplacer;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeature;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

/** Shapes a tree's trunk: base height plus two random parts. */
public abstract class AbstractTrunkPlacer {
    protected final int field_236906_d_;
    protected final int field_236907_e_;
    protected final int field_236908_f_;

    public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.field_236906_d_ = baseHeight;
        this.field_236907_e_ = heightRandA;
        this.field_236908_f_ = heightRandB;
    }

    /** getTreeHeight */
    public int func_236917_a_(Random random) {
        return field_236906_d_ + random.nextInt(field_236907_e_ + 1) + random.nextInt(field_236908_f_ + 1);
    }

    /** placeTrunk: sets the logs; returns where foliage goes. */
    public abstract List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config);

    /** placeLog: the trunk block where the tree may grow. */
    protected static boolean func_236911_a_(IWorldGenerationReader world, Random random, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        if (!TreeFeature.func_236404_a_(world, pos)) {
            return false;
        }
        world.func_180501_a(pos, config.field_227368_m_.func_225574_a_(random, pos), 19);
        box.func_78888_b(new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        logs.add(pos.func_185334_h());
        return true;
    }
}
