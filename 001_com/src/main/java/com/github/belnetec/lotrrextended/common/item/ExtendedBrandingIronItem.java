package com.github.belnetec.lotrrextended.common.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

/**
 * Brands an animal with the player's name (its custom name becomes "&lt;player&gt;'s"), costing the
 * iron 1 durability. An animal already branded with that name is left alone.
 */
public class ExtendedBrandingIronItem extends Item {
    public ExtendedBrandingIronItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
        String brand = player.func_200200_C_().getString() + "'s";
        if (!(target instanceof AnimalEntity) || target.func_145818_k_() && brand.equals(target.func_200201_e().getString())) {
            return ActionResultType.PASS;
        }
        if (!player.field_70170_p.field_72995_K) {
            target.func_200203_b(new StringTextComponent(brand));
            stack.func_222118_a(1, player, p -> p.func_213334_d(hand));
        }
        return ActionResultType.SUCCESS;
    }
}
