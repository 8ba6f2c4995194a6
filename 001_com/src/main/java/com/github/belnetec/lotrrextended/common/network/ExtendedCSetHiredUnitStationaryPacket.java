/*
 * Carries an order change for a hired unit from client to server. encode writes the entity id and
 * then one order byte, and decode reads them in that order. handle runs on the server thread. It
 * finds the unit through ExtendedCOpenHiredMenuPacket.findOwnedUnit, turns the byte into
 * STATIONARY or FOLLOW_PLAYER and stores that in the unit's info holder. The public constructors
 * choose the byte; the private one takes it raw, as decode needs.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;

import java.util.function.Supplier;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcUnitInfoHolder;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the owner orders a hired unit to hold its place or to follow. The one-id form
 * (the stationary button) toggles: a stationary unit follows, any other holds its place.
 */
public class ExtendedCSetHiredUnitStationaryPacket {
	/**
	 * These are the wire values of the order byte. decode passes any byte through unchecked, and
	 * handle treats every value other than TOGGLE or STATIONARY as follow.
	 */
	private static final byte TOGGLE = 0;
	private static final byte STATIONARY = 1;
	private static final byte FOLLOW = 2;

	private final int entityId;
	private final byte order;

	public ExtendedCSetHiredUnitStationaryPacket(int entityId) {
		this(entityId, TOGGLE);
	}

	/** Sets the order: stationary, or following the owner. */
	public ExtendedCSetHiredUnitStationaryPacket(int entityId, boolean stationary) {
		this(entityId, stationary ? STATIONARY : FOLLOW);
	}

	private ExtendedCSetHiredUnitStationaryPacket(int entityId, byte order) {
		this.entityId = entityId;
		this.order = order;
	}

	public static void encode(ExtendedCSetHiredUnitStationaryPacket packet, PacketBuffer buf) {
		buf.func_150787_b(packet.entityId);
		buf.writeByte(packet.order);
	}

	public static ExtendedCSetHiredUnitStationaryPacket decode(PacketBuffer buf) {
		return new ExtendedCSetHiredUnitStationaryPacket(buf.func_150792_a(), buf.readByte());
	}

	public static void handle(ExtendedCSetHiredUnitStationaryPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> {
			NPCEntity unit = ExtendedCOpenHiredMenuPacket.findOwnedUnit(context.get().getSender(), packet.entityId);
			// When findOwnedUnit gives null the work ends here and no order is changed.
			if (unit == null) {
				return;
			}
			ExtendedNpcUnitInfoHolder info = ((ExtendedINPCEntity) unit).getUnitInfo();
			// Example: with TOGGLE and a unit that is already STATIONARY the comparison is false,
			// so the unit follows. With TOGGLE and any other current order it becomes stationary.
			// STATIONARY and FOLLOW set their order whatever the current one is.
			boolean stationary = packet.order == TOGGLE ? info.getOrders() != ExtendedUnitOrders.STATIONARY : packet.order == STATIONARY;
			info.setOrders(stationary ? ExtendedUnitOrders.STATIONARY : ExtendedUnitOrders.FOLLOW_PLAYER);
			unit.func_70661_as().func_75499_g();
		});
		context.get().setPacketHandled(true);
	}
}
