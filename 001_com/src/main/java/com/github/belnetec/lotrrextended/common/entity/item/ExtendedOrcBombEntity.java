/*
 * A TNT-like entity whose explosion radius is 4 plus its strength and which may start fires;
 * strength and fire are set after construction and saved as "BombStrength" and "BombFire".
 */
package com.github.belnetec.lotrrextended.common.entity.item;

import javax.annotation.Nullable;

import lotr.common.init.ExtendedEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A primed orc bomb: like TNT, but its blast grows by 1 per strength level (4 at strength 0) and
 * a fire bomb sets the area alight.
 */
public class ExtendedOrcBombEntity extends TNTEntity {
    /**
     * Added straight to the radius, so strength 2 gives 6; a missing NBT key reads as 0.
     */
    private int strength;
    private boolean fire;
    @Nullable
    private LivingEntity igniter;

    public ExtendedOrcBombEntity(EntityType<? extends ExtendedOrcBombEntity> type, World world) {
        super(type, world);
    }

    public ExtendedOrcBombEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        this(ExtendedEntities.ORC_BOMB.get(), world);
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        // The previous position matches the spawn point so that rendering does not interpolate
        // from the origin.
        this.field_70166_s = z;
        this.igniter = igniter;
    }

    @Override
    public LivingEntity func_94083_c() {
        return igniter;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public boolean isFire() {
        return fire;
    }

    public void setFire(boolean fire) {
        this.fire = fire;
    }

    @Override
    protected void func_70515_d() {
        // The blast centre sits 1/16 of the entity's height above its feet. The null source and
        // context use the explosion defaults, and Mode.BREAK lets the blast break blocks.
        this.field_70170_p.func_230546_a_(this, null, null, this.func_226277_ct_(), this.func_226283_e_(0.0625D), this.func_226281_cx_(),
                4.0F + strength, fire, Explosion.Mode.BREAK);
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_74768_a("BombStrength", strength);
        tag.func_74757_a("BombFire", fire);
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        this.strength = tag.func_74762_e("BombStrength");
        // A missing key reads as false.
        this.fire = tag.func_74767_n("BombFire");
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
