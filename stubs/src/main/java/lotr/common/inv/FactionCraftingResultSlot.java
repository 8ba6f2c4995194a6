// Stand-in for the host mod: lotr.common.inv.FactionCraftingResultSlot.
package lotr.common.inv;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;

/** The result slot of a faction crafting table's menu. */
public class FactionCraftingResultSlot extends Slot {
    private final FactionCraftingContainer tableContainer;

    public FactionCraftingResultSlot(FactionCraftingContainer tableContainer, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        this.tableContainer = tableContainer;
    }

    @Override
    public boolean func_75214_a(net.minecraft.item.ItemStack stack) {
        return false;
    }

    /** onTake: the taken result. */
    @Override
    public net.minecraft.item.ItemStack func_190901_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.item.ItemStack stack) {
        return super.func_190901_a(player, stack);
    }
}
