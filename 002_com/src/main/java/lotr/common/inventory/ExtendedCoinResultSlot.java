/*
 * Shows one exchange result, which accepts no placed items and can be taken only while an exchange
 * is pending and its index matches the chosen side. Taking it clears the container's exchange
 * state, sends an update packet when running on the server, and recomputes the offers from the
 * remaining input.
 */
package lotr.common.inventory;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSUpdateExchangeCoinContainerPacket;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class ExtendedCoinResultSlot extends Slot
{

	private final ExtendedCoinExchangeContainer container;
	/**
	 * Index in the exchange inventory, 0 for the left offer and 1 for the right, compared with
	 * sideExchanged.
	 */
	private final int slotNumber;

	public ExtendedCoinResultSlot(ExtendedCoinExchangeContainer container, IInventory inventory, int slotIndex, int x, int y)
	{
		super(inventory, slotIndex, x, y);
		this.slotNumber = slotIndex;
		this.container = container;
	}

	@Override
	public boolean func_82869_a(PlayerEntity player)
	{
		return this.container.exchanged ? this.slotNumber == this.container.sideExchanged : false;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		// output only
		return false;
	}

	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
	{
		if (this.container.exchanged)
		{
			// the result has been taken, so reset the exchange state
			this.container.exchanged = false;
			this.container.sideExchanged = -1;

			if (!player.field_70170_p.field_72995_K)
			{
				System.out.println("player.level.isClientSide: false - attempting to send packet");
				// sideExchanged is already -1 when the packet is built, so the client receives
				// false and -1.
				ExtendedPacketHandler.sendToClient(new ExtendedSUpdateExchangeCoinContainerPacket(false, this.container.sideExchanged), (ServerPlayerEntity) player);
			}
			this.container.recalculateResultSlots(this.container.inputSlot.func_75211_c());
		}

		return stack;
	}

}
