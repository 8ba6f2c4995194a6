package com.github.belnetec.lotrrextended.common.bannerprotection.whitelist;

import net.minecraft.entity.player.PlayerEntity;

/**
 * A name typed on the banner screen. A leading "f/" names a fellowship. Written as a player or
 * fellowship profile without an id, which the server resolves (ExtendedMEBannerTileEntity.verifyInfo).
 */
public class ExtendedBannerProfileClient extends ExtendedBannerProfileBase {

    public ExtendedBannerProfileClient(String name) {
        super(null, name);
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public boolean isFellowship() {
        return this.name.startsWith(ExtendedBannerProfileFellowship.PREFIX);
    }

    @Override
    public boolean isValid() {
        return !this.getName().isEmpty();
    }

    @Override
    public boolean isPlayerContained(PlayerEntity player) {
        return false;
    }

    @Override
    public String getName() {
        return this.isFellowship() ? this.name.substring(ExtendedBannerProfileFellowship.PREFIX.length()) : this.name;
    }

    @Override
    public String getDisplayName() {
        return this.name;
    }

    @Override
    protected String getType() {
        return this.isFellowship() ? "fellowship" : "player";
    }
}
