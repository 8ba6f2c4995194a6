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

    /** width(text) */
    public int func_238414_a_(net.minecraft.util.text.ITextComponent text) {
        return func_78256_a(text.getString());
    }

    /** draw(MatrixStack, text, x, y, colour): returns the x after the text. */
    public int func_243248_b(MatrixStack matrixStack, net.minecraft.util.text.ITextComponent text, float x, float y, int colour) {
        return (int) x + func_238414_a_(text);
    }

    /** drawShadow(MatrixStack, text, x, y, colour): returns the x after the text. */
    public int func_243246_a(MatrixStack matrixStack, net.minecraft.util.text.ITextComponent text, float x, float y, int colour) {
        return func_243248_b(matrixStack, text, x, y, colour);
    }

    /** split(text, width): the text broken into lines of at most width. */
    public java.util.List<net.minecraft.util.IReorderingProcessor> func_238425_b_(net.minecraft.util.text.ITextComponent text, int width) {
        java.util.List<net.minecraft.util.IReorderingProcessor> lines = new java.util.ArrayList<>();
        String rest = text.getString();
        int perLine = Math.max(1, width / 6);
        do {
            String line = rest.substring(0, Math.min(perLine, rest.length()));
            rest = rest.substring(line.length());
            lines.add(new net.minecraft.util.IReorderingProcessor() {
                @Override
                public String toString() {
                    return line;
                }
            });
        } while (!rest.isEmpty());
        return lines;
    }

    /** isBidirectional: the stand-in's language runs left to right. */
    public boolean func_78260_a() {
        return false;
    }

    /** bidirectionalShaping */
    public String func_147647_b(String text) {
        return text;
    }

    /** drawInBatch(text, x, y, colour, shadow, pose, buffer, seeThrough, background, light, bidi): returns the x after the text. */
    public int func_238411_a_(String text, float x, float y, int colour, boolean shadow, net.minecraft.util.math.vector.Matrix4f pose,
            net.minecraft.client.renderer.IRenderTypeBuffer buffer, boolean seeThrough, int background, int light, boolean bidi) {
        return (int) x + func_78256_a(text);
    }

    /** draw(MatrixStack, String, x, y, colour): returns the x after the text. */
    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int colour) {
        return (int) x + func_78256_a(text);
    }
}
