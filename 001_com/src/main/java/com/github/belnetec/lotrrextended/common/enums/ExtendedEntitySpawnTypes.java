package com.github.belnetec.lotrrextended.common.enums;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedEntitySpawnerTileEntity;

import java.util.function.Supplier;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;

/**
 * Kinds of entity spawner block. The serialized name keys ExtendedBlocks.ENTITYSPAWNERBLOCKS and
 * the spawner tile entity types ("<name>_spawner_tileentity"), so a name must not change once
 * worlds hold the block.
 */
public enum ExtendedEntitySpawnTypes implements IStringSerializable {
    HOBBIT_FARMER("hobbit_farmer"),
    HOBBIT_BARTENDER("hobbit_bartender");

    private final String name;

    ExtendedEntitySpawnTypes(String name) {
        this.name = name;
    }

    /**
     * Makes the spawner tile entity of this kind.
     */
    public Supplier<? extends TileEntity> getSupplier() {
        return () -> new ExtendedEntitySpawnerTileEntity(ExtendedTileEntities.SPAWNER_TILEENTITYS.get(this.name).get(), this.name, false);
    }

    @Override
    public String func_176610_l() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
