// Stand-in for the game: com.mojang.blaze3d.systems.RenderSystem.
package com.mojang.blaze3d.systems;

/** Render state switches; the stand-in draws nothing and only remembers the switch. */
public class RenderSystem {
    static boolean depthTest = true;

    public static void disableDepthTest() {
        depthTest = false;
    }
}
