// Stand-in for the game: net.minecraft.client.renderer.entity.EntityRendererManager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Quaternion;

/** Dispatches entity rendering; knows the camera. The stand-in camera stays at the origin. */
public class EntityRendererManager {
    /** camera */
    public final ActiveRenderInfo field_217783_c = new ActiveRenderInfo();

    /** cameraOrientation */
    public Quaternion func_229098_b_() {
        return field_217783_c.func_227995_f_();
    }

    /** distanceToSqr(entity): squared distance from the camera (at the origin) to the entity. */
    public double func_229099_b_(Entity entity) {
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        return x * x + y * y + z * z;
    }
}
