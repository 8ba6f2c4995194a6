// Stand-in for the game: net.minecraft.item.ArrowItem.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties properties) {
        super(properties);
    }

    /** createArrow: a plain arrow shot by the shooter. */
    public AbstractArrowEntity func_200887_a(World world, ItemStack stack, LivingEntity shooter) {
        return new ArrowEntity(world, shooter);
    }

    /** The loader's hook: a plain arrow is free under Infinity. */
    public boolean isInfinite(ItemStack stack, ItemStack bow, PlayerEntity player) {
        return EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0 && this.getClass() == ArrowItem.class;
    }
}
