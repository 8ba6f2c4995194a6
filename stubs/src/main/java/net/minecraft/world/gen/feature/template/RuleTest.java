// Stand-in for the game: net.minecraft.world.gen.feature.template.RuleTest.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

/** Which blocks a feature may replace. */
public abstract class RuleTest {
    /** test */
    public abstract boolean func_215181_a(BlockState state, Random random);
}
