// Stand-in for the host mod: lotr.common.inv.ForgeResultSlot.
package lotr.common.inv;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;

/** A forge's output slot: nothing can be put in. */
public class ForgeResultSlot extends Slot {
    public ForgeResultSlot(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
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
