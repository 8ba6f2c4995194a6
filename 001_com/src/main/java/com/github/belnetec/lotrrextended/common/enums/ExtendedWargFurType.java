package com.github.belnetec.lotrrextended.common.enums;

import net.minecraft.item.DyeColor;

/**
 * The fur colours of wargs, as used by the fur carpets; each has the dye colour its blocks show.
 */
public enum ExtendedWargFurType {
    BROWN(DyeColor.BROWN),
    GRAY(DyeColor.GRAY),
    BLACK(DyeColor.BLACK),
    SILVER(DyeColor.LIGHT_GRAY),
    WHITE(DyeColor.WHITE);

    private final DyeColor dyeColor;

    ExtendedWargFurType(DyeColor dyeColor) {
        this.dyeColor = dyeColor;
    }

    public DyeColor getDyeColor() {
        return this.dyeColor;
    }
}
