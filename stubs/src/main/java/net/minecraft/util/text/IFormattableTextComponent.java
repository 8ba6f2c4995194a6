// Stand-in for the game: net.minecraft.util.text.IFormattableTextComponent.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230530_a_(Style style);

    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    default IFormattableTextComponent func_240702_b_(String text) {
        return func_230529_a_(new StringTextComponent(text));
    }

    default IFormattableTextComponent func_240699_a_(TextFormatting format) {
        return func_230530_a_(func_150256_b().func_240712_a_(format));
    }

    default IFormattableTextComponent func_240701_a_(TextFormatting... formats) {
        Style style = func_150256_b();
        for (TextFormatting f : formats) {
            style = style.func_240712_a_(f);
        }
        return func_230530_a_(style);
    }

    /** withStyle(change): the style made from the current one. */
    default IFormattableTextComponent func_240700_a_(java.util.function.UnaryOperator<Style> change) {
        return func_230530_a_(change.apply(func_150256_b()));
    }

    /** withStyle(style) */
    default IFormattableTextComponent func_240703_c_(Style style) {
        // Replaces the whole style; the game merges it, keeping current settings that the given
        // style leaves unset.
        return func_230530_a_(style);
    }
}
