// Stand-in for the game: net.minecraft.util.text.Color.
package net.minecraft.util.text;

public final class Color {
    private final int value;

    private Color(int value) {
        this.value = value;
    }

    public static Color func_240743_a_(int rgb) {
        return new Color(rgb);
    }

    public static Color func_240744_a_(TextFormatting format) {
        return format.func_211163_e() == null ? null : new Color(format.func_211163_e());
    }

    public int func_240742_a_() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
