// Stand-in for the game: net.minecraft.world.gen.feature.OreFeatureConfig.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.template.RuleTest;

/** An ore vein: which blocks it replaces, with what, and how many. */
public class OreFeatureConfig implements IFeatureConfig {
    public final RuleTest field_202443_a;
    public final BlockState field_202444_b;
    public final int field_202442_c;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) {
        this.field_202443_a = target;
        this.field_202444_b = state;
        this.field_202442_c = size;
    }

    public static final class FillerBlockType {
        /** NATURAL_STONE: stone. */
        public static final RuleTest field_241882_a = new RuleTest() {
            @Override
            public boolean func_215181_a(BlockState state, Random random) {
                // This only matches stone, while the game's test matches the base_stone_overworld
                // tag, which also holds granite, diorite and andesite.
                return state.func_203425_a(Blocks.field_150348_b);
            }
        };
    }
}
