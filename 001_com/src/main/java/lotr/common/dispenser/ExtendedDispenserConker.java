/*
 * Dispenser behaviour for conkers: the projectile it launches is an ExtendedConkerEntity built
 * here, not a vanilla entity.
 */
package lotr.common.dispenser;

import lotr.common.entity.projectile.ExtendedConkerEntity;

import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.ProjectileDispenseBehavior;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ExtendedDispenserConker extends ProjectileDispenseBehavior {
    @Override
    protected ProjectileEntity func_82499_a(World world, IPosition position, ItemStack itemStack) {
        // The entity is placed at the dispense position's three coordinates and given the
        // dispensed stack before it goes back to the base behaviour.
        ExtendedConkerEntity conkerEntity = new ExtendedConkerEntity(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
        conkerEntity.func_213884_b(itemStack);
        return conkerEntity;
    }
}
