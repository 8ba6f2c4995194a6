/*
 * Harmful potion effect that deals 1.0 damage from POISON_DRINK each time it fires, fires more
 * often at higher amplifiers, and lists no curative items.
 */
package com.github.belnetec.lotrrextended.common.effect;

import com.github.belnetec.lotrrextended.common.init.ExtendedDamageSourceRepository;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class ExtendedDeadlyPoison extends Effect {

	public ExtendedDeadlyPoison() {
		super(EffectType.HARMFUL, 5149489);
	}

	@Override
	public void func_76394_a(LivingEntity pLivingEntity, int pAmplifier) {
		pLivingEntity.func_70097_a(ExtendedDamageSourceRepository.POISON_DRINK, 1.0F);

	}

	@Override
	public boolean func_76397_a(int pDuration, int pAmplifier) {
		// The interval is 10 shifted right by the amplifier: 0 fires every 10 ticks, 1 every 5, 2
		// every 2, and 3 or more (interval 1 or 0) fires on every tick.
		int i = 10 >> pAmplifier;
	      if (i > 0) {
	          return pDuration % i == 0;
	      } else {
	          return true;
	      }
	}
	
	public List<ItemStack> getCurativeItems() {
		return new ArrayList<ItemStack>();
    }

}
