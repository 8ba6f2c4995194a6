package lotr.common.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.inventory.Inventory;

/**
 * 
 * NOTICE left side is symbolic for "smaller denomination" coin - right side is for "larger denomination" coin
 * current implementation serves 1 input item to work with
 *
 */
public class ExtendedCoinExchangeInventory extends Inventory implements IInventoryChangedListener
{
	
	private final ExtendedCoinExchangeContainer container;
	
	public ExtendedCoinExchangeInventory(ExtendedCoinExchangeContainer container, int size)
	{
		super(size);
		this.container = container;
		// Listens to itself, so every change here calls the container's slotsChanged and reaches
		// its slot listener.
		func_110134_a(this);
	}

	@Override
	public void func_76316_a(IInventory inventory)
	{
		this.container.func_75130_a(this);
	}

}
