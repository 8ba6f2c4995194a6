package com.github.belnetec.lotrrextended.common.tileentity;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Block entity of a hanging banner: decoration only, it protects nothing.
 */
public class ExtendedMEHangingBannerTileEntity extends TileEntity {

    public ExtendedMEHangingBannerTileEntity() {
        super(ExtendedTileEntities.BANNER_HANGING.get());
    }
}
