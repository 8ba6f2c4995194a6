/*
 * Client-bound packet that carries the sold and bought quantities of a trade menu and writes them
 * into the local player's open ExtendedTradeContainer. Both arrays travel in one NBT compound
 * under the keys "bq" and "sq", which encode and decode must keep identical. handle applies the
 * values later, on the client's main thread.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedCPacketUpdateTradeQuantities
{
	private int[] soldQuantities;
	private int[] boughtQuantities;

	/**
	 * These 9-entry arrays are placeholders. decode replaces both with arrays of whatever length
	 * was sent.
	 */
	public ExtendedCPacketUpdateTradeQuantities()
	{
		soldQuantities = new int[9];
		boughtQuantities = new int[9];
	}

	public ExtendedCPacketUpdateTradeQuantities(int[] soldQuants, int[] boughtQuants)
	{
		// The arrays are stored by reference, so any change the caller makes before encoding is
		// what gets sent.
		boughtQuantities = boughtQuants;
		soldQuantities = soldQuants;
	}
	
	public static void encode(ExtendedCPacketUpdateTradeQuantities packet, PacketBuffer buf)
	{
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74783_a("bq", packet.boughtQuantities);
		nbt.func_74783_a("sq", packet.soldQuantities);
		buf.func_150786_a(nbt);
	}
	
	public static ExtendedCPacketUpdateTradeQuantities decode(PacketBuffer buf)
	{
		ExtendedCPacketUpdateTradeQuantities packet = new ExtendedCPacketUpdateTradeQuantities();
		CompoundNBT nbt = buf.func_244273_m();
		packet.boughtQuantities = nbt.func_74759_k("bq");
		packet.soldQuantities = nbt.func_74759_k("sq");
		return packet;
	}
	
	public static void handle(ExtendedCPacketUpdateTradeQuantities packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> {
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity player = mc.field_71439_g;
		assert player != null;
		Container container = player.field_71070_bA;
		// Any other open container ignores the update.
		if(container instanceof ExtendedTradeContainer)
		{
			ExtendedTradeContainer cntr = (ExtendedTradeContainer)container;
			cntr.setSoldQuantities(packet.soldQuantities);
			cntr.setBoughtQuantities(packet.boughtQuantities);
		}
		});
		context.get().setPacketHandled(true);
	}
}
