/*
 * A directional block that burns, built from fixed block properties plus the map colour passed in.
 * It reports a fire-spread speed of 20 and a flammability of 40 at every position and from every
 * face.
 */
package com.github.belnetec.lotrrextended.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class ExtendedBundleBlock extends ExtendedDirectionalBlock{
	public ExtendedBundleBlock(MaterialColor pColor) {
		// Only the colour differs between instances; the material, the 0.4 strength value and the
		// sound type are the same for all.
		super(AbstractBlock.Properties.func_200949_a(Material.field_151580_n, pColor).func_200943_b(0.4F).func_200947_a(SoundType.field_185854_g));
	}
	
	
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	      return 20;
	   }

	   public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	      return 40;
	   }
}
