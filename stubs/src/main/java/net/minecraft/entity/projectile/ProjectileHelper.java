// Stand-in for the game: net.minecraft.entity.projectile.ProjectileHelper.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class ProjectileHelper {
    /** getWeaponHoldingHand: the main hand if it holds a matching item, else the off hand. */
    public static Hand getWeaponHoldingHand(LivingEntity living, Predicate<Item> itemPredicate) {
        return itemPredicate.test(living.func_184614_ca().func_77973_b()) ? Hand.MAIN_HAND : Hand.OFF_HAND;
    }

    /** getMobArrow: a new arrow shot by the mob from its eye height. */
    public static AbstractArrowEntity func_221272_a(LivingEntity shooter, ItemStack ammo, float charge) {
        return new ArrowEntity(shooter.field_70170_p, shooter);
    }
}
