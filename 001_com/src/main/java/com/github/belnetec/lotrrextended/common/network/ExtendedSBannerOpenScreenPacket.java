/*
 * Adds one flag to the banner settings packet. encode writes the inherited settings through write
 * and then isClientOP, and decode reads them back in that order. handle queues opening the banner
 * screen, and only on the client dist.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: opens the banner screen with the banner's settings. isClientOP lets the screen
 * offer the operators' custom-message mode.
 */
public class ExtendedSBannerOpenScreenPacket extends ExtendedSBannerOpenChangedScreenPacket {
    public boolean isClientOP;

    /**
     * Only decode uses this; read then fills the inherited fields.
     */
    private ExtendedSBannerOpenScreenPacket() {
    }

    public ExtendedSBannerOpenScreenPacket(ExtendedMEBannerTileEntity banner, boolean isClientOP) {
        super(banner);
        this.isClientOP = isClientOP;
    }

    public static void encode(ExtendedSBannerOpenScreenPacket packet, PacketBuffer buf) {
        packet.write(buf);
        // The flag comes after every inherited field, so decode has to read it after read() has
        // finished.
        buf.writeBoolean(packet.isClientOP);
    }

    public static ExtendedSBannerOpenScreenPacket decode(PacketBuffer buf) {
        ExtendedSBannerOpenScreenPacket packet = new ExtendedSBannerOpenScreenPacket();
        packet.read(buf);
        packet.isClientOP = buf.readBoolean();
        return packet;
    }

    public static void handle(ExtendedSBannerOpenScreenPacket packet, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ExtendedClientsideSeparatedScreenHandler.openBannerGUI(packet)));
        context.get().setPacketHandled(true);
    }
}
