/*
 * Server-bound packet that asks the sender's open coin exchange menu to exchange on a given side.
 * Only the side int travels. handle runs on the server thread, reads the sending player's open
 * container and, if it is an ExtendedCoinExchangeContainer, passes the side to handleExchange.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedSPacketExchangeCoins
{
	private int side;

	public ExtendedSPacketExchangeCoins(int side)
	{
		this.side = side;
	}

	public ExtendedSPacketExchangeCoins()
	{
	}

	public static void encode(ExtendedSPacketExchangeCoins packet, PacketBuffer buf)
	{
		buf.writeInt(packet.side);
	}

	public static ExtendedSPacketExchangeCoins decode(PacketBuffer buf)
	{
		ExtendedSPacketExchangeCoins packet = new ExtendedSPacketExchangeCoins();

		packet.side = buf.readInt();

		return packet;
	}

	public static void handle(ExtendedSPacketExchangeCoins packet, Supplier<NetworkEvent.Context> context)
	{
		// The work runs on the server thread.
		context.get().enqueueWork(() -> {
			ServerPlayerEntity player = context.get().getSender();
			Container container = player.field_71070_bA;
			// The request only acts on the container this player has open. If any other container
			// is open, the packet is ignored.
			if(container instanceof ExtendedCoinExchangeContainer)
			{
				ExtendedCoinExchangeContainer cntr = (ExtendedCoinExchangeContainer)container;
				cntr.handleExchange(packet.side);
			}
		});
		context.get().setPacketHandled(true);
	}
}
