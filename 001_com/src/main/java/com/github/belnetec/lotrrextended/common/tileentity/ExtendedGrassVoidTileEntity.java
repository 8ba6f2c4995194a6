package com.github.belnetec.lotrrextended.common.tileentity;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity of a grass void block. It holds no data.
 */
public class ExtendedGrassVoidTileEntity extends TileEntity {
    public ExtendedGrassVoidTileEntity() {
        super(ExtendedTileEntities.GRASS_VOID.get());
    }
}
