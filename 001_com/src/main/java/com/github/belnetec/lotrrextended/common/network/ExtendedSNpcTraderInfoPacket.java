package com.github.belnetec.lotrrextended.common.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import lotr.common.entity.npc.data.ExtendedNpcTraderInfoHolder;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client-bound: an NPC's trader data (alignment needed, whether trades are locked). The holder writes its share; the client reads it into the NPC of
 * that id in its world.
 */
public class ExtendedSNpcTraderInfoPacket {
	private ExtendedNpcTraderInfoHolder holder;
	private PacketBuffer data;

	public ExtendedSNpcTraderInfoPacket(ExtendedNpcTraderInfoHolder holder) {
		this.holder = holder;
	}

	private ExtendedSNpcTraderInfoPacket() {
	}

	public static void encode(ExtendedSNpcTraderInfoPacket packet, PacketBuffer buf) {
		packet.holder.createDataPacketToClient(buf);
	}

	/** The data is kept as it came: it can be read only against the client's world. */
	public static ExtendedSNpcTraderInfoPacket decode(PacketBuffer buf) {
		ExtendedSNpcTraderInfoPacket packet = new ExtendedSNpcTraderInfoPacket();
		byte[] bytes = new byte[buf.readableBytes()];
		buf.readBytes(bytes);
		packet.data = new PacketBuffer(Unpooled.wrappedBuffer(bytes));
		return packet;
	}

	public static void handle(ExtendedSNpcTraderInfoPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> ExtendedNpcTraderInfoHolder.readDataPacketFromServer(packet.data, Minecraft.func_71410_x().field_71441_e));
		context.get().setPacketHandled(true);
	}
}
