package com.github.belnetec.lotrrextended.common.item;

import lotr.common.init.ExtendedEffects;
import lotr.common.init.LOTRMaterial;
import lotr.common.item.DaggerItem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;

/**
 * A dagger that can carry poison (the "poisoned" flag): each hit then gives the target deadly
 * poison for 5 seconds. Dipping it in a water cauldron washes the poison off (removePoison).
 */
public class ExtendedDaggerItem extends DaggerItem {
    public static final String POISONED = "poisoned";

    public ExtendedDaggerItem(LOTRMaterial material) {
        super(material);
    }

    public static boolean isPoisoned(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag != null && tag.func_74767_n(POISONED);
    }

    public static void setPoisoned(ItemStack stack, boolean poisoned) {
        if (poisoned) {
            stack.func_196082_o().func_74757_a(POISONED, true);
        } else {
            removePoison(stack);
        }
    }

    public static void removePoison(ItemStack stack) {
        if (stack.func_77978_p() != null) {
            stack.func_77978_p().func_82580_o(POISONED);
        }
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (isPoisoned(stack)) {
            target.func_195064_c(new EffectInstance(ExtendedEffects.DEADLY_POISON, 100));
        }
        return super.func_77644_a(stack, target, attacker);
    }
}
