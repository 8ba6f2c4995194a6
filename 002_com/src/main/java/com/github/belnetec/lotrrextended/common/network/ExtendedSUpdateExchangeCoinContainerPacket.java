/*
 * Sends the outcome of a coin exchange to the client so an ExtendedCoinExchangeContainer can show
 * it. encode writes the boolean and then the int, and decode must read them in that same order or
 * the values are swapped. handle queues the update and changes the container only when the
 * player's field_71070_bA is an ExtendedCoinExchangeContainer; any other value leaves the packet
 * with no effect.
 */
package com.github.belnetec.lotrrextended.common.network;

import java.util.function.Supplier;

import lotr.common.inventory.ExtendedCoinExchangeContainer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedSUpdateExchangeCoinContainerPacket {

    private int exchangedSide;
    private boolean exchanged;
    
	public ExtendedSUpdateExchangeCoinContainerPacket() {
		
	}
	
	public ExtendedSUpdateExchangeCoinContainerPacket(boolean exchanged, int exchangedSide) {
		this.exchanged = exchanged;
		this.exchangedSide = exchangedSide;
	}
	
	public static void encode(ExtendedSUpdateExchangeCoinContainerPacket packet, PacketBuffer buf) {
		buf.writeBoolean(packet.exchanged);
		buf.writeInt(packet.exchangedSide);
	}
	
	public static ExtendedSUpdateExchangeCoinContainerPacket decode(PacketBuffer buf) {
		ExtendedSUpdateExchangeCoinContainerPacket packet=  new ExtendedSUpdateExchangeCoinContainerPacket();
		packet.exchanged = buf.readBoolean();
		packet.exchangedSide = buf.readInt();
		return packet;
	}
	
	public static void handle(ExtendedSUpdateExchangeCoinContainerPacket packet, Supplier<NetworkEvent.Context> context) {
		// The update runs later through enqueueWork, so setPacketHandled below is called before
		// the container fields change.
		context.get().enqueueWork(() -> {
		Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        assert player != null;

        if (player.field_71070_bA instanceof ExtendedCoinExchangeContainer) {
            ExtendedCoinExchangeContainer container = (ExtendedCoinExchangeContainer) player.field_71070_bA;
            container.sideExchanged = packet.exchangedSide;
            container.exchanged = packet.exchanged;
        }
		});
        context.get().setPacketHandled(true);
	}

}
