// Stand-in for the game: net.minecraft.entity.projectile.ProjectileEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private Entity owner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(Entity owner) {
        this.owner = owner;
    }

    public Entity func_234616_v_() {
        return owner;
    }

    /** shootFromRotation: shoots along the shooter's look (pitch, yaw) plus a pitch offset. */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -(float) Math.sin(Math.toRadians(yaw)) * (float) Math.cos(Math.toRadians(pitch));
        float y = -(float) Math.sin(Math.toRadians(pitch + pitchOffset));
        float z = (float) Math.cos(Math.toRadians(yaw)) * (float) Math.cos(Math.toRadians(pitch));
        // In this stub the shooter's own motion is not added to the projectile's, so the shooter
        // argument is unused. The game adds it, leaving out the vertical part when the shooter is
        // on the ground.
        this.func_70186_c(x, y, z, velocity, inaccuracy);
    }

    /** shoot: sets the motion along the direction at the given speed (no inaccuracy spread here). */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d v = new Vector3d(x, y, z).func_72432_b().func_186678_a(velocity);
        this.func_213317_d(v);
        float horizontal = (float) Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
        this.field_70177_z = (float) Math.toDegrees(Math.atan2(v.field_72450_a, v.field_72449_c));
        this.field_70125_A = (float) Math.toDegrees(Math.atan2(v.field_72448_b, horizontal));
    }
}
