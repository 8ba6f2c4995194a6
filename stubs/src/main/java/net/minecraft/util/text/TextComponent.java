// Stand-in for the game: net.minecraft.util.text.TextComponent.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        field_150264_a.add(sibling);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return field_150264_a;
    }

    @Override
    public IFormattableTextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    /** A copy of this component alone, without siblings or style. */
    public abstract TextComponent func_230531_f_();

    @Override
    public IFormattableTextComponent func_230532_e_() {
        TextComponent copy = func_230531_f_();
        copy.field_150264_a.addAll(field_150264_a);
        copy.func_230530_a_(style);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextComponent)) {
            return false;
        }
        TextComponent t = (TextComponent) o;
        return field_150264_a.equals(t.field_150264_a) && style.equals(t.style);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(style, field_150264_a);
    }

    /**
     * Gives the plain text here; the game's components print their contents, siblings and style
     * instead.
     */
    @Override
    public String toString() {
        return getString();
    }
}
