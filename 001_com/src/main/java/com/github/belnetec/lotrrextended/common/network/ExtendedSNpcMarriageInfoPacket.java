package com.github.belnetec.lotrrextended.common.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import lotr.common.entity.npc.data.ExtendedNpcMarriageHolder;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client-bound: an NPC's marriage data (children, spouse, parents, player). The holder writes its share; the client reads it into the NPC of
 * that id in its world.
 */
public class ExtendedSNpcMarriageInfoPacket {
	private ExtendedNpcMarriageHolder holder;
	private PacketBuffer data;

	public ExtendedSNpcMarriageInfoPacket(ExtendedNpcMarriageHolder holder) {
		this.holder = holder;
	}

	private ExtendedSNpcMarriageInfoPacket() {
	}

	public static void encode(ExtendedSNpcMarriageInfoPacket packet, PacketBuffer buf) {
		packet.holder.createDataPacketToClient(buf);
	}

	/** The data is kept as it came: it can be read only against the client's world. */
	public static ExtendedSNpcMarriageInfoPacket decode(PacketBuffer buf) {
		ExtendedSNpcMarriageInfoPacket packet = new ExtendedSNpcMarriageInfoPacket();
		byte[] bytes = new byte[buf.readableBytes()];
		buf.readBytes(bytes);
		packet.data = new PacketBuffer(Unpooled.wrappedBuffer(bytes));
		return packet;
	}

	public static void handle(ExtendedSNpcMarriageInfoPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> ExtendedNpcMarriageHolder.readDataPacketFromServer(packet.data, Minecraft.func_71410_x().field_71441_e));
		context.get().setPacketHandled(true);
	}
}
