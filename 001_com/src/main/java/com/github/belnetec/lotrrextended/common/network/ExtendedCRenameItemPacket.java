/*
 * Takes an item name sent by the client and gives it to the player's open extended repair
 * container on the server thread. encode writes the name and decode reads it back. handle reads
 * the sender before it queues the work, and marks the packet handled straight away. Inside the
 * queued work the container type is checked first, then the length of the stripped name.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedRepairContainerNew;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the name typed in the extended anvil. Formatting codes are stripped and a
 * name longer than 35 characters is refused.
 */
public class ExtendedCRenameItemPacket {
	public static final int MAX_NAME_LENGTH = 35;
	private final String name;

	public ExtendedCRenameItemPacket(String name) {
		this.name = name;
	}

	public static void encode(ExtendedCRenameItemPacket packet, PacketBuffer buf) {
		buf.func_180714_a(packet.name);
	}

	public static ExtendedCRenameItemPacket decode(PacketBuffer buf) {
		// The read limit here is far above MAX_NAME_LENGTH, so an over-long name still decodes and
		// is only dropped later in handle.
		return new ExtendedCRenameItemPacket(buf.func_150789_c(32767));
	}

	public static void handle(ExtendedCRenameItemPacket packet, Supplier<NetworkEvent.Context> context) {
		ServerPlayerEntity player = context.get().getSender();
		context.get().enqueueWork(() -> {
			if (player != null && player.field_71070_bA instanceof ExtendedRepairContainerNew) {
				String name = TextFormatting.func_110646_a(packet.name);
				// A null result, or a stripped name of 36 or more characters, is ignored without
				// any reply, so the container keeps the name it had.
				if (name != null && name.length() <= MAX_NAME_LENGTH) {
					((ExtendedRepairContainerNew) player.field_71070_bA).setItemName(name);
				}
			}
		});
		context.get().setPacketHandled(true);
	}
}
