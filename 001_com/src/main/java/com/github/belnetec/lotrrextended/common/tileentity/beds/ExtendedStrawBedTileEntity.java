package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a straw bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedStrawBedTileEntity extends TileEntity {
    public ExtendedStrawBedTileEntity() {
        super(ExtendedTileEntities.STRAW_BED.get());
    }
}
