package com.github.belnetec.lotrrextended.common.enums;

/**
 * The two sides of a trader's trades. Each names the NBT list its trades are saved under.
 */
public enum ExtendedTradeType {
	/** The trader takes the item from the player and pays coins. */
	BUY_FROM_PLAYER("BuyFromPlayerTrades"),
	/** The trader gives the item to the player for coins. */
	SELL_TO_PLAYER("SellToPlayerTrades");

	private final String saveKey;

	ExtendedTradeType(String saveKey) {
		this.saveKey = saveKey;
	}

	public String getSaveKey() {
		return saveKey;
	}
}
