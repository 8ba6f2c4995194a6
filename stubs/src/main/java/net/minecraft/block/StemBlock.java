// Stand-in for the game: net.minecraft.block.StemBlock.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

/** A stem on farmland that grows its fruit beside it. */
public class StemBlock extends BushBlock implements IGrowable, IPlantable {
    private final StemGrownBlock fruit;

    public StemBlock(StemGrownBlock fruit, AbstractBlock.Properties properties) {
        super(properties);
        this.fruit = fruit;
    }

    /** getFruit */
    public StemGrownBlock func_208486_d() {
        return fruit;
    }

    @Override
    public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
        // Always false in this stub, so bone meal never applies; in the game it holds while the
        // stem is below its top age, and bone meal grows it.
        return false;
    }

    @Override
    public boolean func_180670_a(World world, Random random, BlockPos pos, BlockState state) {
        return false;
    }

    @Override
    public void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state) {
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }

    @Override
    public BlockState getPlant(IBlockReader world, BlockPos pos) {
        return func_176223_P();
    }
}
