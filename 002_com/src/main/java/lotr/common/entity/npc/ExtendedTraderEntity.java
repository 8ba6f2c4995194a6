package lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.enums.ExtendedTradeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.data.LOTRLevelData;
import lotr.common.fac.Faction;
import lotr.common.util.TradeUtils;
import lotr.common.util.representation.ExtendedTrade;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * An NPC that trades with players from its own fixed trade tables. Its buys are the items it
 * takes from players for coins, its sells the items it hands out for coins. One player at a time
 * can trade with it: that player's id is held as the interaction lock. It is a merchant too: when
 * the data holds a trader profile under its entity type's id, its trader data trades from that
 * profile instead of the tables. It wanders by its own state (its trader data passes the wandering
 * settings on to it) and leaves through ExtendedTraderHelper.tickTrader.
 */
public interface ExtendedTraderEntity extends ExtendedIWanderingTraderEntity {

	/** The player holding the interaction lock, if any. */
	Optional<UUID> getPlayerInteractingWith();

	/** Gives the interaction lock to this player. */
	void updatePlayerInteractingWith(UUID uuid);

	/** Releases the interaction lock if this player holds it. */
	void removePlayerFromInteracting(PlayerEntity player);

	boolean isInteractingWithPlayer();

	void playTradeSound();

	/** Whether the player may trade with it (alignment, not fighting). */
	boolean canTradeWith(PlayerEntity player);

	void openCoinExchange(PlayerEntity player);

	void openTradeMenu(PlayerEntity player);

	String getTraderName();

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

	void setWanderingTrader(boolean wandering);

	int getWanderingTraderTicksLeft();

	void setWanderingTraderTicksLeft(int ticksLeft);

	/** What it says to a player near it when it leaves as a wandering trader. */
	TranslationTextComponent getDepartureLine(PlayerEntity player);

	/** Its faction's colour, white without a faction. */
	@Override
	default int getFactionColor() {
		Faction faction = ((NPCEntity) this).getFaction();
		return faction == null ? 0xFFFFFF : faction.getColor();
	}

	/**
	 * It says getDepartureLine(player) itself when it leaves; others announce its leaving with
	 * this key.
	 */
	@Override
	default String getDepartureLine() {
		return "chat.wandering_trader.left_the_area";
	}

	/** The trader profile that would replace its tables: its entity type's id. */
	@Override
	default ResourceLocation getTraderProfileId() {
		return ((Entity) this).func_200600_R().getRegistryName();
	}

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

	/** Not fighting the player, and the player's alignment with the NPC's faction is at least the level. */
	default boolean isFriendlyAndAlignedWithLevel(PlayerEntity player, NPCEntity npc, float level) {
		Faction faction = npc.getFaction();
		float alignment = faction == null ? 0.0F : LOTRLevelData.getSidedData(player).getAlignmentData().getAlignment(faction);
		return isNotFighting(player) && alignment >= level;
	}

	/** The trader is not attacking the player. */
	default boolean isNotFighting(PlayerEntity player) {
		return ((NPCEntity) this).func_70638_az() != player;
	}
}
