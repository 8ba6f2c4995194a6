// Stand-in for the game: net.minecraft.block.SugarCaneBlock.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

/** Sugar cane, growing up beside water. */
public class SugarCaneBlock extends Block implements IPlantable {
    public SugarCaneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.BEACH;
    }

    @Override
    public BlockState getPlant(IBlockReader world, BlockPos pos) {
        return func_176223_P();
    }
}
