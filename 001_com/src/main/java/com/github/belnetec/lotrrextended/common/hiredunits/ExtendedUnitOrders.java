package com.github.belnetec.lotrrextended.common.hiredunits;

/**
 * Orders of a hired unit. The older names PATROL_PLAYER and GUARD_STATIONARY stand for
 * FOLLOW_PLAYER and STATIONARY. The unchanging index is what saves hold, so it must never change.
 */
public enum ExtendedUnitOrders {
	UNKNOWN(-1, false),
	FOLLOW_PLAYER(0, true),
	STATIONARY(1, true),
	FARMING(2, false);

	/** Following the owner (the older name). */
	public static final ExtendedUnitOrders PATROL_PLAYER = FOLLOW_PLAYER;
	/** Guarding in place (the older name). */
	public static final ExtendedUnitOrders GUARD_STATIONARY = STATIONARY;

	private final int unchangingIndex;
	private final boolean allowsCombat;

	ExtendedUnitOrders(int unchangingIndex, boolean allowsCombat) {
		this.unchangingIndex = unchangingIndex;
		this.allowsCombat = allowsCombat;
	}

	public int getUnchangingIndex() {
		return this.unchangingIndex;
	}

	/** UNKNOWN for an index no order has. */
	public static ExtendedUnitOrders getByUnchangingIndex(int index) {
		for (ExtendedUnitOrders orders : values()) {
			if (orders.unchangingIndex == index) {
				return orders;
			}
		}
		return UNKNOWN;
	}

	public boolean isUnknown() {
		return this == UNKNOWN;
	}

	/** Whether a unit under these orders picks fights: not while farming. */
	public boolean doesOrderAllowsCombat() {
		return this.allowsCombat;
	}
}
