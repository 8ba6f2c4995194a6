// Stand-in for the game: net.minecraft.world.gen.feature.BaseTreeFeatureConfig.
package net.minecraft.world.gen.feature;

import java.util.List;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/** A tree: trunk and leaf blocks, how the trunk and the foliage are shaped, and what decorates it. */
public class BaseTreeFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227368_m_;
    public final BlockStateProvider field_227369_n_;
    public final List<TreeDecorator> field_227370_o_;
    public transient boolean field_227371_p_;
    public final FoliagePlacer field_236677_f_;
    public final AbstractTrunkPlacer field_236678_g_;
    public final TwoLayerFeature field_236679_h_;
    public final Heightmap.Type field_236681_j_;

    /**
     * There is no maximum water depth here; the game's config carries one, which its builder
     * defaults to 0.
     */
    private BaseTreeFeatureConfig(Builder b) {
        this.field_227368_m_ = b.trunk;
        this.field_227369_n_ = b.leaves;
        this.field_236677_f_ = b.foliage;
        this.field_236678_g_ = b.trunkPlacer;
        this.field_236679_h_ = b.size;
        this.field_227370_o_ = b.decorators;
        this.field_227371_p_ = b.ignoreVines;
        this.field_236681_j_ = b.heightmap;
    }

    public static class Builder {
        private final BlockStateProvider trunk;
        private final BlockStateProvider leaves;
        private final FoliagePlacer foliage;
        private final AbstractTrunkPlacer trunkPlacer;
        private final TwoLayerFeature size;
        private List<TreeDecorator> decorators = ImmutableList.of();
        private boolean ignoreVines;
        /**
         * Defaults to OCEAN_FLOOR_WG here; the game's builder defaults to OCEAN_FLOOR, which this
         * stub's Heightmap.Type lacks.
         */
        private Heightmap.Type heightmap = Heightmap.Type.OCEAN_FLOOR_WG;

        public Builder(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, TwoLayerFeature size) {
            this.trunk = trunk;
            this.leaves = leaves;
            this.foliage = foliage;
            this.trunkPlacer = trunkPlacer;
            this.size = size;
        }

        /** ignoreVines */
        public Builder func_236700_a_() {
            this.ignoreVines = true;
            return this;
        }

        /** decorators */
        public Builder func_236703_a_(List<TreeDecorator> decorators) {
            this.decorators = decorators;
            return this;
        }

        /** heightmap */
        public Builder func_236702_a_(Heightmap.Type heightmap) {
            this.heightmap = heightmap;
            return this;
        }

        /** build */
        public BaseTreeFeatureConfig func_225568_b_() {
            return new BaseTreeFeatureConfig(this);
        }
    }
}
