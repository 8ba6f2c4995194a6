// Stand-in for the mod loader: net.minecraftforge.common.IPlantable.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** Something that grows on a block (crops, saplings, bushes). */
public interface IPlantable {
    /** The kind of ground it needs; crops answer CROP. */
    default PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.PLAINS;
    }

    BlockState getPlant(IBlockReader world, BlockPos pos);
}
