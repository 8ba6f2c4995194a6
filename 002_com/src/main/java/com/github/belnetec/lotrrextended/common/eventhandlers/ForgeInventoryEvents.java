package com.github.belnetec.lotrrextended.common.eventhandlers;

import lotr.common.inventory.ExtendedCoinExchangeContainer;
import lotr.common.inventory.ExtendedTradeContainer;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * When an exchange or trade container closes, stacks still in its slots are dropped at the
 * player's position so they are not lost. The trader then stops treating the player as
 * interacting.
 */
public class ForgeInventoryEvents {

	@SubscribeEvent
	public static void coinExchangeClose(PlayerContainerEvent.Close event)
	{
		if (event.getContainer() instanceof ExtendedCoinExchangeContainer) {
			ExtendedCoinExchangeContainer container = (ExtendedCoinExchangeContainer) event.getContainer();
			// Items are dropped only when field_72995_K is false. removePlayerFromInteracting
			// below runs whatever its value.
			if (!event.getPlayer().field_70170_p.field_72995_K) {
	            PlayerEntity player = event.getPlayer();
	            World world = player.field_70170_p;
	            // The left and right slots are dropped only after an exchange. The input slot is
	            // dropped in every case.
	            if (container.exchanged) {
	                if (!container.leftSlot.func_75211_c().equals(ItemStack.field_190927_a)) {
	                    world.func_217376_c(new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), container.leftSlot.func_75211_c()));
	                }
	                if (!container.rightSlot.func_75211_c().equals(ItemStack.field_190927_a)) {
	                    world.func_217376_c(new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), container.rightSlot.func_75211_c()));
	                }
	            }
	            if (!container.inputSlot.func_75211_c().equals(ItemStack.field_190927_a)) {
	                world.func_217376_c(new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), container.inputSlot.func_75211_c()));
	            }
	        }
			// This sits outside the field_72995_K check, so it runs for both values.
			container.trader.removePlayerFromInteracting(event.getPlayer());
		}
		else if (event.getContainer() instanceof ExtendedTradeContainer) {
			ExtendedTradeContainer container = (ExtendedTradeContainer) event.getContainer();
			if (!event.getPlayer().field_70170_p.field_72995_K) {
	            PlayerEntity player = event.getPlayer();
	            World world = player.field_70170_p;
	            // Slots that are empty are skipped, so only real stacks spawn item entities.
	            if (!container.sellInventory.func_191420_l()) {
	                for (int i = 0; i < container.sellInventory.func_70302_i_(); i++) {
	                    ItemStack stack = container.sellInventory.func_70301_a(i);
	                    if (stack.func_190926_b()) {
	                        continue;
	                    }
	                    world.func_217376_c(new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack));
	                }
	            }
	        }
			container.trader.removePlayerFromInteracting(event.getPlayer());
		}
	}
}
