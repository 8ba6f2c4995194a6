package com.github.belnetec.lotrrextended.common.tileentity;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity of a block whose tile entity draws nothing (the bedroll). It holds no data.
 */
public class ExtendedNoRenderTileEntity extends TileEntity {
    public ExtendedNoRenderTileEntity() {
        super(ExtendedTileEntities.NORENDER.get());
    }
}
