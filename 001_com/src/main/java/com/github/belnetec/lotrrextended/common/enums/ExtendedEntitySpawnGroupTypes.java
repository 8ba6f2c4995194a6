package com.github.belnetec.lotrrextended.common.enums;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedEntitySpawnerTileEntity;

import java.util.function.Supplier;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;

/**
 * Kinds of group spawner block (several entities from one block). The serialized name keys
 * ExtendedBlocks.ENTITYGROUPSPAWNERBLOCKS and the tile entity types ("<name>_group_spawner_tileentity").
 * No kind is defined yet.
 */
public enum ExtendedEntitySpawnGroupTypes implements IStringSerializable {
    ;

    private final String name;

    ExtendedEntitySpawnGroupTypes(String name) {
        this.name = name;
    }

    /**
     * Makes the spawner tile entity of this kind.
     */
    public Supplier<? extends TileEntity> getSupplier() {
        return () -> new ExtendedEntitySpawnerTileEntity(ExtendedTileEntities.SPAWNER_GROUP_TILEENTITYS.get(this.name).get(), this.name, true);
    }

    @Override
    public String func_176610_l() {
        return this.name;
    }
}
