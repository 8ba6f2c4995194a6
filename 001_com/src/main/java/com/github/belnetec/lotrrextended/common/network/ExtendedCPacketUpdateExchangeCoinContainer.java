/*
 * Client-bound packet that copies a coin exchange's state, a flag and a side number, into the
 * local player's open coin exchange container. encode and decode write and read the boolean and
 * then the int, so both must keep that order. handle defers the update to the client's main thread
 * with enqueueWork and marks the packet handled at once.
 */
package com.github.belnetec.lotrrextended.common.network;

import java.util.function.Supplier;

import lotr.common.inv.ExtendedCoinExchangeContainer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedCPacketUpdateExchangeCoinContainer
{
	private int exchangedSide;
	private boolean exchanged;
	
	public ExtendedCPacketUpdateExchangeCoinContainer(boolean exchanged, int exchangedSide)
	{
		this.exchanged = exchanged;
		this.exchangedSide = exchangedSide;
	}

	/**
	 * Used only by decode, which then fills both fields from the buffer.
	 */
	public ExtendedCPacketUpdateExchangeCoinContainer()
	{
	}
	
	public static void encode(ExtendedCPacketUpdateExchangeCoinContainer packet, PacketBuffer buf)
	{
		
		buf.writeBoolean(packet.exchanged);
		buf.writeInt(packet.exchangedSide);
	}
	
	public static ExtendedCPacketUpdateExchangeCoinContainer decode(PacketBuffer buf)
	{
		ExtendedCPacketUpdateExchangeCoinContainer packet = new ExtendedCPacketUpdateExchangeCoinContainer();
		
		packet.exchanged = buf.readBoolean();
		packet.exchangedSide = buf.readInt();
		
		return packet;
	}
	
	public static void handle(ExtendedCPacketUpdateExchangeCoinContainer packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> {
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity player = mc.field_71439_g;
		assert player != null;
		Container container = player.field_71070_bA;
		// If the player has closed the menu or opened a different one, the packet is dropped
		// without effect.
		if(container instanceof ExtendedCoinExchangeContainer) {
			ExtendedCoinExchangeContainer cntr = (ExtendedCoinExchangeContainer)container;
			cntr.sideExchanged = packet.exchangedSide;
			cntr.exchanged = packet.exchanged;
		}
		});
		context.get().setPacketHandled(true);
	}
}
