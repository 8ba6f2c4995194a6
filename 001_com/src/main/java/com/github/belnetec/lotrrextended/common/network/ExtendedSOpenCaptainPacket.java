/*
 * Carries a captain's entity id and hire profiles to the client. On the sending side the packet
 * holds server profiles, and encode turns each into its wire form with
 * ExtendedClientHiredUnitProfile.toNetwork. decode builds client profiles with fromNetwork. As a
 * result each instance holds exactly one of the two collections. handle queues clientHandler, a
 * replaceable consumer that does nothing until the client sets it.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.client.hiredunits.ExtendedClientHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a captain's hire profiles, for the captain screen the client opens on receipt.
 */
public class ExtendedSOpenCaptainPacket {
	private final int captainId;
	/**
	 * The public constructor sets only this one and the private constructor sets only
	 * clientProfiles. encode reads serverProfiles, so only packets built by the public constructor
	 * can be encoded.
	 */
	private final Collection<ExtendedServerHiredUnitProfile> serverProfiles;
	private final List<ExtendedClientHiredUnitProfile> clientProfiles;

	public ExtendedSOpenCaptainPacket(int captainId, Collection<ExtendedServerHiredUnitProfile> profiles) {
		this.captainId = captainId;
		this.serverProfiles = profiles;
		this.clientProfiles = null;
	}

	private ExtendedSOpenCaptainPacket(int captainId, List<ExtendedClientHiredUnitProfile> profiles) {
		this.captainId = captainId;
		this.serverProfiles = null;
		this.clientProfiles = profiles;
	}

	public int getCaptainId() {
		return this.captainId;
	}

	/** The profiles as received (null on the sending side). */
	public List<ExtendedClientHiredUnitProfile> getClientProfiles() {
		return this.clientProfiles;
	}

	public static void encode(ExtendedSOpenCaptainPacket packet, PacketBuffer buf) {
		buf.func_150787_b(packet.captainId);
		// The size goes first and then that many profiles in iteration order; decode uses the
		// count to know when to stop. Example: three profiles are written as the id, then 3, then
		// three profile records.
		buf.func_150787_b(packet.serverProfiles.size());
		for (ExtendedServerHiredUnitProfile profile : packet.serverProfiles) {
			ExtendedClientHiredUnitProfile.toNetwork(profile, buf);
		}
	}

	public static ExtendedSOpenCaptainPacket decode(PacketBuffer buf) {
		int captainId = buf.func_150792_a();
		int count = buf.func_150792_a();
		List<ExtendedClientHiredUnitProfile> profiles = new ArrayList<>();
		for (int i = 0; i < count; ++i) {
			profiles.add(ExtendedClientHiredUnitProfile.fromNetwork(buf));
		}
		return new ExtendedSOpenCaptainPacket(captainId, profiles);
	}

	/**
	 * What the client does with the packet: open the captain screen
	 * (ExtendedClientsideSeparatedScreenHandler.openCaptainGui), set by the client start.
	 */
	public static Consumer<ExtendedSOpenCaptainPacket> clientHandler = packet -> {
	};

	/**
	 * Until clientHandler is replaced, the default consumer ignores the packet, which is still
	 * marked handled.
	 */
	public static void handle(ExtendedSOpenCaptainPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> clientHandler.accept(packet));
		context.get().setPacketHandled(true);
	}
}
