/*
 * Farmland that reverts to a configurable base block, where vanilla farmland would turn to dirt. A
 * scheduled tick reverts it when its position is no longer valid, and a random tick manages
 * moisture. The random tick dries the block one step at a time when no water is nearby and no rain
 * falls on the block above. Once fully dry it reverts, unless a plant accepted by canSustainPlant
 * sits on top. Placement and trampling also fall back to the base block, which each caller
 * resolves through base.get(), so the registry entry must exist before any of these paths run.
 */
package com.github.belnetec.lotrrextended.common.block;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;

public class ExtendedGroundFarmlandBlock extends FarmlandBlock {
	/**
	 * Block that this farmland reverts to; it is held as a registry handle and resolved again on
	 * every use.
	 */
	private final RegistryObject<Block> base;
	
	public ExtendedGroundFarmlandBlock(MaterialColor color, SoundType sound, RegistryObject<Block> baseBlockState){
		// func_200944_c enables random ticking, which the moisture logic in func_225542_b_ depends
		// on; hardness is 0.6 and shovels are the harvest tool.
		super(AbstractBlock.Properties.func_200949_a(Material.field_151578_c, color).func_200944_c().func_200943_b(0.6F).func_200947_a(sound).harvestTool(ToolType.SHOVEL));
        this.base = baseBlockState;
	}
	
	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
		// The validity check includes the berry-hedge allowance from func_196260_a, so a hedge
		// above does not cause a revert.
		if (!state.func_196955_c(worldIn, pos)) {
			turnToBlock(state, worldIn, pos, base.get().func_176223_P());
		}
	}
	
	@Override
	public void func_225542_b_(BlockState pState, ServerWorld pLevel, BlockPos pPos, Random pRandom) {
	   // Moisture runs from 0 to 7. With no water and no rain, moisture 3 drops to 2; at 0 the
	   // block reverts unless a plant is on top. When water is found, moisture 5 is raised
	   // straight to 7.
	   int i = pState.func_177229_b(field_176531_a);
	   if (!func_176530_e(pLevel, pPos) && !pLevel.func_175727_C(pPos.func_177984_a())) {
		  if (i > 0) {
			 pLevel.func_180501_a(pPos, pState.func_206870_a(field_176531_a, Integer.valueOf(i - 1)), 2);
		  } else if (!func_176529_d(pLevel, pPos)) {
		     turnToBlock(pState, pLevel, pPos, base.get().func_176223_P());
		  }
	   } else if (i < 7) {
		  pLevel.func_180501_a(pPos, pState.func_206870_a(field_176531_a, Integer.valueOf(7)), 2);
	   }
	}
	
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockState blockstate = worldIn.func_180495_p(pos.func_177984_a());
		// A berry hedge directly above always counts as valid; other blocks fall through to the
		// inherited check.
		return (blockstate.func_177230_c() instanceof ExtendedBerryHedgeBlock || super.func_196260_a(state, worldIn, pos));
	}
	
	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, net.minecraftforge.common.IPlantable plantable) {
		net.minecraftforge.common.PlantType type = plantable.getPlantType(world, pos.func_177972_a(facing));
		// Any BushBlock or crop-type plant is accepted; facing only selects which neighbour is
		// asked for its plant type.
		if (plantable instanceof BushBlock || net.minecraftforge.common.PlantType.CROP.equals(type)) return true;
		return false;
	}
	
	@Override
	public boolean isFertile(BlockState state, IBlockReader world, BlockPos pos) {
		// Only moist farmland counts as fertile, so moisture 0 reports false.
		return state.func_177229_b(field_176531_a) > 0;
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext placeContext) {
		// If farmland could not stand at the clicked spot, the base block is placed instead.
		return !this.func_176223_P().func_196955_c(placeContext.func_195991_k(), placeContext.func_195995_a()) ? base.get().func_176223_P() : super.func_196258_a(placeContext);
	}
	
	@Override
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
		// Trampling is decided only on the server, through the Forge trample hook, which can
		// cancel it.
		if(!worldIn.field_72995_K && net.minecraftforge.common.ForgeHooks.onFarmlandTrample(worldIn, pos, base.get().func_176223_P(), fallDistance, entityIn)) {
			turnToBlock(worldIn.func_180495_p(pos), worldIn, pos, base.get().func_176223_P());
		}
		// Fall damage is applied whether or not the block was trampled.
		entityIn.func_225503_b_(fallDistance, 1.0F);
	}
	public static void turnToBlock(BlockState state, World world, BlockPos pos, BlockState changeTo) {
		// func_199601_a builds the replacement state together with the entities standing on the
		// old shape, before the block is swapped.
		world.func_175656_a(pos, func_199601_a(state, changeTo, world, pos));
	}
	private boolean func_176529_d(IBlockReader p_176529_1_, BlockPos p_176529_2_) {
	      BlockState iblockstate = p_176529_1_.func_180495_p(p_176529_2_.func_177984_a());
	      BlockState iblockstate1 = p_176529_1_.func_180495_p(p_176529_2_);
	      // True only when the block above is plantable and this block's canSustainPlant accepts
	      // it, which keeps a dry block with a bush or crop from reverting.
	      return iblockstate.func_177230_c() instanceof net.minecraftforge.common.IPlantable && iblockstate1.canSustainPlant(p_176529_1_, p_176529_2_, Direction.UP, (net.minecraftforge.common.IPlantable)iblockstate.func_177230_c());
	   }
	private static boolean func_176530_e(IWorldReader p_176530_0_, BlockPos p_176530_1_) {
	      // Scans a 9×2×9 box from (-4,0,-4) to (4,1,4), which is 162 positions; the first water
	      // fluid found ends the search.
	      for(BlockPos blockpos : BlockPos.func_218278_a(p_176530_1_.func_177982_a(-4, 0, -4), p_176530_1_.func_177982_a(4, 1, 4))) {
	         if (p_176530_0_.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a)) {
	            return true;
	         }
	      }

	      // With no water in range, Forge farmland water tickets can still count the block as
	      // watered.
	      return net.minecraftforge.common.FarmlandWaterManager.hasBlockWaterTicket(p_176530_0_, p_176530_1_);
	   }
	public RegistryObject<Block> getBase() {
    	return this.base;
    }
}
