package lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.enums.ExtendedTradeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.util.TradeUtils;
import lotr.common.util.representation.ExtendedTrade;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.nbt.CompoundNBT;

/**
 * An NPC that trades with players. Its buys are the items it takes from players for coins, its
 * sells the items it hands out for coins. One player at a time can trade with it: that player's
 * id is held as the interaction lock.
 */
public interface ExtendedTraderEntity {

	/** The player holding the interaction lock, if any. */
	Optional<UUID> getPlayerInteractingWith();

	/** Gives the interaction lock to this player. */
	void updatePlayerInteractingWith(UUID uuid);

	/** Releases the interaction lock if this player holds it. */
	void removePlayerFromInteracting(PlayerEntity player);

	void playTradeSound();

	/** The trades in which the trader buys items from players. */
	List<ExtendedTrade> getBuys();

	/** The trades in which the trader sells items to players. */
	List<ExtendedTrade> getSells();

	void setBuys(ArrayList<ExtendedTrade> trades);

	void setSells(ArrayList<ExtendedTrade> trades);

	int[] getBoughtPrices();

	int[] getBoughtQuantities();

	int[] getBoughtOriginalQuantities();

	int[] getSoldPrices();

	int[] getSoldQuantities();

	int[] getSoldOriginalQuantities();

	/** Slots 0–8 show the sold items, slots 9–17 the bought ones. */
	Inventory getDisplayInventory();

	boolean isWanderingTrader();

	/** The ids of the NPCs escorting a wandering trader. */
	List<UUID> getEscortUUIDs();

	/** Writes both trade lists into the compound. */
	default void saveAllTrades(CompoundNBT compound) {
		TradeUtils.saveAllTrades(ExtendedTradeType.BUY_FROM_PLAYER, getBuys(), compound);
		TradeUtils.saveAllTrades(ExtendedTradeType.SELL_TO_PLAYER, getSells(), compound);
	}

	/**
	 * Reads both trade lists from the compound. A list that the compound does not hold keeps the
	 * trades the trader has.
	 */
	default void loadAllTrades(CompoundNBT compound) {
		if (TradeUtils.hasTrades(ExtendedTradeType.BUY_FROM_PLAYER, compound)) {
			setBuys(new ArrayList<>(TradeUtils.loadAllTrades(ExtendedTradeType.BUY_FROM_PLAYER, compound)));
		}
		if (TradeUtils.hasTrades(ExtendedTradeType.SELL_TO_PLAYER, compound)) {
			setSells(new ArrayList<>(TradeUtils.loadAllTrades(ExtendedTradeType.SELL_TO_PLAYER, compound)));
		}
	}
}
