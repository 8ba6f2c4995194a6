// Stand-in for the game: net.minecraft.state.properties.ChestType.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

/**
 * Unlike the game's enum, this one offers no way to get the opposite chest type.
 */
public enum ChestType implements IStringSerializable {
    SINGLE("single"),
    LEFT("left"),
    RIGHT("right");

    private final String name;

    ChestType(String name) {
        this.name = name;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
