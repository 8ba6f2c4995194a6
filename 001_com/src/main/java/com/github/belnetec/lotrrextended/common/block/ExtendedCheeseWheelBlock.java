/*
 * A cheese wheel that behaves like the cake block but can also be cut and can age. With a dagger
 * of either dagger type in the used hand, a use drops one slice item and records the slicing stat.
 * It also plays the slice sound and advances the bites the same way eating does. Any other item
 * falls through to eating, which records the cheese-slice eating stat. Random ticks are passed to
 * the ageing interface, and random ticking is on only while that interface reports a next stage
 * for this block.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.enums.ExtendedCheeseState;
import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;
import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;
import com.github.belnetec.lotrrextended.common.item.ExtendedDaggerItem;

import java.util.Random;

import lotr.common.item.DaggerItem;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

public class ExtendedCheeseWheelBlock extends ExtendedCakeBlock implements ExtendedAgeingCheese{
	private final RegistryObject<Item> sliceitem;
	private final ExtendedCheeseState age;
	
	public ExtendedCheeseWheelBlock(AbstractBlock.Properties pProps, float pCompostValue, RegistryObject<Item> sliceitem, Food pFood, ExtendedCheeseState age) {
		super(pProps, pCompostValue, pFood, ExtendedStats.EAT_CHEESE_SLICE);
		this.sliceitem = sliceitem;
		this.age = age;
	}

	@Override
	protected ActionResultType eat(World world, BlockPos pos, BlockState state, PlayerEntity entity,
			Hand hand) {
		ItemStack itemstack = entity.func_184586_b(hand);
		if(itemstack.func_77973_b() instanceof DaggerItem || itemstack.func_77973_b() instanceof ExtendedDaggerItem) {

			// The slice drops at the block position in the player's own world, and no hunger is
			// restored.
			this.func_180635_a(entity.field_70170_p, pos, new ItemStack(sliceitem.get(), 1));
			entity.func_195066_a(ExtendedStats.SLICE_CHEESE_SLICE);
			world.func_184133_a(null, pos, ExtendedSounds.CHEESE_SLICE.get(), SoundCategory.PLAYERS, 1.0F, 0.8F + entity.field_70170_p.field_73012_v.nextFloat() * 0.4F);
			int i = state.func_177229_b(field_176589_a);
			// Same bite rule as eating: below 6 the count rises by one, and at 6 the wheel is
			// removed.
			if (i < 6) {
				world.func_180501_a(pos, state.func_206870_a(field_176589_a, Integer.valueOf(i + 1)), 3);
	        } else {
	           world.func_217377_a(pos, false);
	        }
			return ActionResultType.SUCCESS;
		}
		return super.eat(world, pos, state, entity, hand);
	}
	
	/**
	 * Delegates to the ageing interface, which decides whether this wheel moves on to its next
	 * stage.
	 */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		onRandomTick(state, world, pos, random);
	}
	
	@Override
	public boolean func_149653_t(BlockState state) {
		return ExtendedAgeingCheese.getNext(state.func_177230_c()).isPresent();
	}

	@Override
	public ExtendedCheeseState getAge() {
		return age;
	}
}
