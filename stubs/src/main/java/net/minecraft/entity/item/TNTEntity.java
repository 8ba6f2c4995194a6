// Stand-in for the game: net.minecraft.entity.item.TNTEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/** Primed TNT: counts its fuse down each tick and explodes when it runs out. */
public class TNTEntity extends Entity {
    private int life = 80;

    public TNTEntity(EntityType<? extends TNTEntity> type, World world) {
        super(type, world);
    }

    private LivingEntity owner;

    /** Primed TNT at x, y, z, lit by the igniter (null when nobody lit it). */
    public TNTEntity(World world, double x, double y, double z, LivingEntity igniter) {
        this(null, world);
        this.func_70107_b(x, y, z);
        this.owner = igniter;
    }

    /** getOwner: who lit it, or null. */
    public LivingEntity func_94083_c() {
        return owner;
    }

    /** setFuse */
    public void func_184534_a(int life) {
        this.life = life;
    }

    /** getLife */
    public int func_184536_l() {
        return life;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (--life <= 0) {
            this.func_70106_y();
            if (!field_70170_p.field_72995_K) {
                func_70515_d();
            }
        }
    }

    /** explode: a blast of 4. */
    protected void func_70515_d() {
        field_70170_p.func_230546_a_(this, null, null, func_226277_ct_(), func_226283_e_(0.0625D), func_226281_cx_(), 4.0F, false, Explosion.Mode.BREAK);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        tag.func_74777_a("Fuse", (short) life);
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        life = tag.func_74765_d("Fuse");
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }
}
