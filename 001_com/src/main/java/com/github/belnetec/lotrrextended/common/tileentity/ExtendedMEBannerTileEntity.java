/*
 * Keeps the protection settings of a standing banner block and turns them into a live protected
 * area. Each tick, the lower half reads its radius from the metal block beneath it and sends the
 * placement advancements once. It also keeps a single linked banner entity at its position,
 * tracked by UUID, and recreates it when none or several with that UUID are found. Permissions
 * come in three layers: global overrides, faction perms and per-entry whitelist perms held in
 * ProtectionEntry, where EVERYTHING covers every perm except BANNER. verifyInfo repairs stored
 * values on the server and returns a packet only when it changed something, while
 * saveProtectionData and loadProtectionData share one compound layout used for the block save,
 * client sync and the dropped item's tag.
 */
package com.github.belnetec.lotrrextended.common.tileentity;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfileBase;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfileFellowship;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfilePlayer;
import com.github.belnetec.lotrrextended.common.block.ExtendedMEBannerBlock;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedBannerEntity;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerPermissions;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerProtectionOwners;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerTypes;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenChangedScreenPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import lotr.common.data.ExtendedFellowshipDataModule;
import lotr.common.data.ExtendedLOTRPlayerData;
import lotr.common.data.LOTRLevelData;
import lotr.common.fac.FactionPointer;
import lotr.common.fac.FactionPointers;
import lotr.common.fellowship.ExtendedFellowship;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedTileEntities;
import lotr.common.init.LOTRBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.UsernameCache;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ExtendedMEBannerTileEntity extends TileEntity implements ITickableTileEntity {
    /**
     * Recomputed at the start of every tick from the block's HALF property; when it is false the
     * tick does nothing else.
     */
    private boolean isActiveHalf = false;
    /**
     * Player or fellowship entries, each with its own permission list; the list is final, so
     * getProtectionWhitelist hands out this same list and callers see later edits.
     */
    private final List<ProtectionEntry> protectionWhitelist = new ArrayList<>();
    /**
     * Defaults to 1. verifyInfo clamps it to the range 0 to 10000, and saving leaves it out when
     * it is exactly 1, which loading turns back into 1.
     */
    private float alignmentLevel = 1;
    private ExtendedBannerProtectionOwners protectionType = ExtendedBannerProtectionOwners.FACTION;
    /**
     * Permissions for everyone; unlike the faction list, BANNER can be held here next to
     * EVERYTHING.
     */
    private final List<ExtendedBannerPermissions> globalPermsOverrides = new ArrayList<>();
    /**
     * Permissions for the faction; loading falls back to EVERYTHING alone when the key is missing.
     */
    private final List<ExtendedBannerPermissions> factionPerms = new ArrayList<>();
    private boolean selfProtecting = true;
    /**
     * Set once a positive radius is applied or protection data is loaded; while it is false,
     * saveProtectionData writes nothing.
     */
    private boolean used = false;
    private UUID placedPlayerUUID = null;
    private String placedPlayerName = null;
    /**
     * UUID of the spawned banner entity. It is saved apart from the rest under
     * ProtectionDataUnique, so it stays out of the item tag built by getItem.
     */
    private UUID connectedEntity = null;
    /**
     * The protection radius; 0 means the banner is not protecting.
     */
    private int protectionLevel = 0;
    /**
     * False means the placement advancements are still owed. The tick sets it after sending them
     * and verifyInfo clears it. It is not saved, so after a reload they are sent again.
     */
    private boolean firstTick = false;
    /**
     * Only meant for the CUSTOM type; verifyInfo blanks it for the other types.
     */
    private String protectionOverrideMessage = "";

    public ExtendedMEBannerTileEntity() {
		super(ExtendedTileEntities.BANNER_STANDING.get());
    }

    @Override
    public void func_73660_a() { // Tick
        // Only the LOWER half runs the protection logic below.
        this.isActiveHalf = this.func_195044_w().func_177229_b(ExtendedMEBannerBlock.HALF) == DoubleBlockHalf.LOWER;

        if (this.isActiveHalf) {
            // The radius is read again on every tick, so changing or removing the metal block
            // changes or ends protection at once. A positive value also marks the banner as used
            // through setProtectionLevel.
            this.setProtectionLevel(getProtectionLevelFromBelowBlock(this.field_145850_b, this.func_174877_v().func_177977_b()));
            if (this.isProtecting()) {
                // Send achievements if this is the first tick
                if (!this.firstTick && this.field_145850_b != null && !this.field_145850_b.func_201670_d()) {
                    ServerPlayerEntity player = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(this.placedPlayerUUID);
                    if (player != null) {
						// bannerPlaced goes out for every protection type. The type-specific
						// trigger follows it, and CUSTOM gets neither of the two.
						ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(player, "bannerPlaced");
                        if (this.protectionType == ExtendedBannerProtectionOwners.PLAYER) {
							ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(player, "bannerSelf");
                        } else if (this.protectionType == ExtendedBannerProtectionOwners.FACTION) {
							ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(player, "bannerFaction");
                        }

                        // Any whitelist entry, player or fellowship, is enough for bannerOthers.
                        if (!this.protectionWhitelist.isEmpty()) { // add people to whitelist
							ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(player, "bannerOthers");
                        }
                    }
                    this.firstTick = true;
                    // Saves the flag change and pushes a block update.
                    this.markAndUpdate();
                }

                // If we have a banner entity then just reuse that
                if (this.connectedEntity == null) {
                    // Without a world, or when field_72995_K is set, createAndSetBannerEntity
                    // returns without spawning, so connectedEntity stays null there.
                    this.createAndSetBannerEntity();
                } else {
                    // If we have a banner entity existing grab it so we can set updated protection fields
                    Predicate<ExtendedBannerEntity> predicate = (bannerEntity) -> bannerEntity.func_110124_au().equals(this.connectedEntity);
                    // Only entities inside this block's own cube are searched. A linked entity
                    // that has left that cube therefore counts as missing, and a new one is
                    // spawned.
                    List<ExtendedBannerEntity> banners = this.field_145850_b.func_175647_a(ExtendedBannerEntity.class, new AxisAlignedBB(this.func_174877_v()), predicate);
                    // No entity with the saved UUID was found, so a new one is spawned and its
                    // UUID replaces the old one.
                    if (banners.size() == 0) { // Should never be triggered lol
                        this.createAndSetBannerEntity();
                    } else if (banners.size() > 1) {
                        for (ExtendedBannerEntity banner : banners) {
                            banner.func_70106_y();
                        }
                        this.createAndSetBannerEntity(); // recreate which should be properly
                    }
                }
            }
        }
    }

    /**
     * Gets the protection level from the block under the banner.
     *
     * @param level Level where we can read the block.
     * @param pos   Position to read the block at.
     * @return The protection radius, or 0 if the block below does not give protection.
     */
    public static int getProtectionLevelFromBelowBlock(World level, BlockPos pos) {
        BlockState belowBlockstate = level.func_180495_p(pos);
        // Checked from the largest radius down, each step halving it: gold 32, silver 16, bronze
        // 8, copper 4. Any other block gives 0, which isProtecting reads as off.
        if (belowBlockstate.func_203425_a(Blocks.field_150340_R)) { // gold
            return 32;
        } else if (belowBlockstate.func_203425_a(LOTRBlocks.SILVER_BLOCK.get())) {
            return 16;
        } else if (belowBlockstate.func_203425_a(LOTRBlocks.BRONZE_BLOCK.get())) {
            return 8;
        } else if (belowBlockstate.func_203425_a(LOTRBlocks.COPPER_BLOCK.get())) {
            return 4;
        }
        return 0;
    }

    private void createAndSetBannerEntity() {
        // Does nothing without a world or when the world's field_72995_K flag is set;
        // connectedEntity then keeps its old value.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            EntityType<ExtendedBannerEntity> newBannerEntity = ExtendedEntities.BANNER_HOLDER.get();
            ExtendedBannerEntity banner = newBannerEntity.func_200721_a(this.field_145850_b);
            // When no entity is created, nothing is spawned and the stored UUID is left unchanged.
            if (banner != null) {
                banner.func_174828_a(this.func_174877_v().func_177963_a(0.5, 0.0, 0.5), 0.0F, 0.0F);
                this.field_145850_b.func_217376_c(banner);
                // Storing the UUID lets later ticks find this entity again instead of spawning
                // another.
                this.connectedEntity = banner.func_110124_au();
            }
        }
    }


    public boolean isActiveHalf() {
        return isActiveHalf;
    }


    public boolean isProtecting() {
        return this.protectionLevel > 0;
    }

    public int getProtectionRadius() {
        return this.protectionLevel;
    }

    /**
     * A positive level marks the banner used. Setting 0 afterwards does not clear used, so the
     * data keeps being saved.
     */
    public void setProtectionLevel(int protectionLevel) {
        this.protectionLevel = protectionLevel;
        if (protectionLevel > 0) {
            this.used = true;
        }
    }

    public void setProtectionType(ExtendedBannerProtectionOwners protectionType) {
        this.protectionType = protectionType;
    }

    public ExtendedBannerProtectionOwners getProtectionType() {
        return this.protectionType;
    }

    public boolean isFactionProtecting() {
        return this.protectionType == ExtendedBannerProtectionOwners.FACTION;
    }

    public boolean isWhitelistProtecting() {
        return this.protectionType == ExtendedBannerProtectionOwners.PLAYER;
    }

    public boolean isCustomProtecting() {
        return this.protectionType == ExtendedBannerProtectionOwners.CUSTOM;
    }

    /**
     * The faction comes from the banner block's type, not from saved data; any other block in this
     * position gives UNALIGNED.
     */
    public FactionPointer getFactionProtcting() {
        Block abstractBlock = this.func_195044_w().func_177230_c();
        if (abstractBlock instanceof ExtendedMEBannerBlock) {
            return ((ExtendedMEBannerBlock) abstractBlock).getBanner().getFaction();
        }
        return FactionPointers.UNALIGNED;
    }

    public float getAlignmentLevel() {
        return this.alignmentLevel;
    }

    public void setAlignmentLevel(float level) {
        this.alignmentLevel = level;
    }

    public UUID getEntityID() {
        return this.connectedEntity;
    }

    public UUID getPlacedPlayerUUID() {
        return this.placedPlayerUUID;
    }

    /**
     * Resolved in this order: the stored name, then "UNKNOWN" if there is no UUID, then the
     * username cache. If the cache has no name, the UUID string is returned but not stored, so the
     * lookup runs again on the next call.
     */
    public String getPlacedPlayerName() {
        if (this.placedPlayerName != null) { // If we still have a valid name
            return this.placedPlayerName;
        } else if (this.placedPlayerUUID == null) { // If we forgot to set it....
            return "UNKNOWN";
        }
        this.placedPlayerName = UsernameCache.getLastKnownUsername(this.placedPlayerUUID);

        if (this.placedPlayerName == null) { // If that failed
            return this.placedPlayerUUID.toString();
        }
        // Only a name found in the cache is kept; it is saved, synced and logged as a warning.
        this.markAndUpdate();
        ExtendedLog.warn("Fixed missing banner player username!");
        return this.placedPlayerName;
    }

    public void setPlacedPlayerUUID(UUID placedPlayer) {
        this.placedPlayerUUID = placedPlayer;
    }

    public void setPlacedPlayerName(String placedPlayerName) {
        this.placedPlayerName = placedPlayerName;
    }

    /**
     * Besides setting the placer, this resets the faction perms to EVERYTHING alone and then saves
     * and syncs. The two single setters do neither.
     */
    public void setPlacedPlayerNameAndID(UUID placedPlayer, String placedPlayerName) {
        this.setPlacedPlayerUUID(placedPlayer);
        this.setPlacedPlayerName(placedPlayerName);
        this.factionPerms.clear();
        this.factionPerms.add(ExtendedBannerPermissions.EVERYTHING);
        this.markAndUpdate();
    }

    public String getProtectionOverrideMessage() {
        return this.protectionOverrideMessage;
    }

    public void setProtectionOverrideMessage(String pPotectionMessage) {
        this.protectionOverrideMessage = pPotectionMessage;
    }

    /**
     * The elements are copied in, so later changes to the passed list do not reach this banner.
     * Nothing is saved or synced here.
     */
    public void setGlobalPerms(List<ExtendedBannerPermissions> perms) {
        this.globalPermsOverrides.clear();
        this.globalPermsOverrides.addAll(perms);
    }

    /**
     * Returns the live list. Edits go straight in but are only saved or synced by a later
     * markAndUpdate.
     */
    public List<ExtendedBannerPermissions> getGlobalPerms() {
        return this.globalPermsOverrides;
    }

    /**
     * With [EVERYTHING] in the list, any perm except BANNER returns true. BANNER returns true only
     * when BANNER itself is listed.
     */
    public boolean hasGlobalPerm(ExtendedBannerPermissions perm) { // Check to see if we have a perm, but also check if we have everything
        if (perm == ExtendedBannerPermissions.BANNER) { // BANNER is not covered by EVERYTHING
            return this.globalPermsOverrides.contains(perm);
        }
        return this.globalPermsOverrides.contains(ExtendedBannerPermissions.EVERYTHING) || this.globalPermsOverrides.contains(perm);
    }

    public void setFactionPerms(List<ExtendedBannerPermissions> perms) {
        this.factionPerms.clear();
        this.factionPerms.addAll(perms);
    }

    public List<ExtendedBannerPermissions> getFactionPerms() {
        return this.factionPerms;
    }

    public boolean hasFactionPerm(ExtendedBannerPermissions perm) {
        // Faction perms cannot grant BANNER whatever the list holds. For other perms, EVERYTHING
        // or an exact match is enough.
        if (perm == ExtendedBannerPermissions.BANNER) { // Faction members never get the BANNER permission
            return false;
        }
        return this.factionPerms.contains(ExtendedBannerPermissions.EVERYTHING) || this.factionPerms.contains(perm);
    }

    /**
     * Copies the entries into the list, but the ProtectionEntry objects themselves are shared with
     * the caller.
     */
    public void setProtectionWhitelist(List<ProtectionEntry> whitelist) {
        this.protectionWhitelist.clear();
        this.protectionWhitelist.addAll(whitelist);
    }

    public List<ProtectionEntry> getProtectionWhitelist() {
        return this.protectionWhitelist;
    }

    /**
     * The new entry starts with an empty permission list. It is appended even if the player is
     * already listed, and nothing is saved or synced.
     */
    public void addWhitelistPlayer(PlayerEntity player) {
        this.protectionWhitelist.add(new ProtectionEntry(new ExtendedBannerProfilePlayer(player.func_110124_au(), player.func_146103_bH().getName())));
    }

    /**
     * setPerms keeps the given list itself, not a copy, so the caller's later edits show up in the
     * entry.
     */
    public void addWhitelistPlayerWithPerms(PlayerEntity player, List<ExtendedBannerPermissions> perms) {
        this.protectionWhitelist.add(new ProtectionEntry(new ExtendedBannerProfilePlayer(player.func_110124_au(), player.func_146103_bH().getName())).setPerms(perms));
    }

    /**
     * The fellowship entry is keyed by fellowship id only.
     */
    public void addWhitelistPlayer(ExtendedFellowship fellowship) {
        this.protectionWhitelist.add(new ProtectionEntry(new ExtendedBannerProfileFellowship(fellowship.getFellowshipId())));
    }

    public void addWhitelistPlayerWithPerms(ExtendedFellowship fellowship, List<ExtendedBannerPermissions> perms) {
        this.protectionWhitelist.add(new ProtectionEntry(new ExtendedBannerProfileFellowship(fellowship.getFellowshipId())).setPerms(perms));
    }

    public boolean isSelfProtecting() {
        return this.selfProtecting;
    }

    public void setCanProtectSelf(boolean canProtectSelf) {
        this.selfProtecting = canProtectSelf;
    }


    // General usufelness and patches
    public ExtendedSBannerOpenChangedScreenPacket verifyInfo(ServerPlayerEntity serverPlayer) {
        boolean fixedBroken = false;

        // Fixing alignment
        if (this.alignmentLevel < 0.0F) {
            this.alignmentLevel = 0.0F;
            fixedBroken = true;
        }
        if (this.alignmentLevel > 10000.0F) {
            this.alignmentLevel = 10000.0F;
            fixedBroken = true;
        }

        // Fixing the whitelist
        List<ProtectionEntry> toRemove = new ArrayList<>();
        for (ProtectionEntry entry : this.protectionWhitelist) {
            if (entry.getProfile() instanceof ExtendedBannerProfilePlayer) {
                // A player entry whose id equals Util.field_240973_b_ is rebuilt from its name:
                // first from the online players, then from the username cache. If both fail, the
                // entry is dropped.
                if (entry.getProfile().getId().equals(Util.field_240973_b_)) { // If the uuid is simply not set its likely this is a poor quality profile, try and fix it
                    ServerPlayerEntity player = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152612_a(entry.getProfile().getName());
                    if (player != null) { // Try and get them from the server list
                        entry.updateProfile(new ExtendedBannerProfilePlayer(player.func_110124_au(), player.func_146103_bH().getName()));
                        fixedBroken = true;
                    } else { // if the profile is still stupid, try and get it from the username cache
                        boolean foundPlayer = false;
                        // A linear scan of the whole cache; the first UUID whose last known name
                        // equals the entry's name exactly, case included, wins.
                        for (Map.Entry<UUID, String> profile : UsernameCache.getMap().entrySet()) {
                            if (profile.getValue().equals(entry.getProfile().getName())) {
                                entry.updateProfile(new ExtendedBannerProfilePlayer(profile.getKey(), entry.getProfile().getName())); // parse the pfp again
                                foundPlayer = true;
                                fixedBroken = true;
                                break;
                            }
                        }
                        if (!foundPlayer) { // We haven't found a player so simply remove them
                            toRemove.add(entry);
                        }
                    }
                } else {
                    // For an entry with a real id, the cached username replaces the stored name
                    // when they differ, so renamed players show their current name. A missing
                    // cache entry leaves the entry untouched.
                    String lastKnownUsername = UsernameCache.getLastKnownUsername(entry.getProfile().getId());
                    if (lastKnownUsername != null && !lastKnownUsername.equals(entry.getProfile().getName())) {
                        entry.updateProfile(new ExtendedBannerProfilePlayer(entry.getProfile().getId(), lastKnownUsername));
                        fixedBroken = true;
                    }
                }
            } else if (entry.getProfile() instanceof ExtendedBannerProfileFellowship) {
                if (entry.getProfile().getId().equals(Util.field_240973_b_) && serverPlayer != null) { // Don't have an id but also have the server player, simply read from that
                    ExtendedFellowshipDataModule fellowshipModule = ((ExtendedLOTRPlayerData)LOTRLevelData.getSidedData(serverPlayer)).getFellowshipData();
                    // Only serverPlayer's fellowship data is searched; a name not found there
                    // removes the entry.
                    if (fellowshipModule.anyMatchingFellowshipNames(entry.getProfile().getName())) {
                        ExtendedFellowship fellow = fellowshipModule.getFellowshipByName(entry.getProfile().getName());
                        entry.updateProfile(new ExtendedBannerProfileFellowship(fellow.getFellowshipId()));
                        fixedBroken = true;
                    } else {
                        toRemove.add(entry);
                    }
                } else if (!entry.getProfile().isValid()) {
                    toRemove.add(entry);
                }
            }
        }
        if (!toRemove.isEmpty()) {
            this.protectionWhitelist.removeAll(toRemove);
            fixedBroken = true;
        }

        this.firstTick = false; // Resend the placement achievements on the next tick

        // Sending achievments
        if (!this.protectionWhitelist.isEmpty() && serverPlayer != null) {
            ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(serverPlayer, "bannerOthers");
        }

        // Fix the BANNER permission not being blocked when the global type is the faction
        if (this.protectionType == ExtendedBannerProtectionOwners.FACTION) {
            if (this.factionPerms.contains(ExtendedBannerPermissions.BANNER)) {
                this.factionPerms.remove(ExtendedBannerPermissions.BANNER);
                fixedBroken = true;
            }
        }

        // Fix custom message being set when it shouldn't
        if (this.protectionType != ExtendedBannerProtectionOwners.CUSTOM && !this.protectionOverrideMessage.isEmpty()) {
            this.protectionOverrideMessage = "";
            fixedBroken = true;
        }

        // If we have some how managed to set to custom but we aren't staff reset (without a player, as when set in code, it stays)
        if (this.protectionType == ExtendedBannerProtectionOwners.CUSTOM && serverPlayer != null && !ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152596_g(serverPlayer.func_146103_bH())) {
            this.protectionType = ExtendedBannerProtectionOwners.FACTION;
            this.protectionOverrideMessage = ""; // reset this
            fixedBroken = true; // we will need to fix
        }

        // Runs even when nothing changed. The returned packet only serves to refresh the open
        // screen.
        this.markAndUpdate();
        if (fixedBroken) {
            return new ExtendedSBannerOpenChangedScreenPacket(this); // resend the update to the client
        }
        return null;
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full compound from func_189517_E_, ProtectionDataUnique included,
        // so clients also learn the banner entity's UUID.
        return new SUpdateTileEntityPacket(this.field_174879_c, -1, this.func_189517_E_());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // Same content as the disk save, written into a fresh compound.
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void onDataPacket(NetworkManager net1, SUpdateTileEntityPacket pkt) {
        super.onDataPacket(net1, pkt);
        // Feeds the packet's compound through func_230337_a_, so client copies are read by
        // loadProtectionData in the same way as saved data.
        this.func_230337_a_(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    @Override
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        super.handleUpdateTag(state, tag);
    }

    @Override
    public void func_230337_a_(BlockState blockState, CompoundNBT pCompound) {
        super.func_230337_a_(blockState, pCompound);
        // The base data is read first, then the protection data from the same compound.
        this.loadProtectionData(pCompound); // Simply use our own function
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d(); // called when the tile entity has changed, goal is to mark it for saving
    }

    /**
     * Always marks the data for saving; the block update that resends it to clients needs a world.
     */
    public void markAndUpdate() {
        this.func_70296_d();

        if (this.func_145830_o()) {
            this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 3);
        }
    }

    public void loadProtectionData(CompoundNBT loadableData) {
        // connectedEntity is only overwritten when the key exists; otherwise it keeps its current
        // value.
        if (loadableData.func_74764_b("ProtectionDataUnique")) {
            CompoundNBT pUniqueCompound = loadableData.func_74775_l("ProtectionDataUnique");
            if (pUniqueCompound.func_74764_b("connectedEntity")) {
                this.connectedEntity = pUniqueCompound.func_186857_a("connectedEntity");
            }
        }
        // Without ProtectionData nothing else changes. With it, every field that has a default is
        // reset to that default when its key is missing, except placer UUID, placer name and
        // radius, which keep their previous values.
        if (loadableData.func_74764_b("ProtectionData")) {
            CompoundNBT pCompound = loadableData.func_74775_l("ProtectionData");

            this.protectionType = ExtendedBannerProtectionOwners.getByID(pCompound.func_74762_e("protectionType"));
            // Set first so that data without a used key still counts as used. A stored key
            // overrides it below.
            this.used = true; // This will always be written

            // Read the optional data
            if (pCompound.func_74764_b("alignmentThreshold")) { // recompute its new value
                this.alignmentLevel = pCompound.func_74760_g("alignmentThreshold");
            } else {
                this.alignmentLevel = 1.0F;
            }
            if (pCompound.func_74764_b("placedPlayer")) { // recompute its new value
                this.placedPlayerUUID = pCompound.func_186857_a("placedPlayer");
            }
            if (pCompound.func_74764_b("placedPlayerName")) { // recompute its new value
                this.placedPlayerName = pCompound.func_74779_i("placedPlayerName");
            }
            if (pCompound.func_74764_b("radius")) { // recompute its new value
                this.protectionLevel = pCompound.func_74762_e("radius");
            }
            // Cleared before reading because an empty whitelist has no key.
            this.protectionWhitelist.clear(); // an empty whitelist is not written
            if (pCompound.func_74764_b("whitelistEntrys")) { // recompute its new value
                ListNBT whitelist = pCompound.func_150295_c("whitelistEntrys", 10);
                for (int i = 0; i < whitelist.size(); i++) {
                    CompoundNBT node = whitelist.func_150305_b(i);
                    if (node != null) {
                        // Entries that fromNBT rejects are left out without a message here;
                        // fromNBT itself logs only unknown types.
                        ProtectionEntry entry = ProtectionEntry.fromNBT(node);
                        if (entry != null) {
                            this.protectionWhitelist.add(entry);
                        }
                    }
                }
            }
            this.globalPermsOverrides.clear();
            // Perms are stored as enum ordinals. Example: bytes for [EVERYTHING, some other perm,
            // BANNER] load, after the removeIf below, as [EVERYTHING, BANNER], with order kept.
            if (pCompound.func_150297_b("defaultPerms", 7)) {
                byte[] ordinalValues = pCompound.func_74770_j("defaultPerms");
                for (byte ordinal : ordinalValues) {
                    this.globalPermsOverrides.add(ExtendedBannerPermissions.values[ordinal]);
                }
                // EVERYTHING already covers the other permissions, only BANNER is kept beside it
                if (this.globalPermsOverrides.contains(ExtendedBannerPermissions.EVERYTHING)) {
                    this.globalPermsOverrides.removeIf(permission -> permission != ExtendedBannerPermissions.BANNER && permission != ExtendedBannerPermissions.EVERYTHING);
                }
            }
            // An empty byte array still counts as present and loads as no faction perms; only a
            // missing key gives EVERYTHING. Example: [other perm, EVERYTHING, BANNER] loads as
            // [EVERYTHING].
            if (pCompound.func_150297_b("factionPerms", 7)) {
                byte[] ordinalValues = pCompound.func_74770_j("factionPerms");
                this.factionPerms.clear();
                for (byte ordinal : ordinalValues) {
                    this.factionPerms.add(ExtendedBannerPermissions.values[ordinal]);
                }
                // EVERYTHING already covers the other permissions
                if (this.factionPerms.contains(ExtendedBannerPermissions.EVERYTHING)) {
                    this.factionPerms.removeIf(permission -> permission != ExtendedBannerPermissions.EVERYTHING);
                }
            } else {// if we have no perms set we need to simply set manually to update our data!
                this.factionPerms.clear();
                this.factionPerms.add(ExtendedBannerPermissions.EVERYTHING); // set ourselves that we can do everything if we can't indicate (i.e. this was generated in code)
            }
            if (pCompound.func_74764_b("protectionSelf")) { // recompute its new value
                this.selfProtecting = pCompound.func_74767_n("protectionSelf");
            } else {
                // Defaults to true, matching the save side, which only writes false.
                this.selfProtecting = true;
            }
            if (pCompound.func_74764_b("used")) { // recompute its new value
                this.used = pCompound.func_74767_n("used");
            }
            if (pCompound.func_74764_b("customMessage")) { // recompute its new value
                this.protectionOverrideMessage = pCompound.func_74779_i("customMessage");
            } else {
                this.protectionOverrideMessage = "";
            }
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT pCompound) {
        super.func_189515_b(pCompound);

        // The unique compound is only written once an entity has been linked.
        if (this.connectedEntity != null) {
            CompoundNBT pUniqueCompound = new CompoundNBT();

            pUniqueCompound.func_186854_a("connectedEntity", this.connectedEntity);

            pCompound.func_218657_a("ProtectionDataUnique", pUniqueCompound); // unique is stored on its own
        }

        this.saveProtectionData(pCompound);

        return pCompound;
    }

    /**
     * Nothing is written until used is true, so getItem then gets an empty compound and the item
     * has no tag. Default values (alignment 1, radius 0, empty whitelist and global perms,
     * selfProtecting true, empty message) are left out.
     */
    public CompoundNBT saveProtectionData(CompoundNBT returnCompound) {
        // Until used is set the compound is returned unchanged, so getItem gets an empty compound
        // back.
        if (this.used) {
            CompoundNBT pCompound = new CompoundNBT();

            // protectionType and used are the two keys written in every saved compound.
            pCompound.func_74768_a("protectionType", this.protectionType.getId());
            pCompound.func_74757_a("used", this.used);

            // When the threshold is left out, loading sets it back to 1.
            if (this.alignmentLevel != 1.0F) {
                pCompound.func_74776_a("alignmentThreshold", this.alignmentLevel);
            }
            if (this.placedPlayerUUID != null) {
                pCompound.func_186854_a("placedPlayer", this.placedPlayerUUID);
            }
            if (this.placedPlayerName != null) {
                pCompound.func_74778_a("placedPlayerName", this.placedPlayerName);
            }
            // Left out at 0. Loading then keeps whatever radius was there, and the tick reads the
            // real value from the block below again.
            if (this.protectionLevel > 0) {
                pCompound.func_74768_a("radius", this.protectionLevel);
            }
            if (!this.protectionWhitelist.isEmpty()) {
                ListNBT whitelist = new ListNBT();
                for (ProtectionEntry protectionWWhitelist : this.protectionWhitelist) {
                    whitelist.add(protectionWWhitelist.save());
                }
                pCompound.func_218657_a("whitelistEntrys", whitelist);
            }
            if (!this.globalPermsOverrides.isEmpty()) {
                // Each perm is stored by ordinal in one byte, so the order of the enum's constants
                // is part of the saved format.
                byte[] ordinalValues = new byte[this.globalPermsOverrides.size()];
                for (int i = 0; i < this.globalPermsOverrides.size(); i++) {
                    ordinalValues[i] = (byte) this.globalPermsOverrides.get(i).ordinal();
                }
                pCompound.func_74773_a("defaultPerms", ordinalValues);
            }
            { // Written even when empty: a missing key loads as EVERYTHING (banners made in code)
                byte[] ordinalValues = new byte[this.factionPerms.size()];
                for (int i = 0; i < this.factionPerms.size(); i++) {
                    ordinalValues[i] = (byte) this.factionPerms.get(i).ordinal();
                }
                pCompound.func_74773_a("factionPerms", ordinalValues);
            }
            if (!this.selfProtecting) { // Only written when it differs from the default
                pCompound.func_74757_a("protectionSelf", this.selfProtecting);
            }
            if (!this.protectionOverrideMessage.isEmpty()) {
                pCompound.func_74778_a("customMessage", this.protectionOverrideMessage);
            }
            // Everything except the linked entity sits under this one key, which is what getItem
            // copies onto the item.
            returnCompound.func_218657_a("ProtectionData", pCompound);
        }
        return returnCompound;
    }

    /**
     * The item gets the protection compound as its tag without connectedEntity; a banner that was
     * never used gives a plain item with no tag.
     */
    public ItemStack getItem(ExtendedBannerTypes bannerType) {
        ItemStack itemstack = new ItemStack((IItemProvider) bannerType.getBannerItem().get());

        CompoundNBT data = this.saveProtectionData(new CompoundNBT());
        if (!data.isEmpty()) {
            itemstack.func_77982_d(data);
        }

        return itemstack;
    }

    /**
     * One whitelist entry: a player or fellowship profile plus that entry's permissions, where
     * EVERYTHING covers every perm except BANNER.
     */
    public static class ProtectionEntry {
        /**
         * Starts empty; setPerms replaces this reference with the caller's list.
         */
        private List<ExtendedBannerPermissions> entryPerms = new ArrayList<>();
        private ExtendedBannerProfileBase profile;

        public ProtectionEntry(ExtendedBannerProfileBase profile) {
            this.profile = profile;
        }

        public ProtectionEntry setPerms(List<ExtendedBannerPermissions> perms) {
            this.entryPerms = perms;
            return this;
        }

        /**
         * Appends without checking, so duplicates can build up; save writes them all.
         */
        public ProtectionEntry addPerm(ExtendedBannerPermissions perm) {
            this.entryPerms.add(perm);
            return this;
        }

        /**
         * An exact match only. EVERYTHING is not expanded here, unlike in hasPermission.
         */
        public boolean containsPermissionNode(ExtendedBannerPermissions permission) {
            return this.entryPerms.contains(permission);
        }

        /**
         * Example: for [EVERYTHING], BANNER is false and every other perm is true; for [BANNER],
         * only BANNER is true.
         */
        public boolean hasPermission(ExtendedBannerPermissions permission) {
            if (permission == ExtendedBannerPermissions.BANNER) { // BANNER is not covered by EVERYTHING
                return this.containsPermissionNode(permission);
            }
            return this.entryPerms.contains(ExtendedBannerPermissions.EVERYTHING) || this.containsPermissionNode(permission);
        }

        public ExtendedBannerProfileBase getProfile() {
            return this.profile;
        }

        public void updateProfile(ExtendedBannerProfileBase newProfile) {
            this.profile = newProfile;
        }

        public List<ExtendedBannerPermissions> getEntryPerms() {
            return this.entryPerms;
        }

        public CompoundNBT save() {
            CompoundNBT data = new CompoundNBT();

            // The perms key is left out when the list is empty, and fromNBT reads a missing key as
            // an empty list.
            if (!this.entryPerms.isEmpty()) {
                byte[] ordinalValues = new byte[this.entryPerms.size()];
                for (int i = 0; i < this.entryPerms.size(); i++) {
                    ordinalValues[i] = (byte) this.entryPerms.get(i).ordinal();
                }
                data.func_74773_a("perms", ordinalValues);
            }

            // The profile writes its own data, and its returned compound replaces data. fromNBT
            // picks the reader from a type string of "player" or "fellowship", so an entry loads
            // back only if that string is written.
            data = this.profile.writeGameProfile(data); // Write our profile wherever they want!

            return data;
        }

        public static ProtectionEntry fromNBT(CompoundNBT nbt) {
            List<ExtendedBannerPermissions> entryPerms = new ArrayList<>();
            if (nbt.func_150297_b("perms", 7)) {
                byte[] ordinalValues = nbt.func_74770_j("perms");
                for (byte ordinal : ordinalValues) {
                    entryPerms.add(ExtendedBannerPermissions.values[ordinal]);
                }
            }
            // EVERYTHING already covers the other permissions, only BANNER is kept beside it
            if (entryPerms.contains(ExtendedBannerPermissions.EVERYTHING))
                entryPerms.removeIf(permission -> permission != ExtendedBannerPermissions.BANNER && permission != ExtendedBannerPermissions.EVERYTHING);

            ExtendedBannerProfileBase type;
            // The type string picks the reader; any other value, including a missing one, falls to
            // the error branch.
            if ("player".equals(nbt.func_74779_i("type"))) {
                type = ExtendedBannerProfilePlayer.readGameProfile(nbt);
            } else if("fellowship".equals(nbt.func_74779_i("type"))) {
                type = ExtendedBannerProfileFellowship.readGameProfile(nbt);
            } else {
                // An unknown profile type drops the whole entry with its perms, after logging the
                // raw compound.
                ExtendedLog.error("Read an unknown ExtendedBannerProfileBase data type!");
                ExtendedLog.error("The following data has been removed from the banner: " + nbt.toString());
                ExtendedLog.error("PLEASE REPORT THIS!");
                return null; // if the profile isn't set return null because we can't do anything
            }

            // A profile that cannot be read or fails isValid drops the entry without logging
            // anything.
            if (type == null || !type.isValid()) { // if the profile isn't set return null because we can't do anything
                return null;
            }
            ProtectionEntry entry = new ProtectionEntry(type);
            entry.setPerms(entryPerms);

            return entry;
        }
    }
}
