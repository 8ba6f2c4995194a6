// Stand-in for the game: net.minecraft.item.DyeColor.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum DyeColor implements IStringSerializable {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public int func_196059_a() {
        return ordinal();
    }

    public static DyeColor func_196056_a(int id) {
        DyeColor[] v = values();
        return id >= 0 && id < v.length ? v[id] : WHITE;
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
