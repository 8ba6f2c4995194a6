/*
 * Throws one axe per use. On the server, a single-item copy of the held stack is damaged by one
 * and, if it survives, spawned as the projectile. The held stack shrinks on both sides unless the
 * player is in creative.
 */
package com.github.belnetec.lotrrextended.common.item;

import com.github.belnetec.lotrrextended.common.entity.projectile.ExtendedThrowableAxeEntity;

import lotr.common.init.LOTRItemGroups;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * An axe thrown on use: the held axe flies as an ExtendedThrowableAxeEntity (1.5 blocks a tick),
 * takes 1 damage and can be picked up again where it lands.
 */
public class ExtendedThrowableAxeItem extends Item {
    public ExtendedThrowableAxeItem(int durability) {
        super(new Item.Properties().func_200916_a(LOTRItemGroups.COMBAT).func_200918_c(durability));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            ItemStack thrown = stack.func_77946_l();
            thrown.func_190920_e(1);
            // Damage is taken on the copy, so an axe on its last point breaks here and nothing is
            // thrown, though the held stack still shrinks below.
            thrown.func_222118_a(1, player, p -> p.func_213334_d(hand));
            if (!thrown.func_190926_b()) {
                ExtendedThrowableAxeEntity axe = new ExtendedThrowableAxeEntity(world, player, thrown);
                axe.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
                // Creative throws keep the held axe, so the thrown one can be collected only in
                // creative and a survival player cannot pick up an extra copy.
                axe.field_70251_a = player.field_71075_bZ.field_75098_d ? AbstractArrowEntity.PickupStatus.CREATIVE_ONLY : AbstractArrowEntity.PickupStatus.ALLOWED;
                world.func_217376_c(axe);
            }
        }
        // Runs on the client as well, so the held count matches the server at once.
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return ActionResult.func_226249_b_(stack);
    }
}
