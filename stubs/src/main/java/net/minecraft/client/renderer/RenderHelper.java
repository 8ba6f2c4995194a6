// Stand-in for the game: net.minecraft.client.renderer.RenderHelper.
package net.minecraft.client.renderer;

/** Lighting set-ups for drawing items and blocks (the stand-in draws nothing). */
public class RenderHelper {
    /** setupForFlatItems */
    public static void func_227783_c_() {
    }

    /** setupFor3DItems */
    public static void func_227784_d_() {
    }
}
