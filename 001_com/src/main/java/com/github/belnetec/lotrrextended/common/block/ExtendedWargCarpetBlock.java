/*
 * A carpet bound to one ExtendedWargFurType. The fur type's dye colour goes to both the parent and
 * the block properties, and the type itself is kept for getWargFurType. Fixed overrides supply the
 * shape, the fire values and func_220080_a's result, none of which depend on state.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.enums.ExtendedWargFurType;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CarpetBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class ExtendedWargCarpetBlock extends CarpetBlock {
    /**
     * A box 16 by 1 by 16 in the units func_208617_a takes.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    private final ExtendedWargFurType wargFurType;

    public ExtendedWargCarpetBlock(ExtendedWargFurType wargFurType) {
        // getDyeColor() is called before the field is assigned, so a null fur type throws
        // NullPointerException here. The rest of the property chain is the same for every fur
        // type.
        super(wargFurType.getDyeColor(), AbstractBlock.Properties.func_200952_a(Material.field_151593_r, wargFurType.getDyeColor()).func_200943_b(0.1F).func_200947_a(SoundType.field_185854_g).func_226896_b_());
        this.wargFurType = wargFurType;
    }

    public ExtendedWargFurType getWargFurType() {
        return this.wargFurType;
    }

    /**
     * Returns the same shape for every state, position and context.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Spread speed 60 and flammability 20 hold for every state and face.
        return 60;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 20;
    }

    /**
     * Returns a constant 1.0F regardless of state and position.
     */
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 1.0F;
    }
}
