/*
 * A thrown conker projectile. The position constructor serves the dispenser, and the thrower
 * constructor takes a living source. Striking an entity adds 1 damage attributed to the conker and
 * its owner. Every impact then, when the world's field_72995_K flag is false, passes the conker
 * item to func_199703_a and calls func_70106_y.
 */
package lotr.common.entity.projectile;

import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExtendedConkerEntity extends ProjectileItemEntity {
    public ExtendedConkerEntity(World world, double x, double y, double z) {
        super(ExtendedEntities.THROWN_CONKER.get(), x, y, z, world);
    }

    /**
     * Uses the same THROWN_CONKER type as the position constructor but records the living thrower.
     */
    public ExtendedConkerEntity(LivingEntity thrower, World world) {
        super(ExtendedEntities.THROWN_CONKER.get(), thrower, world);
    }

    /**
     * Unlike the other two constructors, this one takes the entity type from the caller.
     */
    public ExtendedConkerEntity(EntityType<? extends ProjectileItemEntity> entityType, World world) {
        super(entityType, world);
    }


    @Override
    public void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    protected float func_70185_h() {
        return 0.04F;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // This runs after the base hit handling and adds a fixed 1 damage whose source names this
        // conker and the value of func_234616_v_.
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 1);
    }

    @Override
    protected void func_70227_a(RayTraceResult target) {
        super.func_70227_a(target);
        // Both steps run only when field_72995_K is false, and the item is handed over before
        // func_70106_y is called.
        if (!this.field_70170_p.field_72995_K) {
            this.func_199703_a(this.func_213885_i());
            this.func_70106_y();
        }
    }

    @Override
    protected Item func_213885_i() {
        return ExtendedItems.CONKER.get();
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's spawn packet is used here so that clients can create this mod-defined entity
        // type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
