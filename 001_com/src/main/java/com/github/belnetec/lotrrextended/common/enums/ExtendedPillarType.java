package com.github.belnetec.lotrrextended.common.enums;

import net.minecraft.util.IStringSerializable;

/**
 * The piece a three-tall pillar shows: alone, or the bottom, middle or top of a column of two
 * (SMALL) or three (LARGE).
 */
public enum ExtendedPillarType implements IStringSerializable {
    SINGLE("single"),
    TOP_SMALL("top_small"),
    TOP_LARGE("top_large"),
    MIDDLE_LARGE("middle_large"),
    BOTTOM_SMALL("bottom_small"),
    BOTTOM_LARGE("bottom_large");

    private final String name;

    ExtendedPillarType(String name) {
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
