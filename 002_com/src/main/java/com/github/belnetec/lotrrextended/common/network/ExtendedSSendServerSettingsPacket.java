/*
 * Carries one server setting, whether metal doors must be powered, and stores it in the
 * ExtendedClientServerValues singleton. encode writes a single boolean, decode reads it back into
 * a fresh packet, and handle copies it into forcePoweredMetalDoors.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.config.ExtendedClientServerValues;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedSSendServerSettingsPacket
{
	/**
	 * Stays false unless the setter is called before encoding.
	 */
	private boolean makeMetalDoorsRequirePower;

	public ExtendedSSendServerSettingsPacket()
	{
	}

	public void setMakeMetalDoorsRequirePower(boolean makeMetalDoorsRequirePower)
	{
		this.makeMetalDoorsRequirePower = makeMetalDoorsRequirePower;
	}

	public static void encode(ExtendedSSendServerSettingsPacket packet, PacketBuffer buf)
	{
		buf.writeBoolean(packet.makeMetalDoorsRequirePower);
	}

	public static ExtendedSSendServerSettingsPacket decode(PacketBuffer buf)
	{
		ExtendedSSendServerSettingsPacket packet = new ExtendedSSendServerSettingsPacket();
		packet.makeMetalDoorsRequirePower = buf.readBoolean();
		return packet;
	}

	public static void handle(ExtendedSSendServerSettingsPacket packet, Supplier<NetworkEvent.Context> context)
	{
		ExtendedClientServerValues handler = ExtendedClientServerValues.INSTANCE;
		handler.forcePoweredMetalDoors = packet.makeMetalDoorsRequirePower;

		// Marks the packet handled once the value is stored.
		context.get().setPacketHandled(true);
	}
}
