package com.github.belnetec.lotrrextended.common.tileentity;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity of a hoist; its options screen is opened with it. It holds no data.
 */
public class ExtendedHoistTileEntity extends TileEntity {
    public ExtendedHoistTileEntity() {
        super(ExtendedTileEntities.HOIST.get());
    }
}
