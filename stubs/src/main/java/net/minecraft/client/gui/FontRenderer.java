// Stand-in for the game: net.minecraft.client.gui.FontRenderer.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

/**
 * The font. The stand-in draws nothing; widths use a fixed 6 units per character (the game measures
 * each glyph).
 */
public class FontRenderer {
    /** Height of a line of text. */
    public final int field_78288_b = 9;

    /** width(String) */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    /** draw(MatrixStack, String, x, y, colour): returns the x after the text. */
    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int colour) {
        return (int) x + func_78256_a(text);
    }
}
