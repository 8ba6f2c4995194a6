package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a fur bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedFurBedTileEntity extends TileEntity {
    public ExtendedFurBedTileEntity() {
        super(ExtendedTileEntities.FUR_BED.get());
    }
}
