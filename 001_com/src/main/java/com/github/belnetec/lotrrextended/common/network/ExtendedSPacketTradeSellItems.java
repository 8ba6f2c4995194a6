/*
 * Server-bound packet with no payload that tells the sender's open trade menu to sell its items to
 * the trader. encode writes nothing and decode only builds a new instance, so the message is just
 * a signal. The server works out what to sell from the ExtendedTradeContainer the player has open
 * and does nothing for any other container.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedSPacketTradeSellItems
{
	public ExtendedSPacketTradeSellItems()
	{
	}

	public static void encode(ExtendedSPacketTradeSellItems packet, PacketBuffer buf)
	{
	}

	public static ExtendedSPacketTradeSellItems decode(PacketBuffer buf)
	{
		return new ExtendedSPacketTradeSellItems();
	}

	public static void handle(ExtendedSPacketTradeSellItems packet, Supplier<NetworkEvent.Context> context)
	{
		// The work runs on the server thread.
		context.get().enqueueWork(() -> {
			ServerPlayerEntity player = context.get().getSender();
			Container container = player.field_71070_bA;
			if(container instanceof ExtendedTradeContainer)
			{
				ExtendedTradeContainer cntr = (ExtendedTradeContainer)container;
				cntr.handleSellItemsToTrader();
			}
		});
		context.get().setPacketHandled(true);
	}
}
