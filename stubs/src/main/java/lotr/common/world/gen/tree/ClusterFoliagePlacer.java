// Stand-in for the host mod: lotr.common.world.gen.tree.ClusterFoliagePlacer.
package lotr.common.world.gen.tree;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.foliageplacer.FoliagePlacerType;

/** A ball of leaves of the radius around each foliage place. */
public class ClusterFoliagePlacer extends FoliagePlacer {
    /**
     * Its codec is null here, so this type cannot encode or decode a placer, unlike the host's
     * type.
     */
    public static final FoliagePlacerType<ClusterFoliagePlacer> TYPE = new FoliagePlacerType<>(null);

    public ClusterFoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
        super(radius, offset);
    }

    @Override
    protected FoliagePlacerType<?> func_230371_a_() {
        return TYPE;
    }

    @Override
    protected void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box) {
        for (int y = -radius; y <= radius; y++) {
            func_236753_a_(world, random, config, foliage.func_236763_a_(), radius, leaves, y + offset, false, box);
        }
    }

    @Override
    public int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config) {
        return 0;
    }

    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean doubleTrunk) {
        return dx * dx + y * y + dz * dz > radius * radius + 1;
    }
}
