// Stand-in for the game: net.minecraft.item.DyeColor.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum DyeColor implements IStringSerializable {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /** getTextColor: the colour text written in this dye takes (a plain palette of the stand-in). */
    public int func_218388_g() {
        int[] palette = {0xFFFFFF, 0xFF8800, 0xFF00FF, 0x88CCFF, 0xFFFF00, 0x00FF00, 0xFF88CC, 0x808080, 0xC0C0C0, 0x00FFFF,
                0x8800FF, 0x0000FF, 0x884400, 0x008800, 0xFF0000, 0x000000};
        return palette[ordinal()];
    }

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
    /** getName */
    public String func_176762_d() {
        return func_176610_l();
    }

    /** byName, or the fallback when no colour has that name. */
    public static DyeColor func_204271_a(String name, DyeColor fallback) {
        for (DyeColor c : values()) {
            if (c.func_176610_l().equals(name)) {
                return c;
            }
        }
        return fallback;
    }
}
