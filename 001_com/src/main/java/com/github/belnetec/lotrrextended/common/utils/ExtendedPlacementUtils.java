package com.github.belnetec.lotrrextended.common.utils;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;

public class ExtendedPlacementUtils {

	/**
	 * Places the block as its block item would: where the context allows it, in the state the
	 * block picks for the context, when that state can stand there, taking one item from the stack.
	 * True if placed.
	 */
	public static boolean place(Block block, BlockItemUseContext context) {
		if (!context.func_196011_b()) {
			return false;
		}
		BlockState state = block.func_196258_a(context);
		if (state == null || !state.func_196955_c(context.func_195991_k(), context.func_195995_a())) {
			return false;
		}
		if (!context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11)) {
			return false;
		}
		block.func_180633_a(context.func_195991_k(), context.func_195995_a(), state, context.func_195999_j(), context.func_195996_i());
		// The placed item leaves the hand, unless the player is in creative.
		if (context.func_195999_j() == null || !context.func_195999_j().func_184812_l_()) {
			context.func_195996_i().func_190918_g(1);
		}
		return true;
	}
}
