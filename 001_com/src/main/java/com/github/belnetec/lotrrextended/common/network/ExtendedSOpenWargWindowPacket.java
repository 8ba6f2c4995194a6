package com.github.belnetec.lotrrextended.common.network;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a tamed warg's inventory was opened for the player, under this container id,
 * with this many warg slots.
 */
public class ExtendedSOpenWargWindowPacket {
	private final int containerId;
	private final int size;
	private final int entityId;

	public ExtendedSOpenWargWindowPacket(int containerId, int size, int entityId) {
		this.containerId = containerId;
		this.size = size;
		this.entityId = entityId;
	}

	public int getContainerId() {
		return this.containerId;
	}

	public int getSize() {
		return this.size;
	}

	public int getEntityId() {
		return this.entityId;
	}

	public static void encode(ExtendedSOpenWargWindowPacket packet, PacketBuffer buf) {
		buf.writeByte(packet.containerId);
		buf.writeInt(packet.size);
		buf.writeInt(packet.entityId);
	}

	public static ExtendedSOpenWargWindowPacket decode(PacketBuffer buf) {
		return new ExtendedSOpenWargWindowPacket(buf.readUnsignedByte(), buf.readInt(), buf.readInt());
	}

	/**
	 * What the client does with the packet: open the warg screen
	 * (ExtendedClientsideSeparatedScreenHandler.handleWargScreenOpen), set by the client start.
	 */
	public static Consumer<ExtendedSOpenWargWindowPacket> clientHandler = packet -> {
	};

	public static void handle(ExtendedSOpenWargWindowPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> clientHandler.accept(packet));
		context.get().setPacketHandled(true);
	}
}
