/*
 * A shovel-harvested path block whose fallback is a block supplied lazily by its base registry
 * object. At placement it either keeps the path or falls back to the base block, depending on the
 * inherited position check. A scheduled tick always turns it into the base block.
 */
package com.github.belnetec.lotrrextended.common.block;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.GrassPathBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;

public class ExtendedGroundPathBlock extends GrassPathBlock {

	/**
	 * This is read only through get() during placement and ticks, so the base block must be
	 * registered by then; the constructor never resolves it.
	 */
	private final RegistryObject<Block> base;

	public ExtendedGroundPathBlock(MaterialColor color, SoundType sound, RegistryObject<Block> baseBlockState) {
		super(AbstractBlock.Properties.func_200949_a(Material.field_151578_c, color).func_200943_b(0.65f).func_200947_a(sound).harvestTool(ToolType.SHOVEL));
		base = baseBlockState;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// If the default path state fails the inherited position check at the clicked spot, the
		// base block's default state is returned instead, with entities in the space pushed up.
		// Otherwise the vanilla path placement runs.
		return !this.func_176223_P().func_196955_c(context.func_195991_k(), context.func_195995_a()) ? Block.func_199601_a(
				this.func_176223_P(), base.get().func_176223_P(),
				context.func_195991_k(), context.func_195995_a()) : super.func_196258_a(context);
	}

	/**
	 * Mob pathfinding never treats this block as passable, for every path type.
	 */
	public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
		return false;
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
		// There is no condition here: any scheduled tick swaps the path for the base block and
		// pushes entities in that cell upward.
		world.func_175656_a(pos, Block.func_199601_a(state, base.get().func_176223_P(), world, pos));
	}

	public RegistryObject<Block> getBase() {
		return base;
	}
}
