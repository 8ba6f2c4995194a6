package com.github.belnetec.lotrrextended.common.hiredunits;

/**
 * How a hired unit works: it decides the equipment slots of its menu (a farmhand gets a hoe slot,
 * a ranged unit a bow slot). The operation type name is what profiles and packets carry.
 */
public enum ExtendedUnitCombatTypes {
	MELEE("melee"),
	RANGED("ranged"),
	FARMING("farming");

	private final String operationTypeName;

	ExtendedUnitCombatTypes(String operationTypeName) {
		this.operationTypeName = operationTypeName;
	}

	public String getOperationTypeName() {
		return this.operationTypeName;
	}

	/** MELEE for a name no type has. */
	public static ExtendedUnitCombatTypes byName(String name) {
		for (ExtendedUnitCombatTypes type : values()) {
			if (type.operationTypeName.equals(name)) {
				return type;
			}
		}
		return MELEE;
	}

	public boolean isRanged() {
		return this == RANGED;
	}

	public boolean isFarming() {
		return this == FARMING;
	}
}
