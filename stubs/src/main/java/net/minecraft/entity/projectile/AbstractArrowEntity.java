// Stand-in for the game: net.minecraft.entity.projectile.AbstractArrowEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    private boolean critArrow;
    private int knockback;

    private double baseDamage = 2.0D;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
        super(type, world);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        this(type, world);
        this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_());
        this.func_212361_a(shooter);
    }

    public double func_70242_d() {
        return baseDamage;
    }

    public void func_70239_b(double damage) {
        this.baseDamage = damage;
    }

    /** setCritArrow */
    public void func_70243_d(boolean crit) {
        this.critArrow = crit;
    }

    public boolean func_70241_g() {
        return critArrow;
    }

    /** setKnockback */
    public void func_70240_a(int knockback) {
        this.knockback = knockback;
    }

    /** The stack picked up from this arrow. */
    public ItemStack getPickupItem() {
        return func_184550_j();
    }

    public enum PickupStatus {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }

    protected abstract ItemStack func_184550_j();

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        if (tag.func_150297_b("damage", 99)) {
            this.baseDamage = tag.func_74769_h("damage");
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        // Only the damage is saved in this stub. The game also stores the pickup status, crit
        // flag, pierce level and in-ground state.
        tag.func_74780_a("damage", baseDamage);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }
}
