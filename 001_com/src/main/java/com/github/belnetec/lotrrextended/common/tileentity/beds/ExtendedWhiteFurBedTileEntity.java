package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a white fur bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedWhiteFurBedTileEntity extends TileEntity {
    public ExtendedWhiteFurBedTileEntity() {
        super(ExtendedTileEntities.WHITE_FUR_BED.get());
    }
}
