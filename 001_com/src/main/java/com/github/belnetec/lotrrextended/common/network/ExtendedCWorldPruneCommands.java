/*
 * Starts or stops a world prune from the client's screen. The two booleans are written and read in
 * the order dryRun, then start. handle runs on the server thread and acts only for a non-null
 * sender that passes the level-4 check.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.utils.ExtendedWorldRegenEngineWatcher;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the world prune screen starts (with its dry-run flag) or cancels a prune. Like
 * the prune command, it needs permission level 4; others are ignored.
 */
public class ExtendedCWorldPruneCommands {
	private final boolean dryRun;
	private final boolean start;

	public ExtendedCWorldPruneCommands(boolean dryRun, boolean start) {
		this.dryRun = dryRun;
		this.start = start;
	}

	public static void encode(ExtendedCWorldPruneCommands packet, PacketBuffer buf) {
		buf.writeBoolean(packet.dryRun);
		buf.writeBoolean(packet.start);
	}

	public static ExtendedCWorldPruneCommands decode(PacketBuffer buf) {
		return new ExtendedCWorldPruneCommands(buf.readBoolean(), buf.readBoolean());
	}

	public static void handle(ExtendedCWorldPruneCommands packet, Supplier<NetworkEvent.Context> context) {
		ServerPlayerEntity player = context.get().getSender();
		context.get().enqueueWork(() -> {
			if (player != null && player.func_211513_k(4)) {
				// When start is false, dryRun is ignored and stopWorldPrune is called with no
				// arguments. When start is true, the third argument to startWorldPrune is always
				// false and dryRun goes in as the fourth.
				if (packet.start) {
					ExtendedWorldRegenEngineWatcher.startWorldPrune(player.func_184102_h(), player, false, packet.dryRun);
				} else {
					ExtendedWorldRegenEngineWatcher.stopWorldPrune();
				}
			}
		});
		context.get().setPacketHandled(true);
	}
}
