// Stand-in for the game: net.minecraft.world.gen.feature.BlockClusterFeatureConfig.
package net.minecraft.world.gen.feature;

import java.util.Collections;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/** A patch: the blocks, how they are put down, how many tries, how far spread, on what. */
public class BlockClusterFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227289_a_;
    public final BlockPlacer field_227290_b_;
    public final Set<Block> field_227291_c_;
    public final int field_227293_f_;
    public final int field_227294_g_;
    public final int field_227295_h_;
    public final int field_227296_i_;
    public final boolean field_227298_k_;

    private BlockClusterFeatureConfig(Builder b) {
        this.field_227289_a_ = b.provider;
        this.field_227290_b_ = b.placer;
        this.field_227291_c_ = b.whitelist;
        this.field_227293_f_ = b.tries;
        this.field_227294_g_ = b.xspread;
        this.field_227295_h_ = b.yspread;
        this.field_227296_i_ = b.zspread;
        this.field_227298_k_ = b.project;
    }

    public static class Builder {
        private final BlockStateProvider provider;
        private final BlockPlacer placer;
        private Set<Block> whitelist = Collections.emptySet();
        private int tries = 64;
        private int xspread = 7;
        private int yspread = 3;
        private int zspread = 7;
        private boolean project = true;

        public Builder(BlockStateProvider provider, BlockPlacer placer) {
            this.provider = provider;
            this.placer = placer;
        }

        /** tries */
        public Builder func_227315_a_(int tries) {
            this.tries = tries;
            return this;
        }

        /** whitelist: the blocks the patch may stand on (empty: any). */
        public Builder func_227316_a_(Set<Block> whitelist) {
            this.whitelist = whitelist;
            return this;
        }

        /** noProjection: tries spread around the given height instead of the surface. */
        public Builder func_227317_b_() {
            this.project = false;
            return this;
        }

        /** build */
        public BlockClusterFeatureConfig func_227322_d_() {
            return new BlockClusterFeatureConfig(this);
        }
    }
}
