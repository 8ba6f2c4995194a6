package com.github.belnetec.lotrrextended.common.tileentity.chests;

import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntityType;

/**
 * Base of the mod's chests: a vanilla chest under its own tile entity type. T is the concrete
 * chest class.
 */
public class ExtendedChestTileEntity<T extends ExtendedChestTileEntity<T>> extends ChestTileEntity {
    public ExtendedChestTileEntity(TileEntityType<?> type) {
        super(type);
    }
}
