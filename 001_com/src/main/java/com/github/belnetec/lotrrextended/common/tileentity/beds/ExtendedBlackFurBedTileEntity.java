package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a black fur bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedBlackFurBedTileEntity extends TileEntity {
    public ExtendedBlackFurBedTileEntity() {
        super(ExtendedTileEntities.BLACK_FUR_BED.get());
    }
}
