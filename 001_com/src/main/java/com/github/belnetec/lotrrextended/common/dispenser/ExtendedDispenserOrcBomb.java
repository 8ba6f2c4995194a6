/*
 * Dispenser behavior that primes an ExtendedOrcBombEntity in the block in front of the dispenser.
 * It takes strength and fire from the bomb block behind an ExtendedOrcBombItem, plays a
 * SoundEvents sound at the entity, then reduces the stack with func_190918_g(1).
 */
package com.github.belnetec.lotrrextended.common.dispenser;

import com.github.belnetec.lotrrextended.common.block.ExtendedOrcBombBlock;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity;
import com.github.belnetec.lotrrextended.common.item.ExtendedOrcBombItem;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.OptionalDispenseBehavior;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ExtendedDispenserOrcBomb extends OptionalDispenseBehavior {

		protected ItemStack func_82487_b(IBlockSource pSource, ItemStack pStack) {
			World world = pSource.func_197524_h();
			BlockPos blockpos = pSource.func_180699_d().func_177972_a(pSource.func_189992_e().func_177229_b(DispenserBlock.field_176441_a));

			// These defaults stay for any stack whose item is not an ExtendedOrcBombItem: strength
			// 0 and no fire.
			int strength = 0;
			boolean fire = false;
			if(pStack.func_77973_b() instanceof ExtendedOrcBombItem) {
				ExtendedOrcBombBlock contained = ((ExtendedOrcBombItem) pStack.func_77973_b()).getBombBlock();
				strength = contained.getBombStrength();
				fire = contained.isBombFire();
			}
			
			// Centred on the block's x and z by adding 0.5, with a null LivingEntity owner.
			ExtendedOrcBombEntity tntentity = new ExtendedOrcBombEntity(world, (double) blockpos.func_177958_n() + 0.5D, (double) blockpos.func_177956_o(), (double) blockpos.func_177952_p() + 0.5D, (LivingEntity) null);
			// The value passed to func_184534_a rises by 20 per strength level: strength 0 gives
			// 80 + 20 = 100, and strength 2 gives 80 + 60 = 140.
			tntentity.func_184534_a((short) (80+20*(strength+1)));
			tntentity.setStrength(strength);
			tntentity.setFire(fire);
			world.func_217376_c(tntentity);
			world.func_184148_a((PlayerEntity) null, tntentity.func_226277_ct_(), tntentity.func_226278_cu_(), tntentity.func_226281_cx_(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
			pStack.func_190918_g(1);
			return pStack;
		}
}
