/*
 * Smithing recipe that turns one silver block in slot 0 into a hundred-silver coin, using a chisel
 * in slot 1 that takes 100 points of damage per craft. Matching needs the chisel to have at least
 * 100 durability left. postProcess runs once per slot index: it uses up one block from slot 0, and
 * either adds the damage to the chisel or removes it once that damage reaches the maximum.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import com.github.belnetec.lotrrextended.common.item.ExtendedChiselItem;

import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ExtendedCoinSmithingHundredRecipe extends ExtendedSpecialSmithingRecipe {

	public ExtendedCoinSmithingHundredRecipe(ResourceLocation pId) {
		super(pId);
	}

	@Override
	public boolean func_77569_a(IInventory pInv, World pLevel) {
		if (!pInv.func_70301_a(0).func_190926_b() && !pInv.func_70301_a(1).func_190926_b() && isAdditionalIngredient(pInv.func_70301_a(1))) {
			if (LOTRItems.SILVER_BLOCK.get() == pInv.func_70301_a(0).func_77973_b()) {
				// Equality is allowed: with max damage 250, a chisel at damage 150 still matches
				// because 250 <= 250.
				if (pInv.func_70301_a(1).func_77952_i() + 100 <= pInv.func_70301_a(1).func_77958_k()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(IInventory pInv) {
		return new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get());
	}

	@Override
	public void postProcess(IInventory slots, int pIndex, ItemStack craftedItem) {
		ItemStack itemstack = slots.func_70301_a(pIndex);
		// Shrinks the live stack and writes it back; indices other than 0 and 1 are left
		// untouched.
		if (pIndex == 0) {
			itemstack.func_190918_g(1);
			slots.func_70299_a(pIndex, itemstack);
		} else if (pIndex == 1) {

			// Continuing that example, 250 <= 250, so the chisel is cleared instead of being left
			// at full damage; at damage 100 it would go to 200 and stay.
			if (itemstack.func_77958_k() <= itemstack.func_77952_i() + 100)
				slots.func_70299_a(pIndex, ItemStack.field_190927_a);
			else {
				itemstack.func_196085_b(itemstack.func_77952_i() + 100);
				slots.func_70299_a(pIndex, itemstack);
			}
		}

	}

	@Override
	public boolean isAdditionalIngredient(ItemStack pAddition) {
		return pAddition.func_77973_b() instanceof ExtendedChiselItem;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return ExtendedRecipeSerializers.EXTENDED_SMITHING_COIN_HUNDRED.get();
	}
}
