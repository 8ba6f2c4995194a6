package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a high elven bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedHighElvenBedTileEntity extends TileEntity {
    public ExtendedHighElvenBedTileEntity() {
        super(ExtendedTileEntities.HIGH_ELVEN_BED.get());
    }
}
