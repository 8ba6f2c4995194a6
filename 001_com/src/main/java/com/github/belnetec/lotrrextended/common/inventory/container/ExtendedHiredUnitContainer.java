package com.github.belnetec.lotrrextended.common.inventory.container;

import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedContainers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The hired unit's overview menu (the player's inventory below the unit's stats), and the base of
 * the equipment and farmhand menus. The init data starts with the unit's entity id (a varint, see
 * writeContainerInitData); the unit is looked up by that id in the player's world.
 */
public class ExtendedHiredUnitContainer extends Container {
	public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotrextended.hired_unit");

	protected final PlayerEntity player;
	private final int entityId;

	protected ExtendedHiredUnitContainer(ContainerType<?> type, int containerId, PlayerInventory playerInventory, PacketBuffer extraData) {
		super(type, containerId);
		this.player = playerInventory.field_70458_d;
		this.entityId = extraData.func_150792_a();
	}

	public ExtendedHiredUnitContainer(int containerId, PlayerInventory playerInventory, PacketBuffer extraData) {
		this(ExtendedContainers.HIRED_UNIT.get(), containerId, playerInventory, extraData);
		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 140 + row * 18));
			}
		}
		for (int column = 0; column < 9; ++column) {
			this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 198));
		}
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

	/** Usable while the unit is alive and within 8 blocks. */
	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return this.getCompanion() != null && this.getCompanion().func_70089_S() && player.func_70068_e(this.getCompanion()) <= 64.0D;
	}

	/** The overview holds only the player's inventory: shift-click moves nothing. */
	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}
}
