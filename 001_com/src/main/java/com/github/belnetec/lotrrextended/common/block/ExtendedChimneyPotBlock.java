/*
 * A small waterloggable chimney pot that carries its own tile entity. When dry, it now and then
 * puffs a particle on the client. When water flows in, it plays a sound on the server, bursts
 * smoke particles on the client through dowse and makeParticles, sets the waterlogged property and
 * schedules a water tick. The waterlogged property is chosen at placement from the fluid already
 * there. It also sets the reported fluid state and schedules water ticks on neighbour updates. An
 * update from below turns the pot to air when its survival check fails.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedChimneyTileEntity;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class ExtendedChimneyPotBlock extends net.minecraft.block.Block implements IWaterLoggable{
	/**
	 * Six pixels square and eight tall, spanning 5 to 11 on x and z and rising from the bottom to
	 * half height.
	 */
	protected static final VoxelShape SHAPE = func_208617_a(5, 0, 5, 11, 8, 11);
	
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	public ExtendedChimneyPotBlock(AbstractBlock.Properties pProperties) {
		super(pProperties);
		// The default state is dry; setting it only works because the state builder below
		// registers WATERLOGGED.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
	}

	public boolean hasTileEntity(BlockState state) {
		return true;
	}


	/**
	 * Every placed pot gets a new chimney tile entity, since hasTileEntity answers true for every
	 * state.
	 */
	public TileEntity createTileEntity(BlockState state, IBlockReader reader) {
		return new ExtendedChimneyTileEntity();
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos,
			ISelectionContext pContext) {
		return SHAPE;
	}
	
	public BlockRenderType func_149645_b(BlockState pState) {
		return BlockRenderType.MODEL;
	}
	
	public void func_180655_c(BlockState pState, World pLevel, BlockPos pPos, Random pRand) {
		if (!pState.func_177229_b(WATERLOGGED)) {
			// About one call in 500 emits particles. nextInt(1) is always 0, so the loop runs
			// exactly once and gives a single particle with random sideways drift of up to 0.5 and
			// a tiny upward speed.
			if(pRand.nextInt(500) == 0) {
				for(int i = 0; i < pRand.nextInt(1) + 1; ++i) {
					pLevel.func_195594_a(ParticleTypes.field_197595_F, (double) pPos.func_177958_n() + 0.5D, (double) pPos.func_177956_o() + 0.5D, (double) pPos.func_177952_p() + 0.5D, pRand.nextFloat() / 2.0F, 5.0E-5D, pRand.nextFloat() / 2.0F);
				}
			}
		 }
	}
	
	public boolean func_204509_a(IWorld pLevel, BlockPos pPos, BlockState pState, FluidState pFluidState) {
		// Only a dry pot receiving water is filled; an already waterlogged pot or any other fluid
		// returns false and leaves the block unchanged.
		if (!pState.func_177229_b(BlockStateProperties.field_208198_y) && pFluidState.func_206886_c() == Fluids.field_204546_a) {
			if (!pLevel.func_201670_d()) {
				pLevel.func_184133_a((PlayerEntity)null, pPos, SoundEvents.field_187541_bC, SoundCategory.BLOCKS, 1.0F, 1.0F);
		     }
			// The sound above plays only on the server, while dowse draws particles only on the
			// client, so together the two cover both sides.
			ExtendedChimneyPotBlock.dowse(pLevel, pPos, pState);
			pLevel.func_180501_a(pPos, pState.func_206870_a(WATERLOGGED, Boolean.valueOf(true)), 3);
			// The scheduled tick lets the water spread out of the pot after the fluid's normal
			// delay.
			pLevel.func_205219_F_().func_205360_a(pPos, pFluidState.func_206886_c(), pFluidState.func_206886_c().func_205569_a(pLevel));
			return true;
	    } else {
	    	return false;
	    }
	}
	
	 public static void dowse(IWorld pLevel, BlockPos pPos, BlockState state) {
	    // Does nothing on the server, or when the world is not a World; otherwise it runs twenty
	    // rounds of particles with extra smoke.
	    if (pLevel.func_201670_d()) {
	         if (pLevel instanceof net.minecraft.world.World) {
	            for(int i = 0; i < 20; ++i) {
	            	ExtendedChimneyPotBlock.makeParticles((net.minecraft.world.World)pLevel, pPos, true);
	            }
	         }
	      }

	}
	 
	public static void makeParticles(net.minecraft.world.World pLevel, BlockPos pPos, boolean pSpawnExtraSmoke) {
		Random random = pLevel.func_201674_k();
		// An always-visible particle at the block centre, shifted up to a third of a block either
		// way on x and z. Its y adds two random doubles, so it starts between 0 and 2 blocks above
		// the base, and it rises at 0.07.
		pLevel.func_217404_b(ParticleTypes.field_218417_ae, true, (double)pPos.func_177958_n() + 0.5D + random.nextDouble() / 3.0D * (double)(random.nextBoolean() ? 1 : -1), (double)pPos.func_177956_o() + random.nextDouble() + random.nextDouble(), (double)pPos.func_177952_p() + 0.5D + random.nextDouble() / 3.0D * (double)(random.nextBoolean() ? 1 : -1), 0.0D, 0.07D, 0.0D);
	    if (pSpawnExtraSmoke) {
	          // The extra smoke sits 0.4 up, with x and z offset a quarter block plus up to half a
	          // block either way.
	          pLevel.func_195594_a(ParticleTypes.field_197601_L, (double)pPos.func_177958_n() + 0.25D + random.nextDouble() / 2.0D * (double)(random.nextBoolean() ? 1 : -1), (double)pPos.func_177956_o() + 0.4D, (double)pPos.func_177952_p() + 0.25D + random.nextDouble() / 2.0D * (double)(random.nextBoolean() ? 1 : -1), 0.0D, 0.005D, 0.0D);
	    }
	}
	
	 public BlockState func_196271_a(BlockState pState, Direction pFacing, BlockState pFacingState, IWorld pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
		   if (pState.func_177229_b(WATERLOGGED)) {
			   pLevel.func_205219_F_().func_205360_a(pCurrentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(pLevel));
		    }

		    // Only a change from below can remove the pot: if the survival check fails it becomes
		    // air, otherwise the parent update runs.
		    return pFacing == Direction.DOWN && !pState.func_196955_c(pLevel, pCurrentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
		}
	
	public boolean func_196266_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, PathType pType) {
		return false;
	}
	
	public BlockState func_196258_a(BlockItemUseContext pContext) {
		// The pot starts waterlogged when the target position already holds water.
		boolean flag = pContext.func_195991_k().func_204610_c(pContext.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
	    return this.func_176223_P().func_206870_a(WATERLOGGED, Boolean.valueOf(flag));
	}
	
	public FluidState func_204507_t(BlockState pState) {
		return pState.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(pState);
	}
	
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> pBuilder) {
		pBuilder.func_206894_a(new Property[] {WATERLOGGED});
	}
}
