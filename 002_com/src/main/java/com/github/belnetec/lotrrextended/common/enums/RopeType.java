package com.github.belnetec.lotrrextended.common.enums;

import net.minecraft.util.IStringSerializable;

/**
 * The piece a rope shows in its run: alone, or the bottom, middle or top of a run of two
 * (SMALL) or more (LARGE).
 */
public enum RopeType implements IStringSerializable {
    SINGLE("single"),
    TOP_SMALL("top_small"),
    TOP_LARGE("top_large"),
    MIDDLE_LARGE("middle_large"),
    BOTTOM_SMALL("bottom_small"),
    BOTTOM_LARGE("bottom_large");

    private final String name;

    RopeType(String name) {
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
