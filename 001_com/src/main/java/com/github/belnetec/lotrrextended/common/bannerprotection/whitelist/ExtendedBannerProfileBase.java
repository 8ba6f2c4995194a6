package com.github.belnetec.lotrrextended.common.bannerprotection.whitelist;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Util;

/**
 * Who one whitelist entry of a banner stands for. The id is the nil UUID while only a name is
 * known (typed on the screen); ExtendedMEBannerTileEntity.verifyInfo resolves it then.
 */
public abstract class ExtendedBannerProfileBase {
    protected UUID id;
    protected String name;

    protected ExtendedBannerProfileBase(UUID id, String name) {
        this.id = id == null ? Util.field_240973_b_ : id;
        this.name = name == null ? "" : name;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The text the screen shows and edits for this entry.
     */
    public String getDisplayName() {
        return this.getName();
    }

    public abstract boolean isValid();

    public abstract boolean isPlayerContained(PlayerEntity player);

    /**
     * The "type" key ProtectionEntry.fromNBT reads back: "player" or "fellowship".
     */
    protected abstract String getType();

    public CompoundNBT writeGameProfile(CompoundNBT nbt) {
        nbt.func_74778_a("type", this.getType());
        nbt.func_186854_a("id", this.getId());
        nbt.func_74778_a("name", this.getName());
        return nbt;
    }

    protected static UUID readId(CompoundNBT nbt) {
        return nbt.func_186855_b("id") ? nbt.func_186857_a("id") : Util.field_240973_b_;
    }
}
