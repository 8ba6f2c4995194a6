package com.github.belnetec.lotrrextended.common.enums;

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

    @Override
    public String func_176610_l() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
