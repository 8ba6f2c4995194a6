/*
 * Turns grass or dirt into farmland for a farmhand that holds a hoe, either in its main hand or as
 * its melee weapon, and that plants crop-type seeds. A spot qualifies only if there is air
 * directly above it and water somewhere in a 9 by 2 by 9 box around it.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import com.github.belnetec.lotrrextended.common.utils.ExtendedItemStackUtils;

import net.minecraft.block.Blocks;
import net.minecraft.item.HoeItem;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

/**
 * Tills grass or dirt with open air above into farmland, where water lies within 4 blocks (as
 * farmland needs). Only a farmhand with a hoe, planting crops, tills.
 */
public class ExtendedFarmingTillTask extends ExtendedFarmingAbstractTask {

	public ExtendedFarmingTillTask(ExtendedFarmingGoalHolder goalHolder) {
		super(goalHolder);
	}

	@Override
	public boolean isTaskValidForNPC(ServerWorld level) {
		IPlantable plant = ExtendedItemStackUtils.getPlantFromItem(this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem());
		boolean hasHoe = this.goalHolder.getEntity().func_184614_ca().func_77973_b() instanceof HoeItem
				|| this.goalHolder.getEntity().npcItemsInv.getMeleeWeapon().func_77973_b() instanceof HoeItem;
		// The plant type is queried at the origin position, not at the field.
		return hasHoe && plant != null && plant.getPlantType(level, BlockPos.field_177992_a) == PlantType.CROP;
	}

	@Override
	public boolean isValidPosForTask(BlockPos pos, ServerWorld level) {
		if (!(level.func_180495_p(pos).func_203425_a(Blocks.field_196658_i) || level.func_180495_p(pos).func_203425_a(Blocks.field_150346_d))
				|| !level.func_175623_d(pos.func_177984_a())) {
			return false;
		}
		// The box reaches 4 blocks each way sideways and covers the block's own level and the
		// level above.
		for (BlockPos near : BlockPos.func_218278_a(pos.func_177982_a(-4, 0, -4), pos.func_177982_a(4, 1, 4))) {
			if (level.func_204610_c(near).func_206884_a(FluidTags.field_206959_a)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean executeTask(BlockPos pos, ServerWorld level) {
		this.goalHolder.getEntity().func_184609_a(Hand.MAIN_HAND);
		// Flag 11 updates neighbours, sends the change to clients and re-renders on the main
		// thread.
		level.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P(), 11);
		return true;
	}
}
