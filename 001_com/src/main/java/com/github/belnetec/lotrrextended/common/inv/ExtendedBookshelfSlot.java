/*
 * Restricts an inventory slot to book-like items. The slot's validity check delegates to a static
 * predicate that other code can call without a Slot instance.
 */
package com.github.belnetec.lotrrextended.common.inv;

import lotr.common.item.CustomColoredNameItem;
import lotr.common.item.RedBookItem;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.BookItem;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.KnowledgeBookItem;
import net.minecraft.item.WritableBookItem;
import net.minecraft.item.WrittenBookItem;

public class ExtendedBookshelfSlot extends Slot {
	public ExtendedBookshelfSlot(IInventory inv, int index, int x, int y) {
		super(inv, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return isItemValidForPouchSlot(stack);
	}

	/**
	 * Accepts a stack when its item is an instance of any of the seven listed classes, subclasses
	 * included. The item of an empty stack matches none of them, so empty stacks are refused.
	 */
	public static boolean isItemValidForPouchSlot(ItemStack stack) {
		return stack.func_77973_b() instanceof BookItem ||
			   stack.func_77973_b() instanceof WritableBookItem ||
			   stack.func_77973_b() instanceof WrittenBookItem ||
			   stack.func_77973_b() instanceof EnchantedBookItem||
			   stack.func_77973_b() instanceof KnowledgeBookItem||
			   stack.func_77973_b() instanceof RedBookItem||
			   stack.func_77973_b() instanceof CustomColoredNameItem;
	}

}
