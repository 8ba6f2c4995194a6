// Stand-in for the game: net.minecraft.block.CropsBlock.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

/** A crop on farmland, growing through ages 0 to 7; bone meal adds 2 to 5 ages. */
public class CropsBlock extends BushBlock implements IGrowable, IPlantable {
    public static final IntegerProperty field_176488_a = IntegerProperty.func_177719_a("age", 0, 7);

    public CropsBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176488_a);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos) {
        return state.func_177230_c() instanceof FarmlandBlock;
    }

    /** getMaxAge */
    public int func_185526_g() {
        return 7;
    }

    /** getAge */
    protected int func_185527_x(BlockState state) {
        return state.func_177229_b(field_176488_a);
    }

    /** isMaxAge */
    public boolean func_185525_y(BlockState state) {
        return func_185527_x(state) >= func_185526_g();
    }

    @Override
    public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
        return !func_185525_y(state);
    }

    @Override
    public boolean func_180670_a(World world, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state) {
        // The game draws the 2-to-5 bonus from the world's own random, not the one passed in.
        int age = Math.min(func_185526_g(), func_185527_x(state) + 2 + random.nextInt(4));
        world.func_180501_a(pos, state.func_206870_a(field_176488_a, age), 2);
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }

    @Override
    public BlockState getPlant(IBlockReader world, BlockPos pos) {
        // Always the default state; the loader's hook gives the state actually at pos when it is
        // this block.
        return func_176223_P();
    }
}
