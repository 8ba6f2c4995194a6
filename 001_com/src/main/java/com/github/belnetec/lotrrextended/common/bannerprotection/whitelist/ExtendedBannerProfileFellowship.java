package com.github.belnetec.lotrrextended.common.bannerprotection.whitelist;

import java.util.UUID;

import lotr.common.fellowship.ExtendedFellowship;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Util;

/**
 * A whitelisted fellowship: every member passes. Stored by id; the name is the fellowship's
 * current one (the stored name only stands while the id is unknown).
 */
public class ExtendedBannerProfileFellowship extends ExtendedBannerProfileBase {
    public static final String PREFIX = "f/";

    public ExtendedBannerProfileFellowship(UUID id) {
        this(id, "");
    }

    public ExtendedBannerProfileFellowship(UUID id, String name) {
        super(id, name);
    }

    public static ExtendedBannerProfileFellowship readGameProfile(CompoundNBT nbt) {
        return new ExtendedBannerProfileFellowship(readId(nbt), nbt.func_74779_i("name"));
    }

    @Override
    public String getName() {
        ExtendedFellowship fellowship = ExtendedFellowship.getById(this.id);
        return fellowship != null ? fellowship.getName() : this.name;
    }

    @Override
    public String getDisplayName() {
        return PREFIX + this.getName();
    }

    /**
     * With an id, the fellowship must still exist; without one, a name must be set.
     */
    @Override
    public boolean isValid() {
        return this.id.equals(Util.field_240973_b_) ? !this.name.isEmpty() : ExtendedFellowship.getById(this.id) != null;
    }

    @Override
    public boolean isPlayerContained(PlayerEntity player) {
        ExtendedFellowship fellowship = ExtendedFellowship.getById(this.id);
        return fellowship != null && fellowship.containsPlayer(player.func_110124_au());
    }

    @Override
    protected String getType() {
        return "fellowship";
    }
}
