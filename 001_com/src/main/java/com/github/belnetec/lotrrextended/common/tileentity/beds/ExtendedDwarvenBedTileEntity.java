package com.github.belnetec.lotrrextended.common.tileentity.beds;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a dwarven bed block for the bed renderer, which picks the texture by this class.
 */
public class ExtendedDwarvenBedTileEntity extends TileEntity {
    public ExtendedDwarvenBedTileEntity() {
        super(ExtendedTileEntities.DWARVEN_BED.get());
    }
}
