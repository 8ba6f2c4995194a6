package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client-bound: the trader of this entity id has new trades. A trade screen the player has open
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
		context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ExtendedClientsideSeparatedScreenHandler.closeTraderGui(packet.entityId)));
		context.get().setPacketHandled(true);
	}
}
