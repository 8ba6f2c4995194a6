// Stand-in for the game: net.minecraft.client.gui.AbstractGui.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Base of the game's GUI parts. The stand-in draws nothing. */
public abstract class AbstractGui {
    /** blit(MatrixStack, x, y, u, v, width, height): part of the bound texture. */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
    }

    /** drawCenteredString(MatrixStack, font, text, x, y, colour) */
    public static void func_238472_a_(MatrixStack matrixStack, FontRenderer font, net.minecraft.util.text.ITextComponent text, int x, int y, int colour) {
    }

    /** drawCenteredString(MatrixStack, font, text, x, y, colour) */
    public static void func_238471_a_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int colour) {
    }

    /** fill(MatrixStack, x1, y1, x2, y2, argb): a filled rectangle. */
    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int colour) {
    }

    private int blitOffset;

    /** setBlitOffset: the depth GUI parts are drawn at. */
    public void func_230926_e_(int offset) {
        this.blitOffset = offset;
    }

    /** getBlitOffset */
    public int func_230927_p_() {
        return blitOffset;
    }
}
