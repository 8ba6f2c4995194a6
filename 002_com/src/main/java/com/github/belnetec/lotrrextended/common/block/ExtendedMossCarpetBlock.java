/*
 * Thin ground-cover block: its outline is one pixel high over the whole cell, it is passed to
 * CompostingHelper with 0.25, and it can only sit on a block whose top face is sturdy. The
 * neighbour-update method re-runs that placement check and turns the block into air once the
 * support below stops qualifying.
 */
package com.github.belnetec.lotrrextended.common.block;

import lotr.common.event.CompostingHelper;
import lotr.common.init.ExtendedBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class ExtendedMossCarpetBlock extends Block {
    /**
     * Coordinates are in sixteenths of a block: the full 16 by 16 footprint, 1 unit tall.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

    public ExtendedMossCarpetBlock(Properties pProperties) {
        super(pProperties);
        CompostingHelper.prepareCompostable(this, 0.25f);
    }


    @Override
    public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, ISelectionContext pContext) {
        return SHAPE;
    }

    @Override
    public BlockState func_196271_a(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        return !pState.func_196955_c(pLevel, pCurrentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public boolean func_196260_a(BlockState pState, IWorldReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.func_177977_b();
        // Stacking is refused: a MOSS_CARPET block below fails the check even if its top face is
        // sturdy.
        return pLevel.func_180495_p(blockpos).func_224755_d(pLevel, blockpos, Direction.UP) && !pLevel.func_180495_p(blockpos).func_203425_a(ExtendedBlocks.MOSS_CARPET.get());
    }
}
