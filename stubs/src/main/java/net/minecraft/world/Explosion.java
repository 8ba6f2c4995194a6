// Stand-in for the game: net.minecraft.world.Explosion.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/** An explosion as made: where, how strong, whether it sets fires, and what caused it. */
public class Explosion {
    public final Entity source;
    public final double x;
    public final double y;
    public final double z;
    public final float radius;
    public final boolean fire;
    public final Mode mode;

    public Explosion(Entity source, double x, double y, double z, float radius, boolean fire, Mode mode) {
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.mode = mode;
    }

    /** getSourceMob: the living source, or the owner of a primed bomb. */
    public LivingEntity func_94613_c() {
        if (source instanceof LivingEntity) {
            return (LivingEntity) source;
        }
        return source instanceof net.minecraft.entity.item.TNTEntity ? ((net.minecraft.entity.item.TNTEntity) source).func_94083_c() : null;
    }

    private final java.util.List<net.minecraft.util.math.BlockPos> toBlow = new java.util.ArrayList<>();

    /** getToBlow: the blocks the blast breaks (listeners may take some out). */
    public java.util.List<net.minecraft.util.math.BlockPos> func_180343_e() {
        return toBlow;
    }

    /** The loader's getExploder: the entity that exploded, or null. */
    public Entity getExploder() {
        return source;
    }

    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
