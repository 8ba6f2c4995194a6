/*
 * Holds a banner's settings in public fields, fills them from a banner tile entity, and serializes
 * them in a fixed order that write and read mirror. encode and decode only wrap write and read.
 * The package-visible perms and whitelist helpers are shared with other packets. handle queues the
 * screen update through DistExecutor, so the client-only handler is reached only on the client
 * dist.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfileBase;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfileFellowship;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfilePlayer;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerPermissions;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a banner's settings after the server changed them, for the banner screen that
 * is open on that banner (ExtendedBannerConfigurationScreen.updateFromPacket). Also holds the
 * codec of the settings that the open-screen and save packets share.
 */
public class ExtendedSBannerOpenChangedScreenPacket {
    /**
     * These defaults (empty lists, the origin position, empty strings) are what the protected
     * constructor leaves before read replaces every field.
     */
    public List<ExtendedBannerPermissions> globalPerms = new ArrayList<>();
    public List<ExtendedBannerPermissions> factionPerms = new ArrayList<>();
    public float alignmentLevel;
    public List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist = new ArrayList<>();
    public boolean canSelfProtect;
    public int protectionType;
    public BlockPos configurePos = BlockPos.field_177992_a;
    /**
     * The banner protects (a metal block under it and protection on for the server); the screen
     * edits nothing otherwise.
     */
    public boolean enabled;
    public String protMessage = "";
    public String bannerPlacer = "";

    /**
     * Used by decode and by subclasses; read then overwrites every field.
     */
    protected ExtendedSBannerOpenChangedScreenPacket() {
    }

    /**
     * Each list is copied into a new ArrayList, so later adds or removes on the banner's lists do
     * not change the packet's lists.
     */
    public ExtendedSBannerOpenChangedScreenPacket(ExtendedMEBannerTileEntity banner) {
        this.globalPerms = new ArrayList<>(banner.getGlobalPerms());
        this.factionPerms = new ArrayList<>(banner.getFactionPerms());
        this.alignmentLevel = banner.getAlignmentLevel();
        this.whitelist = new ArrayList<>(banner.getProtectionWhitelist());
        this.canSelfProtect = banner.isSelfProtecting();
        // Only the numeric id of the protection type is sent, so the receiver has to map the
        // number back itself.
        this.protectionType = banner.getProtectionType().getId();
        this.configurePos = banner.func_174877_v();
        // Example: a protecting banner on a server where enableBannerProtection is false sends
        // enabled = false, and the screen then edits nothing.
        this.enabled = banner.isProtecting() && ExtendedServerConfig.enableBannerProtection.get();
        this.protMessage = banner.getProtectionOverrideMessage();
        this.bannerPlacer = banner.getPlacedPlayerName();
    }

    public static void encode(ExtendedSBannerOpenChangedScreenPacket packet, PacketBuffer buf) {
        packet.write(buf);
    }

    public static ExtendedSBannerOpenChangedScreenPacket decode(PacketBuffer buf) {
        ExtendedSBannerOpenChangedScreenPacket packet = new ExtendedSBannerOpenChangedScreenPacket();
        packet.read(buf);
        return packet;
    }

    public static void handle(ExtendedSBannerOpenChangedScreenPacket packet, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ExtendedClientsideSeparatedScreenHandler.handleBannerGUIUpdate(packet)));
        context.get().setPacketHandled(true);
    }

    /**
     * read takes the fields in exactly this order, so a new field must go at the same place in
     * both methods. Subclasses append after write, as ExtendedSBannerOpenScreenPacket does with
     * isClientOP.
     */
    protected void write(PacketBuffer buf) {
        writePerms(buf, this.globalPerms);
        writePerms(buf, this.factionPerms);
        buf.writeFloat(this.alignmentLevel);
        writeWhitelist(buf, this.whitelist);
        buf.writeBoolean(this.canSelfProtect);
        buf.func_150787_b(this.protectionType);
        buf.func_179255_a(this.configurePos);
        buf.writeBoolean(this.enabled);
        buf.func_180714_a(this.protMessage);
        buf.func_180714_a(this.bannerPlacer);
    }

    protected void read(PacketBuffer buf) {
        this.globalPerms = readPerms(buf);
        this.factionPerms = readPerms(buf);
        this.alignmentLevel = buf.readFloat();
        this.whitelist = readWhitelist(buf);
        this.canSelfProtect = buf.readBoolean();
        this.protectionType = buf.func_150792_a();
        this.configurePos = buf.func_179259_c();
        this.enabled = buf.readBoolean();
        this.protMessage = buf.func_218666_n();
        this.bannerPlacer = buf.func_218666_n();
    }

    /**
     * Writes a count and then each permission; readPerms reads the count and loops down to zero.
     * Example: two permissions give count 2 and then two values. A count of 0 reads back as an
     * empty list.
     */
    static void writePerms(PacketBuffer buf, List<ExtendedBannerPermissions> perms) {
        buf.func_150787_b(perms.size());
        perms.forEach(buf::func_179252_a);
    }

    static List<ExtendedBannerPermissions> readPerms(PacketBuffer buf) {
        List<ExtendedBannerPermissions> perms = new ArrayList<>();
        for (int i = buf.func_150792_a(); i > 0; i--) {
            perms.add(buf.func_179257_a(ExtendedBannerPermissions.class));
        }
        return perms;
    }

    /**
     * Each entry as its perms and profile (type, id, shown name). Read back without any check, so
     * a fellowship the reading side does not know keeps its name; the server checks the entries
     * (ExtendedMEBannerTileEntity.verifyInfo).
     */
    static void writeWhitelist(PacketBuffer buf, List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist) {
        buf.func_150787_b(whitelist.size());
        for (ExtendedMEBannerTileEntity.ProtectionEntry entry : whitelist) {
            writePerms(buf, entry.getEntryPerms());
            buf.func_150786_a(entry.getProfile().writeGameProfile(new CompoundNBT()));
        }
    }

    /**
     * Rebuilds entries from each profile's NBT. A type of exactly "fellowship" gives a fellowship
     * profile, and any other value gives a player profile; both take the "id" UUID and the "name".
     * The perms come first for each entry, matching writeWhitelist.
     */
    static List<ExtendedMEBannerTileEntity.ProtectionEntry> readWhitelist(PacketBuffer buf) {
        List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist = new ArrayList<>();
        for (int i = buf.func_150792_a(); i > 0; i--) {
            List<ExtendedBannerPermissions> perms = readPerms(buf);
            CompoundNBT profile = buf.func_244273_m();
            UUID id = profile.func_186857_a("id");
            ExtendedBannerProfileBase read = "fellowship".equals(profile.func_74779_i("type")) ? new ExtendedBannerProfileFellowship(id, profile.func_74779_i("name")) : new ExtendedBannerProfilePlayer(id, profile.func_74779_i("name"));
            whitelist.add(new ExtendedMEBannerTileEntity.ProtectionEntry(read).setPerms(perms));
        }
        return whitelist;
    }
}
