/*
 * Special crafting recipe that strips the ProtectionData entry from a single extended banner.
 * Matching requires exactly one non-empty stack in the grid, an ExtendedMCBannerItem carrying that
 * entry. Assembling returns a one-item copy of that stack without the entry.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import com.github.belnetec.lotrrextended.common.item.ExtendedMCBannerItem;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ExtendedBannerProtectionRemovalRecipe extends SpecialRecipe {

	public ExtendedBannerProtectionRemovalRecipe(ResourceLocation id) {
		super(id);
	}

	@Override
	public boolean func_77569_a(CraftingInventory craftInv, World world) {

		boolean foundBanner = false;
		ItemStack itemstack = ItemStack.field_190927_a;

		for (int i = 0; i < craftInv.func_70302_i_(); ++i) {
			ItemStack itemstack1 = craftInv.func_70301_a(i);
			if (!itemstack1.func_190926_b()) {
				if (!(itemstack1.func_77973_b() instanceof ExtendedMCBannerItem)) {
					// Any non-banner item in the grid rejects the recipe at once.
					return false;
				}

				// A second banner also rejects it, so the grid must hold exactly one.
				if (foundBanner) {
					return false;
				}

				foundBanner = true;
				itemstack = itemstack1;
			}
		}

		// An empty grid leaves foundBanner false. A banner with no tag data, or without a
		// ProtectionData entry of the required type, also fails.
		return foundBanner && itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("ProtectionData", 10);
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory craftInv) {
		ItemStack itemstack = ItemStack.field_190927_a;

		for (int i = 0; i < craftInv.func_70302_i_(); ++i) {
			ItemStack itemstack1 = craftInv.func_70301_a(i);
			if (!itemstack1.func_190926_b()) {
				// Takes the first non-empty stack, which matching has already shown to be the only
				// one and the banner.
				itemstack = itemstack1.func_77946_l();
				break;
			}
		}

		if (itemstack.func_190926_b()) {
			return ItemStack.field_190927_a;
		} else {
			// The output is a single banner even if the input stack held more.
			itemstack.func_190920_e(1);
			itemstack.func_196083_e("ProtectionData");
			return itemstack;
		}
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return width > 0 && height > 0;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return ExtendedRecipeSerializers.EXTENDED_BANNER_PROT_REMOVAL.get();
	}
}
