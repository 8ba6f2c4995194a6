package com.github.belnetec.lotrrextended.common.eventhandlers;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;

import lotr.common.entity.npc.ExtendedTraderEntity;

import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * When an exchange or trade container closes, the trader stops treating the player as
 * interacting. The containers themselves hand the stacks still in their slots back to the player.
 */
public class ForgeInventoryEvents {

	@SubscribeEvent
	public static void coinExchangeClose(PlayerContainerEvent.Close event)
	{
		Object trader = null;
		if (event.getContainer() instanceof ExtendedCoinExchangeContainer) {
			trader = ((ExtendedCoinExchangeContainer) event.getContainer()).trader;
		}
		else if (event.getContainer() instanceof ExtendedTradeContainer) {
			trader = ((ExtendedTradeContainer) event.getContainer()).trader;
		}
		if (trader instanceof ExtendedTraderEntity) {
			((ExtendedTraderEntity) trader).removePlayerFromInteracting(event.getPlayer());
		}
	}
}
