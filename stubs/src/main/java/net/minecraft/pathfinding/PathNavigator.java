// Stand-in for the game: net.minecraft.pathfinding.PathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Where a mob has been told to go and how fast; no path is searched here, the target is only held. */
public class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    private Vector3d target;
    private Entity targetEntity;
    private double speedModifier;
    private boolean canFloat;

    public PathNavigator(MobEntity mob, World world) {
        this.field_75515_a = mob;
        this.field_75513_b = world;
    }

    /** moveTo(x, y, z, speed) */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.target = new Vector3d(x, y, z);
        this.targetEntity = null;
        this.speedModifier = speed;
        return true;
    }

    /** moveTo(entity, speed) */
    public boolean func_75497_a(Entity entity, double speed) {
        if (entity == null) {
            return false;
        }
        this.target = entity.func_213303_ch();
        this.targetEntity = entity;
        this.speedModifier = speed;
        return true;
    }

    /** createPath(x, y, z, accuracy): a way to that block. */
    public Path func_225466_a(double x, double y, double z, int accuracy) {
        return new Path(new net.minecraft.util.math.BlockPos(x, y, z));
    }

    /** moveTo(path, speed) */
    public boolean func_75484_a(Path path, double speed) {
        if (path == null) {
            return false;
        }
        net.minecraft.util.math.BlockPos t = path.func_224770_k();
        return func_75492_a(t.func_177958_n(), t.func_177956_o(), t.func_177952_p(), speed);
    }

    /** stop */
    public void func_75499_g() {
        this.target = null;
        this.targetEntity = null;
    }

    /** isDone: nothing to walk to. */
    public boolean func_75500_f() {
        return target == null;
    }

    /** setSpeedModifier */
    public void func_75489_a(double speed) {
        this.speedModifier = speed;
    }

    /** setCanFloat */
    public void func_212239_d(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public boolean canFloat() {
        return canFloat;
    }

    public double getSpeedModifier() {
        return speedModifier;
    }

    /** The place the mob was last told to go, or null. */
    public Vector3d getTarget() {
        return target;
    }

    public Entity getTargetEntity() {
        return targetEntity;
    }

    /** createPath(pos, accuracy): a way straight to the block (no terrain search here). */
    public Path func_179680_a(net.minecraft.util.math.BlockPos pos, int accuracy) {
        return pos == null ? null : new Path(pos);
    }

    /** isInProgress */
    public boolean func_226337_n_() {
        return !func_75500_f();
    }

    /** isStuck: nothing moves here, so never stuck. */
    public boolean func_244428_t() {
        return false;
    }
}
