package lotr.common.util;

import java.util.Optional;
import java.util.UUID;

import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Shared trader logic for the trader NPCs.
 */
public class ExtendedTraderHelper {
	private ExtendedTraderHelper() {
	}

	/**
	 * Starts a player's interaction with a trader. While another player holds the trader's
	 * interaction lock the player is told the trader is busy; otherwise the player takes the lock.
	 * The trader's main menu itself is a client screen, opened on the client side.
	 */
	public static ActionResultType openTraderGui(NPCEntity npc, PlayerEntity player, ExtendedTraderEntity trader) {
		boolean client = npc.field_70170_p.func_201670_d();
		UUID playerId = player.func_110124_au();
		Optional<UUID> current = trader.getPlayerInteractingWith();
		if (current.isPresent() && !current.get().equals(playerId)) {
			if (!client) {
				player.func_145747_a(new TranslationTextComponent("gui.lotrextended.trader.trader_busy"), Util.field_240973_b_);
			}
			return ActionResultType.func_233537_a_(client);
		}
		trader.updatePlayerInteractingWith(playerId);
		return ActionResultType.func_233537_a_(client);
	}
}
