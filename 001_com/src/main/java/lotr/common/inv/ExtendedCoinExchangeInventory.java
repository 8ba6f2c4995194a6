/*
 * A fixed-size inventory that registers itself as its own change listener. Every change it reports
 * is passed on to the owning coin exchange container's func_75130_a, which keeps the container's
 * slots in step.
 */
package lotr.common.inv;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.inventory.Inventory;

public class ExtendedCoinExchangeInventory extends Inventory implements IInventoryChangedListener {

    private final ExtendedCoinExchangeContainer container;

    public ExtendedCoinExchangeInventory(ExtendedCoinExchangeContainer container, int slotSize) {
        super(slotSize);
        this.container = container;
        this.func_110134_a(this);
    }

    @Override
    public void func_76316_a(IInventory inventory) {
        this.container.func_75130_a(this);
    }
}
