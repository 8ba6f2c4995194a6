/*
 * A cake-style block eaten one bite per use, with its own food values, effects and statistic. Use
 * hands off to eat. Eat checks the player, awards the stat, feeds the player and rolls each food
 * effect on the server. It then plays a sound and either advances the inherited bites property or
 * removes the block after the last bite. A compost value above zero registers the block as
 * compostable during construction.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.mojang.datafixers.util.Pair;

import lotr.common.event.CompostingHelper;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CakeBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ExtendedCakeBlock extends CakeBlock{
	protected final Food foodProperties;
	protected final ResourceLocation eatStat;
	
	public ExtendedCakeBlock(Food pFood, ResourceLocation eatStat) {
		// Convenience form: copies another block's properties and uses a compost value of 1.0.
		this(AbstractBlock.Properties.func_200950_a(Blocks.field_150414_aQ), 1.0F, pFood, eatStat);
	}
	
	public ExtendedCakeBlock(AbstractBlock.Properties pProps, float pCompostValue, Food pFood, ResourceLocation pEatStat) {
		super(pProps);
		this.foodProperties = pFood;
		this.eatStat = pEatStat;
		if(pCompostValue > 0.0F) {
			CompostingHelper.prepareCompostable(this, pCompostValue);
		}
	}
	
	@Override
	public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos,
			PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pRaytraceResult) {
		// On the client, a successful bite returns SUCCESS at once and an empty hand returns
		// CONSUME; any other case falls through to the shared eat call below.
		if(pLevel.field_72995_K) {
			ItemStack itemstack = pPlayer.func_184586_b(pHand);
			if(this.eat(pLevel, pPos, pState, pPlayer, pHand).func_226246_a_()) {
				return ActionResultType.SUCCESS;
			}
			
			if(itemstack.func_190926_b()) {
				return ActionResultType.CONSUME;
			}
		}
		
		
		return this.eat(pLevel, pPos, pState, pPlayer, pHand);
	}
	
	protected ActionResultType eat(World pLevel, BlockPos pPos, BlockState pState, PlayerEntity pPlayer, Hand pHand) {
		// When the player check, called with false, fails, nothing is eaten, no stat is awarded
		// and PASS is returned.
		if(!pPlayer.func_71043_e(false)) {
			return ActionResultType.PASS;
		} else {
			pPlayer.func_195066_a(eatStat);
			pPlayer.func_71024_bL().func_75122_a(this.foodProperties.func_221466_a(), this.foodProperties.func_221469_b());

			
			for(Pair<EffectInstance, Float> pair : this.foodProperties.func_221464_f()) {
				// Effects apply only on the server, each by its own roll. For example, a pair with
				// probability 0.3 applies a fresh copy of its effect only when the random float is
				// below 0.3.
				if (!pLevel.field_72995_K && pair.getFirst() != null && pLevel.field_73012_v.nextFloat() < pair.getSecond()) {
					pPlayer.func_195064_c(new EffectInstance(pair.getFirst()));
				}
			}
			
			// Pitch is 0.8 plus up to 0.4, so it lies between 0.8 and just under 1.2.
			pLevel.func_184133_a((PlayerEntity)null, pPos, SoundEvents.field_187739_dZ, SoundCategory.BLOCKS, 1.0F, 0.8F + pLevel.field_73012_v.nextFloat() * 0.4F);
		      int i = pState.func_177229_b(field_176589_a);
		      // Bites run from 0 to 6: a use at 5 moves the state to 6, and a use at 6 removes the
		      // block, so a full cake takes seven uses.
		      if (i < 6) {
		         pLevel.func_180501_a(pPos, pState.func_206870_a(field_176589_a, Integer.valueOf(i + 1)), 3);
		      } else {
		         pLevel.func_217377_a(pPos, false);
		      }

		      return ActionResultType.SUCCESS;
		}
		
	}


}
