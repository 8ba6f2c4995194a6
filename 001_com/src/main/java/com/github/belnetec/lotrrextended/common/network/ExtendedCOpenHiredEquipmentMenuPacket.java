/*
 * Opens a hired unit's equipment menu when its owner requests it. It reuses the ownership, duty
 * and reach checks and the menu opening of ExtendedCOpenHiredMenuPacket. It guards the menu with
 * the unit's equipment-open flag, so a second request is refused while the flag is set.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitProfileManager;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitEquipmentContainer;

import java.util.function.Supplier;

import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the owner asks to open a hired unit's equipment menu (one player at a time).
 */
public class ExtendedCOpenHiredEquipmentMenuPacket {
	private final int entityId;

	public ExtendedCOpenHiredEquipmentMenuPacket(int entityId) {
		this.entityId = entityId;
	}

	public static void encode(ExtendedCOpenHiredEquipmentMenuPacket packet, PacketBuffer buf) {
		buf.func_150787_b(packet.entityId);
	}

	public static ExtendedCOpenHiredEquipmentMenuPacket decode(PacketBuffer buf) {
		return new ExtendedCOpenHiredEquipmentMenuPacket(buf.func_150792_a());
	}

	public static void handle(ExtendedCOpenHiredEquipmentMenuPacket packet, Supplier<NetworkEvent.Context> context) {
		ServerPlayerEntity player = context.get().getSender();
		context.get().enqueueWork(() -> {
			NPCEntity unit = ExtendedCOpenHiredMenuPacket.findOwnedUnit(player, packet.entityId);
			if (!(unit instanceof ExtendedHirableEntity) || ((ExtendedHirableEntity) unit).isEquipmentOpen()) {
				return;
			}
			ExtendedHirableEntity hirable = (ExtendedHirableEntity) unit;
			// The profile comes from the shared profile manager by the unit's own stored location,
			// not from a captain; a missing one is logged and nothing opens.
			ExtendedServerHiredUnitProfile profile = ExtendedHiredUnitProfileManager.INSTANCE.get(hirable.getProfileLocation());
			if (profile == null) {
				ExtendedLog.warn("No hired unit profile %s for the equipment menu", hirable.getProfileLocation());
				return;
			}
			// The init data carries the unit's id, its profile and its current equipment.
			ExtendedCOpenHiredMenuPacket.openMenu(player, unit, ExtendedHiredUnitEquipmentContainer.CONTAINER_TITLE,
					buf -> ExtendedHiredUnitEquipmentContainer.writeContainerInitData(buf, unit.func_145782_y(), profile, hirable.getUnitEquipment()),
					ExtendedHiredUnitEquipmentContainer::new);
			// Set after the menu is opened; while it stays set, every further request for this
			// unit stops at the check above.
			hirable.setEquipmentOpen(true);
		});
		context.get().setPacketHandled(true);
	}
}
