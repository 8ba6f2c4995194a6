package com.github.belnetec.lotrrextended.common.hiredunits;

import net.minecraft.inventory.EquipmentSlotType;

/**
 * The equipment slots of a hired unit: the game's slots plus a ranged weapon slot. The index is
 * the slot's place in the unit's ten equipment entries (6 to 8 are unused).
 */
public enum ExtendedEquipmentSlotType {
	HEAD(EquipmentSlotType.HEAD, 0),
	CHEST(EquipmentSlotType.CHEST, 1),
	LEGS(EquipmentSlotType.LEGS, 2),
	FEET(EquipmentSlotType.FEET, 3),
	MELEE(EquipmentSlotType.MAINHAND, 4),
	RANGED(EquipmentSlotType.MAINHAND, 5),
	OFFHAND(EquipmentSlotType.OFFHAND, 9);

	private final EquipmentSlotType vanillaEquilibrant;
	private final int equipmentIndex;

	ExtendedEquipmentSlotType(EquipmentSlotType vanillaEquilibrant, int equipmentIndex) {
		this.vanillaEquilibrant = vanillaEquilibrant;
		this.equipmentIndex = equipmentIndex;
	}

	/** The game's slot the item is worn in (the ranged weapon is held in the main hand). */
	public EquipmentSlotType getVanillaEquilibrant() {
		return this.vanillaEquilibrant;
	}

	public int getEquipmentIndex() {
		return this.equipmentIndex;
	}
}
