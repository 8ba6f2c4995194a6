/*
 * Elven lantern with a thin outline and a blue elven-glow particle. Outline and particle height
 * both depend on whether the lantern hangs.
 */
package com.github.belnetec.lotrrextended.common.block;

import java.util.Random;

import lotr.common.init.LOTRParticles;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ExtendedLanternElvenBlock extends ExtendedLanternBlock {
	/**
	 * Measured in sixteenths of a block: a 4×9×4 column centred on the floor.
	 */
	private static final VoxelShape GROUND_SHAPE = Block.func_208617_a(6, 0, 6, 10, 9, 10);
	/**
	 * Same column footprint, spanning from 2 up to the top face, for a lantern hanging from above.
	 */
	private static final VoxelShape HANGING_SHAPE = Block.func_208617_a(6, 2, 6, 10, 16, 10);

	public ExtendedLanternElvenBlock(AbstractBlock.Properties pProperties) {
		super(pProperties);
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
	      // A hanging state selects the upper shape; any other state uses the ground shape.
	      return state.func_177229_b(field_220278_a) ? HANGING_SHAPE : GROUND_SHAPE;
	   }
	
	@Override
	public void func_180655_c(BlockState pState, World world, BlockPos pos, Random rand) {
		if(pState.func_177229_b(field_220278_a)) {
			// Hanging lanterns emit at the block centre (y + 0.5) and standing ones lower (y +
			// 0.3); the particles have zero velocity.
			world.func_195594_a(LOTRParticles.BLUE_ELVEN_GLOW.get(), (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
		}
		else {
			world.func_195594_a(LOTRParticles.BLUE_ELVEN_GLOW.get(), (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.3D, (double)pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
		}

	}
}
