/*
 * Replaces the vanilla bow's release logic so that draw time, launch speed and durability come
 * from the ExtendedBowMaterial. On release, the held ticks are rescaled to the material's draw
 * time and turned into a 0 to 1 power. If the shot is strong enough, the server spawns an arrow
 * with the usual Power, Punch and Flame effects. getLaunchSpeedFactor is what the release path
 * uses to scale the arrow's speed. The sound, ammo use and the use statistic run on both sides.
 */
package com.github.belnetec.lotrrextended.common.item;

import com.github.belnetec.lotrrextended.common.enums.ExtendedBowMaterial;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifier;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierType;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;

import lotr.common.init.LOTRItemGroups;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * A bow of an ExtendedBowMaterial: it draws fully in the material's draw time and launches its
 * arrows at the material's speed factor, times a RANGED_SPEED modifier's effect.
 */
public class ExtendedBowItem extends BowItem {
    private final ExtendedBowMaterial material;

    public ExtendedBowItem(ExtendedBowMaterial material) {
        super(new Item.Properties().func_200916_a(LOTRItemGroups.COMBAT).func_200918_c(material.getDurability()));
        this.material = material;
    }

    public ExtendedBowMaterial getMaterial() {
        return material;
    }

    /** The material's speed factor times the stack's RANGED_SPEED modifier, if any. */
    public float getLaunchSpeedFactor(ItemStack bow) {
        // A stack without that modifier yields an unknown one, which counts as a factor of 1.
        ExtendedModifier modifier = ExtendedModifierUtils.getModifierByTypeSafe(bow, ExtendedModifierType.RANGED_SPEED);
        return material.getAttackDamageBonusScale() * (modifier.isUnknown() ? 1.0F : modifier.getModifierEffect());
    }

    @Override
    public void func_77615_a(ItemStack bow, World world, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) entity;
        // Creative mode or any Infinity level lets the shot happen with no ammo in the inventory.
        boolean infinite = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0;
        ItemStack ammo = player.func_213356_f(bow);
        // Held ticks are the use duration minus the time left; Forge listeners may change this
        // charge or cancel the shot with a negative value.
        int charge = ForgeEventFactory.onArrowLoose(bow, world, player, this.func_77626_a(bow) - timeLeft, !ammo.func_190926_b() || infinite);
        if (charge < 0 || ammo.func_190926_b() && !infinite) {
            return;
        }
        // With no ammo but an infinite shot, a plain arrow stack is fired instead.
        if (ammo.func_190926_b()) {
            ammo = new ItemStack(Items.field_151032_g);
        }
        // The charge is counted against the material's draw time instead of the vanilla 20 ticks.
        float power = func_185059_b(charge * 20 / material.getDrawSpeedTicks());
        // Integer division rescales the charge: with a 30-tick draw, 15 held ticks give 15 * 20 /
        // 30 = 10, a power of (0.5² + 2 * 0.5) / 3 ≈ 0.42. Scaled charges below 3 give less than
        // 0.1 and fire nothing, so a 30-tick bow must be held at least 5 ticks.
        if (power < 0.1F) {
            return;
        }
        // freeArrow covers creative mode and arrows whose isInfinite accepts this bow; such shots
        // use no ammo and leave arrows that only creative players can pick up.
        boolean freeArrow = player.field_71075_bZ.field_75098_d || ammo.func_77973_b() instanceof ArrowItem && ((ArrowItem) ammo.func_77973_b()).isInfinite(ammo, bow, player);
        if (!world.field_72995_K) {
            ArrowItem arrowItem = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g);
            AbstractArrowEntity arrow = customArrow(arrowItem.func_200887_a(world, ammo, player));
            // The vanilla speed of 3 at full power is scaled by getLaunchSpeedFactor, with an
            // inaccuracy of 1.
            arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 3.0F * getLaunchSpeedFactor(bow), 1.0F);
            // Only a fully drawn shot is critical.
            arrow.func_70243_d(power == 1.0F);
            int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, bow);
            if (powerLevel > 0) {
                // Power adds 0.5 per level plus 0.5 to the arrow's base damage, so level 2 adds
                // 1.5.
                arrow.func_70239_b(arrow.func_70242_d() + powerLevel * 0.5D + 0.5D);
            }
            int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, bow);
            if (punch > 0) {
                arrow.func_70240_a(punch);
            }
            if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, bow) > 0) {
                // Flame sets the arrow alight for 100 seconds.
                arrow.func_70015_d(100);
            }
            // Each shot costs one point of durability; if the bow breaks, the break effect plays
            // for the hand in use.
            bow.func_222118_a(1, player, p -> p.func_213334_d(player.func_184600_cs()));
            if (freeArrow) {
                arrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
            }
            world.func_217376_c(arrow);
        }
        // Pitch is a random base between about 0.625 and 0.83, plus up to 0.5 more at full draw.
        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187737_v,
                SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
        // Ammo is used only by shots that are not free and not in creative; an emptied stack is
        // removed from the inventory.
        if (!freeArrow && !player.field_71075_bZ.field_75098_d) {
            ammo.func_190918_g(1);
            if (ammo.func_190926_b()) {
                player.field_71071_by.func_184437_d(ammo);
            }
        }
        player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
    }
}
