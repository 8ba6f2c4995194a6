package com.github.belnetec.lotrrextended.common.bannerprotection.whitelist;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Util;

/**
 * A whitelisted player, by id (and the last known name).
 */
public class ExtendedBannerProfilePlayer extends ExtendedBannerProfileBase {

    public ExtendedBannerProfilePlayer(UUID id, String name) {
        super(id, name);
    }

    public static ExtendedBannerProfilePlayer readGameProfile(CompoundNBT nbt) {
        return new ExtendedBannerProfilePlayer(readId(nbt), nbt.func_74779_i("name"));
    }

    /**
     * A name alone is enough until verifyInfo looks the id up.
     */
    @Override
    public boolean isValid() {
        return !this.id.equals(Util.field_240973_b_) || !this.name.isEmpty();
    }

    @Override
    public boolean isPlayerContained(PlayerEntity player) {
        return !this.id.equals(Util.field_240973_b_) && this.id.equals(player.func_110124_au());
    }

    @Override
    protected String getType() {
        return "player";
    }
}
