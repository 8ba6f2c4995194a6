package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client-bound: the trader of this entity id has new trades. A trade menu the player has open
 * with that trader shows the old ones, so it is closed.
 */
public class ExtendedSTradeRefreshPacket {
	private final int entityId;

	public ExtendedSTradeRefreshPacket(int entityId) {
		this.entityId = entityId;
	}

	public static void encode(ExtendedSTradeRefreshPacket packet, PacketBuffer buf) {
		buf.func_150787_b(packet.entityId);
	}

	public static ExtendedSTradeRefreshPacket decode(PacketBuffer buf) {
		return new ExtendedSTradeRefreshPacket(buf.func_150792_a());
	}

	public static void handle(ExtendedSTradeRefreshPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> {
			ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
			if (player != null && player.field_71070_bA instanceof ExtendedTradeContainer
					&& ((ExtendedTradeContainer) player.field_71070_bA).traderNPC.func_145782_y() == packet.entityId) {
				player.func_71053_j();
			}
		});
		context.get().setPacketHandled(true);
	}
}
