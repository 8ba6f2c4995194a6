/*
 * A container slot that only accepts stacks whose item is one of seven book-like item classes. The
 * slot check hands off to a static test that takes no slot, so the same rule can be applied
 * without a slot instance.
 */
package lotr.common.inv;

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

    public static boolean isItemValidForPouchSlot(ItemStack itemstack) {
        // Because instanceof is used, subclasses of any listed class also pass. An empty stack
        // passes only if its item is one of these classes.
        return itemstack.func_77973_b() instanceof BookItem || itemstack.func_77973_b() instanceof WritableBookItem || itemstack.func_77973_b() instanceof WrittenBookItem ||
                itemstack.func_77973_b() instanceof EnchantedBookItem || itemstack.func_77973_b() instanceof KnowledgeBookItem
                || itemstack.func_77973_b() instanceof RedBookItem || itemstack.func_77973_b() instanceof CustomColoredNameItem;
    }
}
