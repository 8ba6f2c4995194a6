// Stand-in for the game: net.minecraft.client.renderer.ActiveRenderInfo.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Quaternion;

/** The camera. The stand-in camera stays at the origin, unturned. */
public class ActiveRenderInfo {
    private final Quaternion rotation = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);

    /** rotation */
    public Quaternion func_227995_f_() {
        return rotation;
    }
}
