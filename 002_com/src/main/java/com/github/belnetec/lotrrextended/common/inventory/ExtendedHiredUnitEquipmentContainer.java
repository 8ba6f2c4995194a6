package com.github.belnetec.lotrrextended.common.inventory;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

/**
 * The hired unit's equipment screen, under the name HiredUnitEventHandlers uses. The full screen
 * (slots, listener) is com.github.belnetec.lotrrextended.common.inventory.container
 * .ExtendedHiredUnitEquipmentContainer, which is not built yet.
 */
public abstract class ExtendedHiredUnitEquipmentContainer extends ExtendedHiredUnitContainer {

	protected ExtendedHiredUnitEquipmentContainer(ContainerType<?> type, int containerId, PlayerInventory playerInventory, PacketBuffer extraData) {
		super(type, containerId, playerInventory, extraData);
	}
}
