/*
 * Trapdoor that handles its own use. A metal trapdoor returns PASS without opening when the
 * power-only setting is on; otherwise the trapdoor toggles itself.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.config.ExtendedClientServerValues;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ExtendedTrapDoorBlock extends TrapDoorBlock {

	public ExtendedTrapDoorBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		boolean shouldPower;
		// Metal trapdoors can be configured to only open with redstone power
		if (field_149764_J == Material.field_151573_f) {
			// The client reads ExtendedClientServerValues and the server reads
			// ExtendedServerConfig. PASS leaves the trapdoor unchanged.
			shouldPower = world.field_72995_K ? ExtendedClientServerValues.INSTANCE.forcePoweredMetalDoors : ExtendedServerConfig.makeMetalDoorsRequirePower.get();
			if (shouldPower) {
				return ActionResultType.PASS;
			}
		}
		// The open property is flipped and stored with flag 2, which tells clients without a
		// neighbour update. If the trapdoor is waterlogged, a fluid tick is then scheduled at that
		// fluid's tick rate.
		blockState = blockState.func_235896_a_(field_176283_b);
		world.func_180501_a(blockPos, blockState, 2);
		if (blockState.func_177229_b(field_204614_t)) {
			world.func_205219_F_().func_205360_a(blockPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		}
		func_185731_a(player, world, blockPos, blockState.func_177229_b(field_176283_b));
		// The result is SUCCESS on the client and CONSUME on the server.
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

}
