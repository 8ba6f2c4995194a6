package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a silver fur bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedSilverFurBedTileEntity extends TileEntity {
    public ExtendedSilverFurBedTileEntity() {
        super(ExtendedTileEntities.SILVER_FUR_BED.get());
    }
}
