/*
 * Keeps one ItemStack behind the IInventory interface. Every index reads and writes that same
 * stack, and no change is ever reported.
 */
package lotr.common.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

//a container with single slot used as data carrier rather than inventory
public class ExtendedSingleItemDataHolderIInventory implements IInventory
{

	private ItemStack inventory = ItemStack.field_190927_a;

	@Override
	public void func_174888_l()
	{
		this.inventory = ItemStack.field_190927_a;
	}

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public boolean func_191420_l()
	{
		// Reference comparison: true only while the EMPTY instance itself is held, as after clear
		// or removal.
		return this.inventory == ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.inventory;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		// Drops the whole stack whatever count is asked, and returns the empty stack rather than
		// the removed items.
		this.inventory = ItemStack.field_190927_a;
		return this.inventory;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		// Hands back the held stack and leaves the slot empty.
		ItemStack previous = this.inventory;
		this.inventory = ItemStack.field_190927_a;
		return previous;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.inventory = stack;
	}

	@Override
	public void func_70296_d()
	{
		// there's no reason to do anything on set changed here
	}

	@Override
	public boolean func_70300_a(PlayerEntity player)
	{
		return true;
	}

}
