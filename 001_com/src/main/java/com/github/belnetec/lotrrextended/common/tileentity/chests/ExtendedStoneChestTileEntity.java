package com.github.belnetec.lotrrextended.common.tileentity.chests;

import lotr.common.init.ExtendedTileEntities;

/**
 * The stone chest: a single chest that never pairs with a neighbour.
 */
public class ExtendedStoneChestTileEntity extends ExtendedChestTileEntity<ExtendedStoneChestTileEntity> {
    public ExtendedStoneChestTileEntity() {
        super(ExtendedTileEntities.STONE_CHEST.get());
    }
}
