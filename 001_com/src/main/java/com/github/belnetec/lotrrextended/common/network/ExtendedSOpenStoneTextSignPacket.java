package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: open the engraving editor of the stone sign at this position. The server
 * sends it after naming the player as the sign's editor.
 */
public class ExtendedSOpenStoneTextSignPacket {
	private final BlockPos pos;

	public ExtendedSOpenStoneTextSignPacket(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos getPos() {
		return this.pos;
	}

	public static void encode(ExtendedSOpenStoneTextSignPacket packet, PacketBuffer buf) {
		buf.func_179255_a(packet.pos);
	}

	public static ExtendedSOpenStoneTextSignPacket decode(PacketBuffer buf) {
		return new ExtendedSOpenStoneTextSignPacket(buf.func_179259_c());
	}

	public static void handle(ExtendedSOpenStoneTextSignPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ExtendedClientsideSeparatedScreenHandler.openCarvingGUI(packet)));
		context.get().setPacketHandled(true);
	}
}
