/*
 * Lantern with an added LIT boolean alongside the inherited hanging and waterlogged properties.
 * The default state is standing, dry and lit. The elven and Numenorean lanterns extend this class
 * and inherit the property.
 */
package com.github.belnetec.lotrrextended.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LanternBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class ExtendedLanternBlock extends LanternBlock {
    public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;

	public ExtendedLanternBlock(AbstractBlock.Properties pProperties) {
		super(pProperties);
		// The default state is rebuilt from the base state, so LIT starts as true.
		this.func_180632_j((this.field_176227_L.func_177621_b().func_206870_a(field_220278_a, Boolean.valueOf(false)).func_206870_a(field_242675_b, Boolean.valueOf(false)).func_206870_a(LIT, Boolean.TRUE)));
	}
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> p_206840_1_) {
		super.func_206840_a(p_206840_1_);
      // The inherited properties must be registered before LIT is added; otherwise the states in
      // the constructor would lack them.
      p_206840_1_.func_206894_a(LIT);
   }
}
