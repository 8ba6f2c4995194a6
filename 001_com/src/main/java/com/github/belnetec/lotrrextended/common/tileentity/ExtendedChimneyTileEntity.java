package com.github.belnetec.lotrrextended.common.tileentity;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity of a chimney pot; the block draws its smoke. It holds no data.
 */
public class ExtendedChimneyTileEntity extends TileEntity {
    public ExtendedChimneyTileEntity() {
        super(ExtendedTileEntities.CHIMNEY_POT.get());
    }
}
