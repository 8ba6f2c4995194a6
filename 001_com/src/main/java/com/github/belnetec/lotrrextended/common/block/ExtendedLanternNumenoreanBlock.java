/*
 * Numenorean lantern that differs from its parent only in its outline, a wide 14×14 footprint that
 * depends on whether it hangs.
 */
package com.github.belnetec.lotrrextended.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class ExtendedLanternNumenoreanBlock extends ExtendedLanternBlock {
	/**
	 * Standing shape: 1 to 15 on both horizontal axes and 12/16 of a block tall.
	 */
	private static final VoxelShape GROUND_SHAPE = Block.func_208617_a(1, 0, 1, 15, 12, 15);
	/**
	 * Hanging shape: the same footprint spanning from 4/16 to the top.
	 */
	private static final VoxelShape HANGING_SHAPE = Block.func_208617_a(1, 4, 1, 15, 16, 15);

	public ExtendedLanternNumenoreanBlock(AbstractBlock.Properties pProperties) {
		super(pProperties);
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
	      return state.func_177229_b(field_220278_a) ? HANGING_SHAPE : GROUND_SHAPE;
	   }

}
