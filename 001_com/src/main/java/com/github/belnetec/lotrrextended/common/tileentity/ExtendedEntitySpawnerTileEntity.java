package com.github.belnetec.lotrrextended.common.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

/**
 * The tile entity of an entity spawner block. Each spawn kind (ExtendedEntitySpawnTypes,
 * ExtendedEntitySpawnGroupTypes) has its own type, which is all this holds.
 */
public class ExtendedEntitySpawnerTileEntity extends TileEntity {
    public ExtendedEntitySpawnerTileEntity(TileEntityType<?> type) {
        super(type);
    }
}
