/*
 * Result slot of the coin exchange. Nothing can be placed in it, and it can be taken from only
 * while an exchange is pending on its own side. Taking from it ends the exchange, tells the client
 * from the server side, and rebuilds both offers from the remaining input.
 */
package lotr.common.inv;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedCPacketUpdateExchangeCoinContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class ExtendedCoinResultSlot extends Slot {
    private final ExtendedCoinExchangeContainer container;
    private final int slotNumber;

    public ExtendedCoinResultSlot(ExtendedCoinExchangeContainer container, IInventory pInventory, int pSlot, int pX, int pY) {
        super(pInventory, pSlot, pX, pY);
        this.slotNumber = pSlot;
        this.container = container;
    }

    public boolean func_82869_a(PlayerEntity playerIn) {
        // slotNumber follows the container's side numbering: 0 is left and 1 is right.
        return this.container.exchanged && this.slotNumber == this.container.sideExchanged;
    }

    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        boolean exchanged = this.container.exchanged;
        if (exchanged) {
            this.container.exchanged = false;
            // The reset happens before the packet is built, so the packet carries false and side
            // -1.
            this.container.sideExchanged = -1;

            if (!player.field_70170_p.field_72995_K) {
                // send packet that exchanges are null
                System.out.println("player.level.isClientSide: false - attempting to send packet");
                ExtendedPacketHandler.sendToClient(new ExtendedCPacketUpdateExchangeCoinContainer(false, this.container.sideExchanged), (ServerPlayerEntity) player);
            }
            // Recreate the coin exchanges to allow for a second exchange type
            this.container.recalculateResultSlots(this.container.inputSlot.func_75211_c());
        }
        return stack;
    }

    public boolean func_75214_a(ItemStack pStack) {
        return false;
    }
}
