/*
 * Defines a carpet block tied to one ExtendedWargFurType. The fur type supplies the dye colour
 * used by the parent CarpetBlock and by the block properties, is kept for getWargFurType, and the
 * block reports one fixed thin shape.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.enums.ExtendedWargFurType;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CarpetBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class ExtendedCarpetBlock extends CarpetBlock {
    /**
     * Box from 0 to 16 on x and z and from 0 to 1 on y; because it is static, every instance
     * shares it.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    private final ExtendedWargFurType wargFurType;


    public ExtendedCarpetBlock(ExtendedWargFurType wargFurTypeIn) {
        // The same dye colour goes both to CarpetBlock and to the properties, so both follow the
        // one fur type; 0.1F is the strength value.
        super(wargFurTypeIn.getDyeColor(), AbstractBlock.Properties.func_200952_a(Material.field_151593_r, wargFurTypeIn.getDyeColor()).func_200943_b(0.1F).func_200947_a(SoundType.field_185854_g));
        this.wargFurType = wargFurTypeIn;
    }

    public ExtendedWargFurType getWargFurType() {
        return wargFurType;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
