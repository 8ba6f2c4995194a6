package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a gray fur bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedGrayFurBedTileEntity extends TileEntity {
    public ExtendedGrayFurBedTileEntity() {
        super(ExtendedTileEntities.GRAY_FUR_BED.get());
    }
}
