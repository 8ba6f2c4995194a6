package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks an orc bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedOrcBedTileEntity extends TileEntity {
    public ExtendedOrcBedTileEntity() {
        super(ExtendedTileEntities.ORC_BED.get());
    }
}
