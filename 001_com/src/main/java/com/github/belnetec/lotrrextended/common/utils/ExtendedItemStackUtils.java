package com.github.belnetec.lotrrextended.common.utils;

import javax.annotation.Nullable;

import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.IPlantable;

/**
 * Small checks on item stacks.
 */
public class ExtendedItemStackUtils {

	/** The plant the item places (seeds, saplings, cane ...), or null when it places none. */
	@Nullable
	public static IPlantable getPlantFromItem(ItemStack stack) {
		if (stack.func_77973_b() instanceof IPlantable) {
			return (IPlantable) stack.func_77973_b();
		}
		if (stack.func_77973_b() instanceof BlockItem && ((BlockItem) stack.func_77973_b()).func_179223_d() instanceof IPlantable) {
			return (IPlantable) ((BlockItem) stack.func_77973_b()).func_179223_d();
		}
		return null;
	}

	/** Same item and same tag (counts may differ), so the two can stack. */
	public static boolean isSameItemStackItemAndTag(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
	}
}
