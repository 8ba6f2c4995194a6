/*
 * Moves seeds and bone meal from a chest into the farmhand's input inventory, where slot 0 holds
 * seeds and slot 1 holds bone meal. isTaskValidForNPC checks whether either slot has room, and
 * isValidPosForTask checks whether a chest at the position holds any stack that wants() accepts.
 * executeTask then moves every accepted stack in one pass. wants() reads the input slots again on
 * each call, so a slot that fills early in the pass turns later stacks away.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal.farming;

import com.github.belnetec.lotrrextended.common.utils.ExtendedItemStackUtils;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * Tops up the farmhand's seeds (of the kind it plants) and bone meal from a chest that holds them.
 */
public class ExtendedFarmingAquireTask extends ExtendedFarmingAbstractChestTask {

	public ExtendedFarmingAquireTask(ExtendedFarmingGoalHolder goalHolder) {
		super(goalHolder);
	}

	/** The stacks wanted: the seeds (when the slot names a kind and is not full) and bone meal. */
	private boolean wants(ItemStack stack) {
		Inventory input = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandInputInventory();
		ItemStack seeds = input.func_70301_a(0);
		ItemStack boneMeal = input.func_70301_a(1);
		// Seeds are only topped up: an empty seeds slot names no kind, so no chest stack matches
		// it.
		if (!seeds.func_190926_b() && seeds.func_190916_E() < seeds.func_77976_d() && ExtendedItemStackUtils.isSameItemStackItemAndTag(seeds, stack)) {
			return true;
		}
		// Bone meal may go into an empty slot, and the limit is the offered stack's own max size.
		return stack.func_77973_b() == Items.field_196106_bc && boneMeal.func_190916_E() < stack.func_77976_d()
				&& (boneMeal.func_190926_b() || ExtendedItemStackUtils.isSameItemStackItemAndTag(boneMeal, stack));
	}

	@Override
	public boolean isTaskValidForNPC(ServerWorld level) {
		Inventory input = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandInputInventory();
		ItemStack seeds = input.func_70301_a(0);
		return (!seeds.func_190926_b() && seeds.func_190916_E() < seeds.func_77976_d()) || input.func_70301_a(1).func_190916_E() < 64;
	}

	@Override
	public boolean isValidPosForTask(BlockPos pos, ServerWorld level) {
		TileEntity tileEntity = level.func_175625_s(pos);
		if (!(tileEntity instanceof ChestTileEntity)) {
			return false;
		}
		IInventory chest = this.getChestInventory(level, pos, (ChestTileEntity) tileEntity);
		for (int i = 0; i < chest.func_70302_i_(); ++i) {
			if (!chest.func_70301_a(i).func_190926_b() && this.wants(chest.func_70301_a(i))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean executeTask(BlockPos pos, ServerWorld level) {
		TileEntity tileEntity = level.func_175625_s(pos);
		if (!(tileEntity instanceof ChestTileEntity)) {
			return true;
		}
		// No item moves until handleChestOpenDone returns true; until then its false is returned.
		if (!this.handleChestOpenDone(level, (ChestTileEntity) tileEntity)) {
			return false;
		}
		Inventory input = this.goalHolder.farmhandData.getFarmhandInfo().getFarmhandInputInventory();
		IInventory chest = this.getChestInventory(level, pos, (ChestTileEntity) tileEntity);
		for (int i = 0; i < chest.func_70302_i_(); ++i) {
			ItemStack stack = chest.func_70301_a(i);
			if (stack.func_190926_b() || !this.wants(stack)) {
				continue;
			}
			// Only seeds and bone meal pass wants(), so any stack here that is not bone meal is
			// seeds.
			int slot = stack.func_77973_b() == Items.field_196106_bc ? 1 : 0;
			ItemStack held = input.func_70301_a(slot);
			// Example: with 60 seeds held, a max of 64 and a chest stack of 10, moved is 4,
			// leaving 64 held and 6 in the chest.
			int moved = Math.min(stack.func_190916_E(), stack.func_77976_d() - held.func_190916_E());
			if (held.func_190926_b()) {
				// Reached only for bone meal, since empty seeds are never wanted; split takes the
				// amount out of the chest stack.
				input.func_70299_a(slot, stack.func_77979_a(moved));
			} else {
				held.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		// Marks the chest changed so that the removals get saved.
		chest.func_70296_d();
		return true;
	}
}
