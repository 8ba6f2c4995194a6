/*
 * A slab that spreads and decays like grass on random ticks. Three suppliers link the forms:
 * slabBase is the plain slab, blockBase the plain full block, and blockGrowable the grown full
 * block; this block is the grown slab. A slab that fails canBeGrass reverts to slabBase. A
 * surviving slab with enough light above makes four random tries to convert nearby plain blocks or
 * slabs. canPropagate is canBeGrass plus a no-water check, and it is used only for spread targets.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.utils.BlockStateUtils;

import java.util.Random;
import java.util.function.Supplier;

import lotr.common.block.AxialSlabBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.lighting.LightEngine;
import net.minecraft.world.server.ServerWorld;

public class ExtendedGrowableAxialSlabBlock extends AxialSlabBlock {
	private final Supplier<Block> slabBase;
	private final Supplier<Block> blockBase;
	private final Supplier<Block> blockGrowable;

	public ExtendedGrowableAxialSlabBlock(Block block, Supplier<Block> slabBase, Supplier<Block> blockBase, Supplier<Block> blockGrowable) {
		super(block);
		this.slabBase = slabBase;
		this.blockBase = blockBase;
		this.blockGrowable = blockGrowable;
	}

	public ExtendedGrowableAxialSlabBlock(Supplier<Block> block, Supplier<Block> slabBase, Supplier<Block> blockBase, Supplier<Block> blockGrowable) {
		this(block.get(), slabBase, blockBase, blockGrowable);
	}

	/**
	 * Exposes the plain slab supplier, the same form a failed random tick reverts to.
	 */
	public Supplier<Block> getBaseForLootTables() {
		return slabBase;
	}

	public static boolean canBeGrass(BlockState givenBlockState, IWorldReader world, BlockPos givenBlockPos, Supplier<Block> growableBlock) {
		BlockPos blockpos = givenBlockPos.func_177984_a();
		BlockState blockstate = world.func_180495_p(blockpos);
		// The block survives outright when the block above is a single snow layer, the same block
		// as the given state, or the grown full block.
		if (blockstate.func_203425_a(Blocks.field_150433_aE) && blockstate.func_177229_b(SnowBlock.field_176315_a) == 1 || 
				blockstate.func_203425_a(givenBlockState.func_177230_c())||
				blockstate.func_203425_a(growableBlock.get().func_176223_P().func_177230_c())) {
			return true;
		} else if (blockstate.func_204520_s().func_206882_g() == 8) {
			return false;
		} else if (givenBlockState.func_235901_b_(SlabBlock.field_196505_a)) {
			BlockState fixTopSlabError = givenBlockState.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE);
			int i = LightEngine.func_215613_a(world, fixTopSlabError, givenBlockPos, blockstate, blockpos, Direction.UP, blockstate.func_200016_a(world, blockpos));
			// The block survives while the light blocked between it and the block above stays
			// below the world's maximum light level.
			return i < world.func_201572_C();
		} else {
			int i = LightEngine.func_215613_a(world, givenBlockState, givenBlockPos, blockstate, blockpos, Direction.UP, blockstate.func_200016_a(world, blockpos));
			return i < world.func_201572_C();
		}
	}

	public static boolean canPropagate(BlockState state, IWorldReader world, BlockPos pos, Supplier<Block> growableBlock) {
		BlockPos blockpos = pos.func_177984_a();
		// A spread target also needs no water in the block directly above it.
		return canBeGrass(state, world, pos,growableBlock) && !world.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a);
	}

	@Override
	public void func_225542_b_(BlockState blockState, ServerWorld world, BlockPos thisPos, Random random) {
		if (!canBeGrass(blockState, world, thisPos, blockGrowable)) {
			// Reversion waits until the area within 3 blocks is loaded; otherwise the slab is left
			// unchanged this tick.
			if (!world.isAreaLoaded(thisPos, 3))
				return;
			
			// Swaps to the plain slab through BlockStateUtils.copyBlockStateToBlock, with this
			// slab's current state as the source.
			world.func_175656_a(thisPos, BlockStateUtils.copyBlockStateToBlock(slabBase.get(), blockState));
		} else if (world.func_201696_r(thisPos.func_177984_a()) >= 9) {
			BlockState stateBlock = this.blockGrowable.get().func_176223_P();
			for (int i = 0; i < 4; ++i) {
				// Each try offsets x and z by -1 to 1 and y by -3 to 1. For example, nextInt(5)
				// giving 0 means y-3 and giving 4 means y+1.
				BlockPos blockpos = thisPos.func_177982_a(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
				// A plain full block becomes the grown full block only if the grown state could
				// survive and spread there.
				if (world.func_180495_p(blockpos).func_203425_a(blockBase.get()) && canPropagate(stateBlock, world, blockpos, blockGrowable)) {
					world.func_175656_a(blockpos, stateBlock);
				} else if (world.func_180495_p(blockpos).func_203425_a(slabBase.get())) {
					// A plain slab is tested as this grown slab built from the target's own state,
					// then placed only if that state passes canPropagate.
					BlockState stateSlab = BlockStateUtils.copyBlockStateToBlock(this, world.func_180495_p(blockpos));
					if (canPropagate(stateSlab, world, blockpos, blockGrowable)) {
						world.func_175656_a(blockpos, stateSlab);
					}
				}

			}
		}
	}
}
