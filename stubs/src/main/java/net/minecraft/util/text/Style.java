// Stand-in for the game: net.minecraft.util.text.Style.
package net.minecraft.util.text;

import java.util.Objects;

public class Style {
    public static final Style field_240709_b_ = new Style(null, false, false, false, false, false);

    /**
     * Only the colour and five flags are kept; the game's Style also holds click and hover events,
     * insertion text and a font.
     */
    private final Color color;
    private final boolean bold, italic, underlined, strikethrough, obfuscated;

    private Style(Color color, boolean bold, boolean italic, boolean underlined, boolean strikethrough, boolean obfuscated) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
    }

    public Color func_240711_a_() {
        return color;
    }

    public boolean func_150223_b() {
        return bold;
    }

    public boolean func_150242_c() {
        return italic;
    }

    public boolean func_150234_e() {
        return underlined;
    }

    public Style func_240718_a_(Color c) {
        return new Style(c, bold, italic, underlined, strikethrough, obfuscated);
    }

    /**
     * A null flag throws NullPointerException when unboxed here, while the game keeps null as
     * unset.
     */
    public Style func_240721_b_(Boolean b) {
        return new Style(color, b, italic, underlined, strikethrough, obfuscated);
    }

    public Style func_240722_b_(Boolean i) {
        return new Style(color, bold, i, underlined, strikethrough, obfuscated);
    }

    /** applyFormat: a colour replaces the colour, a style code sets its flag, RESET clears all. */
    public Style func_240712_a_(TextFormatting f) {
        if (f == TextFormatting.RESET) {
            return field_240709_b_;
        }
        switch (f) {
            case BOLD: return new Style(color, true, italic, underlined, strikethrough, obfuscated);
            case ITALIC: return new Style(color, bold, true, underlined, strikethrough, obfuscated);
            case UNDERLINE: return new Style(color, bold, italic, true, strikethrough, obfuscated);
            case STRIKETHROUGH: return new Style(color, bold, italic, underlined, true, obfuscated);
            case OBFUSCATED: return new Style(color, bold, italic, underlined, strikethrough, true);
            default: return new Style(Color.func_240744_a_(f), bold, italic, underlined, strikethrough, obfuscated);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Style)) {
            return false;
        }
        Style s = (Style) o;
        return Objects.equals(color, s.color) && bold == s.bold && italic == s.italic && underlined == s.underlined
                && strikethrough == s.strikethrough && obfuscated == s.obfuscated;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated);
    }
}
