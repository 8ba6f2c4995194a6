// Stand-in for the game: net.minecraft.block.SweetBerryBushBlock.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

/** A berry bush, ages 0 to 3; berries can be picked from age 2, bone meal adds an age. */
public class SweetBerryBushBlock extends BushBlock implements IGrowable, IPlantable {
    public static final IntegerProperty field_220125_a = IntegerProperty.func_177719_a("age", 0, 3);

    /**
     * Unlike the game, this stub has no click handler, random growth or thorn damage; only bone
     * meal changes the age, by one up to 3.
     */
    public SweetBerryBushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220125_a);
    }

    @Override
    public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
        return state.func_177229_b(field_220125_a) < 3;
    }

    @Override
    public boolean func_180670_a(World world, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state) {
        world.func_180501_a(pos, state.func_206870_a(field_220125_a, Math.min(3, state.func_177229_b(field_220125_a) + 1)), 2);
    }

    @Override
    public BlockState getPlant(IBlockReader world, BlockPos pos) {
        return func_176223_P();
    }
}
