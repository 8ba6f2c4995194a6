package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import net.minecraft.block.Blocks;
import net.minecraft.block.StemBlock;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * For stem crops (pumpkins, melons), whose harvest holds no seeds: at a crafting table, turns one
 * harvested fruit into 4 seeds of the kind planted, put in the seeds slot (or the output when full).
 */
public class ExtendedFarmingSeedCraftTask extends ExtendedFarmingAbstractTask {
	private static final int SEEDS_PER_FRUIT = 4;

	public ExtendedFarmingSeedCraftTask(ExtendedFarmingGoalHolder goalHolder) {
		super(goalHolder);
	}

	/** The fruit of the stem the seeds item places, or null for other seeds. */
	private Item getFruit() {
		Item seeds = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem().func_77973_b();
		if (seeds instanceof BlockItem && ((BlockItem) seeds).func_179223_d() instanceof StemBlock) {
			return ((StemBlock) ((BlockItem) seeds).func_179223_d()).func_208486_d().func_199767_j();
		}
		return null;
	}

	@Override
	public boolean isTaskValidForNPC(ServerWorld level) {
		ItemStack seeds = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem();
		Item fruit = this.getFruit();
		return fruit != null && seeds.func_190916_E() <= seeds.func_77976_d() / 2
				&& this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandOutputInventory().func_213901_a(fruit) > 0;
	}

	@Override
	public boolean isValidPosForTask(BlockPos pos, ServerWorld level) {
		return level.func_180495_p(pos).func_203425_a(Blocks.field_150462_ai);
	}

	@Override
	public boolean executeTask(BlockPos pos, ServerWorld level) {
		Item fruit = this.getFruit();
		Inventory output = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandOutputInventory();
		ItemStack seeds = this.goalHolder.farmhandData.getFarmhandInfo().getSeedsItem();
		for (int i = 0; i < output.func_70302_i_() && fruit != null; ++i) {
			if (output.func_70301_a(i).func_77973_b() == fruit) {
				output.func_70298_a(i, 1);
				this.goalHolder.getEntity().func_184609_a(Hand.MAIN_HAND);
				int room = Math.min(SEEDS_PER_FRUIT, seeds.func_77976_d() - seeds.func_190916_E());
				seeds.func_190917_f(room);
				if (room < SEEDS_PER_FRUIT) {
					output.func_174894_a(new ItemStack(seeds.func_77973_b(), SEEDS_PER_FRUIT - room));
				}
				break;
			}
		}
		return true;
	}
}
