// Stand-in for the game: net.minecraft.block.SaplingBlock.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.trees.Tree;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** A sapling: on random ticks (one in seven) it reaches stage 1, then grows its tree. */
public class SaplingBlock extends BushBlock {
    public static final IntegerProperty field_176479_b = IntegerProperty.func_177719_a("stage", 0, 1);
    private final Tree treeGrower;

    public SaplingBlock(Tree tree, AbstractBlock.Properties properties) {
        super(properties);
        this.treeGrower = tree;
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176479_b, 0));
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // The game also needs light of at least 9 above the sapling before this one-in-seven roll.
        if (random.nextInt(7) == 0) {
            this.func_226942_a_(world, pos, state, random);
        }
    }

    /** advanceTree */
    public void func_226942_a_(ServerWorld world, BlockPos pos, BlockState state, Random random) {
        if (state.func_177229_b(field_176479_b) == 0) {
            world.func_180501_a(pos, state.func_235896_a_(field_176479_b), 4);
        } else {
            this.treeGrower.func_230339_a_(world, world.func_72863_F().func_201711_g(), pos, state, random);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176479_b);
    }
}
