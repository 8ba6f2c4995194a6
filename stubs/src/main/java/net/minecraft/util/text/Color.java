// Stand-in for the game: net.minecraft.util.text.Color.
package net.minecraft.util.text;

import java.util.EnumMap;
import java.util.Map;

/** A text colour: one shared instance per formatting colour (known by its name), or any rgb value. */
public final class Color {
    private static final Map<TextFormatting, Color> LEGACY = new EnumMap<>(TextFormatting.class);
    private final int value;
    private final String name;

    static {
        for (TextFormatting format : TextFormatting.values()) {
            if (format.func_211163_e() != null) {
                LEGACY.put(format, new Color(format.func_211163_e(), format.func_96297_d()));
            }
        }
    }

    private Color(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public static Color func_240743_a_(int rgb) {
        return new Color(rgb, null);
    }

    public static Color func_240744_a_(TextFormatting format) {
        return LEGACY.get(format);
    }

    /** parseColor: "#rrggbb" or a formatting colour's name; null when neither. */
    public static Color func_240745_a_(String text) {
        if (text.startsWith("#")) {
            return func_240743_a_(Integer.parseInt(text.substring(1), 16));
        }
        return LEGACY.values().stream().filter(c -> c.name.equals(text)).findFirst().orElse(null);
    }

    public int func_240742_a_() {
        return value;
    }

    /** serialize: the formatting name, else "#rrggbb". */
    public String func_240747_b_() {
        return name != null ? name : String.format("#%06X", value);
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
