package com.github.belnetec.lotrrextended.common.inventory.container;

import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

/**
 * Base of the hired-unit screens. The init data starts with the unit's entity id (a varint, see
 * writeContainerInitData); the unit is looked up by that id in the player's world.
 */
public abstract class ExtendedHiredUnitContainer extends Container {
	protected final PlayerEntity player;
	private final int entityId;

	protected ExtendedHiredUnitContainer(ContainerType<?> type, int containerId, PlayerInventory playerInventory, PacketBuffer extraData) {
		super(type, containerId);
		this.player = playerInventory.field_70458_d;
		this.entityId = extraData.func_150792_a();
	}

	/** Writes the unit's entity id first into the init data; subclasses append their own data. */
	public static void writeContainerInitData(PacketBuffer extraData, int entityId) {
		extraData.func_150787_b(entityId);
	}

	public int getEntityId() {
		return this.entityId;
	}

	/** The hired unit, or null when it is gone or not an NPC. */
	public NPCEntity getCompanion() {
		Entity entity = this.player.field_70170_p.func_73045_a(this.entityId);
		return entity instanceof NPCEntity ? (NPCEntity) entity : null;
	}
}
