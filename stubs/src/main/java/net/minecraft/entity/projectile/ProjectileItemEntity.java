// Stand-in for the game: net.minecraft.entity.projectile.ProjectileItemEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A thrown item (a snowball-like projectile) showing its item. */
public abstract class ProjectileItemEntity extends ProjectileEntity {
    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
    }

    /** Thrown by the mob, from just below its eyes. */
    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world) {
        this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_(), world);
        this.func_212361_a(thrower);
    }

    /** The item shown; empty for the default item. */
    protected net.minecraft.item.ItemStack item = net.minecraft.item.ItemStack.field_190927_a;

    /** setItem: shows a one-item copy of the stack. */
    public void func_213884_b(net.minecraft.item.ItemStack stack) {
        this.item = net.minecraft.util.Util.func_200696_a(stack.func_77946_l(), s -> s.func_190920_e(1));
    }

    /** getDefaultItem */
    protected abstract Item func_213885_i();

    /** getGravity */
    protected float func_70185_h() {
        return 0.03F;
    }

    /** onHit: a hit on an entity goes on to onHitEntity. */
    protected void func_70227_a(RayTraceResult result) {
        if (result instanceof EntityRayTraceResult) {
            this.func_213868_a((EntityRayTraceResult) result);
        }
    }

    /** onHitEntity */
    protected void func_213868_a(EntityRayTraceResult result) {
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
    }
}
