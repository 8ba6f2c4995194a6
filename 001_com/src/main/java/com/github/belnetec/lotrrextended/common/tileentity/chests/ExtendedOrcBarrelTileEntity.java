package com.github.belnetec.lotrrextended.common.tileentity.chests;

import lotr.common.init.ExtendedTileEntities;

/**
 * The orc barrel: a single chest under its own type.
 */
public class ExtendedOrcBarrelTileEntity extends ExtendedChestTileEntity<ExtendedOrcBarrelTileEntity> {
    public ExtendedOrcBarrelTileEntity() {
        super(ExtendedTileEntities.ORC_BARREL.get());
    }
}
