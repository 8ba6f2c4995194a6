/*
 * Carries the pressed anvil button as one integer and, on the server's main thread, runs the
 * matching reforge or engrave step on the player's open extended repair menu.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedRepairContainerNew;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: a button of the extended anvil was pressed (0 reforge, 1 engrave). It acts on
 * the anvil menu the player has open, if any.
 */
public class ExtendedCAnvilButtonPacket {
	public static final int REFORGE = 0;
	public static final int ENGRAVE = 1;
	private final int button;

	public ExtendedCAnvilButtonPacket(int button) {
		this.button = button;
	}

	public static void encode(ExtendedCAnvilButtonPacket packet, PacketBuffer buf) {
		buf.func_150787_b(packet.button);
	}

	public static ExtendedCAnvilButtonPacket decode(PacketBuffer buf) {
		return new ExtendedCAnvilButtonPacket(buf.func_150792_a());
	}

	public static void handle(ExtendedCAnvilButtonPacket packet, Supplier<NetworkEvent.Context> context) {
		ServerPlayerEntity player = context.get().getSender();
		// The check runs inside the queued task, so it sees the menu that is open at that moment.
		// A closed or swapped menu, or one the player may no longer use, makes the press do
		// nothing, as does any number other than the two constants.
		context.get().enqueueWork(() -> {
			if (player != null && player.field_71070_bA instanceof ExtendedRepairContainerNew && player.field_71070_bA.func_75145_c(player)) {
				ExtendedRepairContainerNew anvil = (ExtendedRepairContainerNew) player.field_71070_bA;
				if (packet.button == REFORGE) {
					anvil.reforgeItem();
				} else if (packet.button == ENGRAVE) {
					anvil.engraveItem();
				}
			}
		});
		context.get().setPacketHandled(true);
	}
}
