// Stand-in for the game: net.minecraft.client.gui.AbstractGui.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Base of the game's GUI parts. The stand-in draws nothing. */
public abstract class AbstractGui {
    /** fill(MatrixStack, x1, y1, x2, y2, argb): a filled rectangle. */
    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int colour) {
    }
}
