// Stand-in for the game: net.minecraft.client.renderer.entity.TNTMinecartRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;

/** Its shared helper that draws a primed block; the stand-in keeps the last state asked for and draws nothing. */
public class TNTMinecartRenderer {
    public static BlockState lastRendered;
    public static boolean lastWhiteOverlay;

    /** renderWhiteSolidBlock(state, matrixStack, buffer, packedLight, whiteOverlay) */
    public static void func_229127_a_(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, boolean whiteOverlay) {
        lastRendered = state;
        lastWhiteOverlay = whiteOverlay;
    }
}
