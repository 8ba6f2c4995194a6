/*
 * Moves a banner's edited protection settings from the client to the server. encode writes the
 * fields and decode reads them in one fixed order, reusing the permission and whitelist helpers of
 * ExtendedSBannerOpenChangedScreenPacket. handle looks up the banner at configurePos in the
 * sender's world, writes every setting into it, and lets verifyInfo correct them before any reply.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerPermissions;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerProtectionOwners;
import com.github.belnetec.lotrrextended.common.eventhandlers.BannerEventHandlers;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the settings edited on the banner screen. Applied only for a player who may
 * configure that banner; the server then checks them (verifyInfo) and sends the corrected settings
 * back when it changed any.
 */
public class ExtendedCBannerSaveInfoPacket {
    private final List<ExtendedBannerPermissions> globalPerms;
    private final List<ExtendedBannerPermissions> factionPerms;
    private final float alignmentLevel;
    private final List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist;
    private final boolean canSelfProtect;
    private final int protectionType;
    private final BlockPos configurePos;
    private final String protMessage;

    public ExtendedCBannerSaveInfoPacket(List<ExtendedBannerPermissions> globalPerms, List<ExtendedBannerPermissions> factionPerms, float alignmentLevel, List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist, boolean canSelfProtect, int protectionType, BlockPos configurePos, String protMessage) {
        this.globalPerms = globalPerms;
        this.factionPerms = factionPerms;
        this.alignmentLevel = alignmentLevel;
        this.whitelist = whitelist;
        this.canSelfProtect = canSelfProtect;
        this.protectionType = protectionType;
        this.configurePos = configurePos;
        // A null message becomes empty so that encode always has a string to write.
        this.protMessage = protMessage == null ? "" : protMessage;
    }

    /**
     * The field order here must match decode exactly; any change to one needs the same change to
     * the other.
     */
    public static void encode(ExtendedCBannerSaveInfoPacket packet, PacketBuffer buf) {
        ExtendedSBannerOpenChangedScreenPacket.writePerms(buf, packet.globalPerms);
        ExtendedSBannerOpenChangedScreenPacket.writePerms(buf, packet.factionPerms);
        buf.writeFloat(packet.alignmentLevel);
        ExtendedSBannerOpenChangedScreenPacket.writeWhitelist(buf, packet.whitelist);
        buf.writeBoolean(packet.canSelfProtect);
        buf.func_150787_b(packet.protectionType);
        buf.func_179255_a(packet.configurePos);
        buf.func_180714_a(packet.protMessage);
    }

    public static ExtendedCBannerSaveInfoPacket decode(PacketBuffer buf) {
        // Java evaluates constructor arguments left to right, so the reads happen in the order
        // encode wrote them: global perms, faction perms, alignment, whitelist, self-protect flag,
        // protection type, position, message.
        return new ExtendedCBannerSaveInfoPacket(ExtendedSBannerOpenChangedScreenPacket.readPerms(buf), ExtendedSBannerOpenChangedScreenPacket.readPerms(buf), buf.readFloat(),
                ExtendedSBannerOpenChangedScreenPacket.readWhitelist(buf), buf.readBoolean(), buf.func_150792_a(), buf.func_179259_c(), buf.func_218666_n());
    }

    public static void handle(ExtendedCBannerSaveInfoPacket packet, Supplier<NetworkEvent.Context> context) {
        ServerPlayerEntity player = context.get().getSender();
        context.get().enqueueWork(() -> {
            if (player == null) {
                return;
            }
            // The position comes from the client, so the block there may be anything; anything
            // other than a banner this player may configure ends the task before any setter runs.
            TileEntity tileEntity = player.field_70170_p.func_175625_s(packet.configurePos);
            if (!(tileEntity instanceof ExtendedMEBannerTileEntity) || !BannerEventHandlers.canConfigure(player, (ExtendedMEBannerTileEntity) tileEntity)) {
                return;
            }
            ExtendedMEBannerTileEntity banner = (ExtendedMEBannerTileEntity) tileEntity;
            banner.setGlobalPerms(packet.globalPerms);
            banner.setFactionPerms(packet.factionPerms);
            banner.setAlignmentLevel(packet.alignmentLevel);
            // The banner gets its own copy of the list, not the one held by the packet.
            banner.setProtectionWhitelist(new ArrayList<>(packet.whitelist));
            banner.setCanProtectSelf(packet.canSelfProtect);
            // The protection type travels as a raw id and is mapped back to an owner kind here.
            banner.setProtectionType(ExtendedBannerProtectionOwners.getByID(packet.protectionType));
            banner.setProtectionOverrideMessage(packet.protMessage);
            // verifyInfo runs after all the setters, so it judges the full new set. It returns
            // null when nothing had to change, and then no reply is sent.
            ExtendedSBannerOpenChangedScreenPacket changed = banner.verifyInfo(player);
            if (changed != null) {
                ExtendedPacketHandler.sendToClient(changed, player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
