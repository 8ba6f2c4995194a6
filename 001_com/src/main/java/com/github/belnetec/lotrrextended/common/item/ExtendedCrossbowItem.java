/*
 * Reimplements crossbow loading and firing on top of the vanilla item, but takes timing and speed
 * from the material. Using an unloaded crossbow starts the draw when ammo is found or the player
 * is in creative. Releasing it after at least getChargeDuration held ticks stores one arrow in the
 * stack's tag. The next use fires that stored arrow on the server and clears the tag on both
 * sides. getUseDuration runs three ticks past the charge time, and held ticks are counted as that
 * duration minus the time left.
 */
package com.github.belnetec.lotrrextended.common.item;

import com.github.belnetec.lotrrextended.common.enums.ExtendedCrossbowMaterial;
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
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * A crossbow of an ExtendedCrossbowMaterial. Held for the material's loading time (5 ticks less
 * per Quick Charge level) it loads one arrow ("Charged", "ChargedProjectiles" as the vanilla
 * crossbow keeps them); used loaded, it fires it at 3.15 times the material's speed factor times
 * a RANGED_SPEED modifier's effect.
 */
public class ExtendedCrossbowItem extends CrossbowItem {
    private final ExtendedCrossbowMaterial material;

    public ExtendedCrossbowItem(ExtendedCrossbowMaterial material) {
        super(new Item.Properties().func_200916_a(LOTRItemGroups.COMBAT).func_200918_c(material.getDurability()));
        this.material = material;
    }

    public ExtendedCrossbowMaterial getMaterial() {
        return material;
    }

    public int getChargeDuration(ItemStack crossbow) {
        // A 25-tick material with Quick Charge 3 loads in 25 - 15 = 10 ticks; a result below 1 is
        // raised to 1.
        return Math.max(1, material.getDrawSpeedTicks() - 5 * EnchantmentHelper.func_77506_a(Enchantments.field_222193_H, crossbow));
    }

    public static boolean isCharged(ItemStack crossbow) {
        CompoundNBT tag = crossbow.func_77978_p();
        // A stack without a tag is never charged.
        return tag != null && tag.func_74767_n("Charged");
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // The use lasts three ticks longer than the charge, for example 13 for a 10-tick charge;
        // the release check counts held ticks against this.
        return getChargeDuration(stack) + 3;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack crossbow = player.func_184586_b(hand);
        // isCharged guarantees the tag exists, so the tag reads in this branch always find one.
        if (isCharged(crossbow)) {
            if (!world.field_72995_K) {
                // The stored arrow is rebuilt from its saved stack; a stored item that is not an
                // arrow fires as a plain arrow.
                ItemStack ammo = ItemStack.func_199557_a(crossbow.func_77978_p().func_74775_l("ChargedProjectiles"));
                ArrowItem arrowItem = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g);
                AbstractArrowEntity arrow = arrowItem.func_200887_a(world, ammo, player);
                arrow.func_70243_d(true);
                ExtendedModifier modifier = ExtendedModifierUtils.getModifierByTypeSafe(crossbow, ExtendedModifierType.RANGED_SPEED);
                // A speed factor of 1.2 and a modifier effect of 1.1 give 3.15 * 1.2 * 1.1 ≈ 4.16.
                float speed = 3.15F * material.getLaunchSpeedFactor() * (modifier.isUnknown() ? 1.0F : modifier.getModifierEffect());
                arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, speed, 1.0F);
                // Creative shots leave an arrow that only creative players can pick up.
                if (player.field_71075_bZ.field_75098_d) {
                    arrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                }
                world.func_217376_c(arrow);
                crossbow.func_222118_a(1, player, p -> p.func_213334_d(hand));
            }
            // The charge is cleared on both sides, so the client's copy also reads as unloaded.
            crossbow.func_77978_p().func_74757_a("Charged", false);
            crossbow.func_77978_p().func_82580_o("ChargedProjectiles");
            return ActionResult.func_226249_b_(crossbow);
        }
        // An unloaded crossbow starts drawing only with ammo or in creative; otherwise the use
        // fails.
        if (!player.func_213356_f(crossbow).func_190926_b() || player.field_71075_bZ.field_75098_d) {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(crossbow);
        }
        return ActionResult.func_226251_d_(crossbow);
    }

    @Override
    public void func_77615_a(ItemStack crossbow, World world, LivingEntity entity, int timeLeft) {
        // With a 10-tick charge and a 13-tick duration, releasing with 5 ticks left counts 8 and
        // loads nothing, while releasing with 2 left counts 11 and loads. A crossbow that is
        // already charged is never reloaded.
        if (isCharged(crossbow) || this.func_77626_a(crossbow) - timeLeft < getChargeDuration(crossbow)) {
            return;
        }
        ItemStack ammo = entity.func_213356_f(crossbow);
        boolean creative = entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d;
        if (ammo.func_190926_b() && !creative) {
            return;
        }
        // In creative with no ammo a plain arrow is loaded; otherwise a one-item copy of the found
        // ammo is loaded, and only users who are not in creative lose one from their stack.
        ItemStack loaded = ammo.func_190926_b() ? new ItemStack(Items.field_151032_g) : ammo.func_77946_l();
        loaded.func_190920_e(1);
        if (!creative) {
            ammo.func_190918_g(1);
        }
        // Uses the same tag keys that isCharged and the firing branch read.
        crossbow.func_196082_o().func_74757_a("Charged", true);
        crossbow.func_196082_o().func_218657_a("ChargedProjectiles", loaded.func_77955_b(new CompoundNBT()));
    }
}
