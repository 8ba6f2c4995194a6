// Stand-in for the game: com.mojang.blaze3d.systems.RenderSystem.
package com.mojang.blaze3d.systems;

/** Render state switches; the stand-in draws nothing and only remembers the switch. */
public class RenderSystem {
    static boolean depthTest = true;

    /**
     * None of these switches assert the calling thread, unlike the game's RenderSystem, which
     * does.
     */
    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    // ---- state the mod sets and must restore: cull, line width, the GL matrix stack ----
    static boolean cull = true;
    static float lineWidth = 1.0F;
    static int matrixDepth;

    public static boolean isDepthTestOn() {
        return depthTest;
    }

    public static boolean isCullOn() {
        return cull;
    }

    public static float getLineWidth() {
        return lineWidth;
    }

    /** How many matrices are pushed on the GL matrix stack and not popped. */
    public static int getMatrixDepth() {
        return matrixDepth;
    }

    public static void enableCull() {
        cull = true;
    }

    public static void disableCull() {
        cull = false;
    }

    public static void lineWidth(float width) {
        lineWidth = width;
    }

    public static void pushMatrix() {
        matrixDepth++;
    }

    public static void popMatrix() {
        // Popping with nothing pushed throws here, whereas in the game glPopMatrix only raises a
        // GL stack-underflow error.
        if (matrixDepth == 0) {
            throw new IllegalStateException("popMatrix with no matrix pushed");
        }
        matrixDepth--;
    }

    public static void logicOp(com.mojang.blaze3d.platform.GlStateManager.LogicOp op) {
    }

    public static void blendFunc(com.mojang.blaze3d.platform.GlStateManager.SourceFactor src, com.mojang.blaze3d.platform.GlStateManager.DestFactor dst) {
    }

    public static void disableBlend() {
    }

    public static void enableTexture() {
    }

    public static void disableTexture() {
    }

    public static void enableAlphaTest() {
    }

    public static void disableAlphaTest() {
    }

    public static void defaultAlphaFunc() {
    }

    public static void enableRescaleNormal() {
    }

    public static void disableRescaleNormal() {
    }

    public static void enableColorLogicOp() {
    }

    public static void disableColorLogicOp() {
    }

    public static void clear(int mask, boolean checkError) {
    }

    public static void clearColor(float red, float green, float blue, float alpha) {
    }

    public static void loadIdentity() {
    }

    public static void matrixMode(int mode) {
    }

    public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) {
    }

    public static void scalef(float x, float y, float z) {
    }

    public static void translatef(float x, float y, float z) {
    }

    public static void viewport(int x, int y, int width, int height) {
    }
}
