// Stand-in for the game: net.minecraft.entity.projectile.FireworkRocketEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** A firework rocket in flight. */
public class FireworkRocketEntity extends ProjectileEntity {
    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(net.minecraft.nbt.CompoundNBT tag) {
    }

    @Override
    protected void func_213281_b(net.minecraft.nbt.CompoundNBT tag) {
    }

    @Override
    public net.minecraft.network.IPacket<?> func_213297_N() {
        // Null in this stub, while the game returns a spawn packet for clients.
        return null;
    }
}
