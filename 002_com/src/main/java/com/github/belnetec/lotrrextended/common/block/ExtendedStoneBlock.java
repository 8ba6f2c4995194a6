/*
 * Plain block built from a supplied block's copied properties, from given properties, or from rock
 * material with the given map colour, a required tool, hardness 1.5 and resistance 6.0.
 */
package com.github.belnetec.lotrrextended.common.block;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

public class ExtendedStoneBlock extends Block {

	public ExtendedStoneBlock(Supplier<Block> block) {
		this(Properties.func_200950_a(block.get()));
	}

	public ExtendedStoneBlock(Properties props) {
		super(props);
	}
	
	public ExtendedStoneBlock(MaterialColor color) {
		this(Block.Properties.func_200949_a(Material.field_151576_e, color).func_235861_h_().func_200948_a(1.5f, 6.0f));
	}
}
