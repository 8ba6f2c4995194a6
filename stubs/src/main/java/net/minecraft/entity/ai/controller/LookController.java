// Stand-in for the game: net.minecraft.entity.ai.controller.LookController.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** Where a mob wants to look. */
public class LookController {
    protected final MobEntity field_75659_a;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private boolean hasWanted;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    /** setLookAt(x, y, z) */
    public void func_220679_a(double x, double y, double z) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.hasWanted = true;
    }

    /** setLookAt(entity, yaw speed, pitch speed): at the entity's eyes. */
    public void func_75651_a(Entity entity, float yawSpeed, float pitchSpeed) {
        func_220679_a(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_());
    }

    public boolean hasWanted() {
        return hasWanted;
    }

    public double getWantedX() {
        return wantedX;
    }

    public double getWantedY() {
        return wantedY;
    }

    public double getWantedZ() {
        return wantedZ;
    }
}
