/*
 * A block that must hang from the block above, with a thin column hitbox running up to the top of
 * its cell. It stays only while the block above offers a sturdy downward face or is any leaves
 * block. An update from above that finds neither turns it into air.
 */
package com.github.belnetec.lotrrextended.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class ExtendedHangingBlock extends Block {
	/**
	 * In sixteenths, x and z span 4 to 11 and y spans 1 to 16, so the box meets the cell's top
	 * face but stops short of its bottom.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 1.0D, 4.0D, 11.0D, 16.0D, 11.0D);

	public ExtendedHangingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	public ExtendedHangingBlock() {
		// Default properties mark it as not solid and without collision, so entities pass through
		// it.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_226896_b_().func_200942_a());
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		// Either condition alone counts as support: a sturdy downward face on the block above, or
		// any LeavesBlock subclass above.
		return func_220055_a(world, pos.func_177984_a(), Direction.DOWN) || world.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof LeavesBlock;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
		// Only updates arriving from above trigger the support check. Updates from other
		// directions fall through to the inherited behaviour unchanged.
		return direction == Direction.UP && !this.func_196260_a(state, world, pos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(state, direction, neighborState, world, pos, neighborPos);
	}
}
