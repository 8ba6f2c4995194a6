/*
 * Dispenser behavior that fires an ExtendedThrowableAxeEntity holding a single-count stack derived
 * from the dispensed one.
 */
package com.github.belnetec.lotrrextended.common.dispenser;

import com.github.belnetec.lotrrextended.common.entity.projectile.ExtendedThrowableAxeEntity;

import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.ProjectileDispenseBehavior;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ExtendedDispenserThrowingAxe extends ProjectileDispenseBehavior {

	@Override
	protected ProjectileEntity func_82499_a(World world, IPosition pos, ItemStack stack) {
		// The entity gets the stack returned by func_77946_l with its count set to 1 through
		// func_190920_e, so it carries one item.
		ItemStack axeItem = stack.func_77946_l();
		axeItem.func_190920_e(1);
		ExtendedThrowableAxeEntity axe = new ExtendedThrowableAxeEntity(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), axeItem);
		axe.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
		return axe;
	}
}
