/*
 * Opens one of a hired unit's menus for its owner. findOwnedUnit resolves the sent entity id and
 * accepts it only for a unit on active duty for this player. openMenu opens any container through
 * Forge's network hooks, and both helpers are shared with ExtendedCOpenHiredEquipmentMenuPacket.
 * The flag chooses between the farmhand menu and the overview menu; the overview menu is guarded
 * by an inventory-open flag on hirable units.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitFarmhandContainer;

import io.netty.buffer.Unpooled;

import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.ExtendedIFarmhand;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Client to server: the owner asks to open a hired unit's overview menu, or (for a farmhand) its
 * farmhand menu. The server opens it when the unit is on duty for that player and within reach.
 */
public class ExtendedCOpenHiredMenuPacket {
	private final int entityId;
	private final boolean farmhandMenu;

	/**
	 * The one-argument form asks for the overview menu.
	 */
	public ExtendedCOpenHiredMenuPacket(int entityId) {
		this(entityId, false);
	}

	public ExtendedCOpenHiredMenuPacket(int entityId, boolean farmhandMenu) {
		this.entityId = entityId;
		this.farmhandMenu = farmhandMenu;
	}

	public static void encode(ExtendedCOpenHiredMenuPacket packet, PacketBuffer buf) {
		buf.func_150787_b(packet.entityId);
		buf.writeBoolean(packet.farmhandMenu);
	}

	public static ExtendedCOpenHiredMenuPacket decode(PacketBuffer buf) {
		return new ExtendedCOpenHiredMenuPacket(buf.func_150792_a(), buf.readBoolean());
	}

	public static void handle(ExtendedCOpenHiredMenuPacket packet, Supplier<NetworkEvent.Context> context) {
		ServerPlayerEntity player = context.get().getSender();
		context.get().enqueueWork(() -> {
			NPCEntity unit = findOwnedUnit(player, packet.entityId);
			if (unit == null) {
				return;
			}
			// The farmhand menu opens only for farmhands and has no open flag, so each repeated
			// request opens it again.
			if (packet.farmhandMenu) {
				if (unit instanceof ExtendedIFarmhand) {
					openMenu(player, unit, ExtendedHiredUnitFarmhandContainer.CONTAINER_TITLE,
							buf -> ExtendedHiredUnitFarmhandContainer.writeContainerInitData(buf, unit.func_145782_y()), ExtendedHiredUnitFarmhandContainer::new);
				}
			} else if (!(unit instanceof ExtendedHirableEntity) || !((ExtendedHirableEntity) unit).isInventoryOpen()) {
				// Units that are not hirable have no flag and always open. Hirable ones open only
				// while their flag is clear, and the flag is set right after opening.
				openMenu(player, unit, ExtendedHiredUnitContainer.CONTAINER_TITLE,
						buf -> ExtendedHiredUnitContainer.writeContainerInitData(buf, unit.func_145782_y()), ExtendedHiredUnitContainer::new);
				if (unit instanceof ExtendedHirableEntity) {
					((ExtendedHirableEntity) unit).setInventoryOpen(true);
				}
			}
		});
		context.get().setPacketHandled(true);
	}

	/** The NPC with this id in the player's world, when it serves the player and is within 8 blocks; else null. */
	static NPCEntity findOwnedUnit(ServerPlayerEntity player, int entityId) {
		if (player == null) {
			return null;
		}
		Entity entity = player.field_70170_p.func_73045_a(entityId);
		if (!(entity instanceof NPCEntity) || !entity.func_70089_S() || player.func_70068_e(entity) > 64.0D) {
			return null;
		}
		// Any NPCEntity is cast to ExtendedINPCEntity here. Calling equals on the player's UUID
		// means a unit with no owner yields null rather than an error.
		UUID owner = ((ExtendedINPCEntity) entity).getUnitInfo().getOwnerUUID();
		return ((ExtendedINPCEntity) entity).getUnitInfo().isNpcActiveDuty() && player.func_110124_au().equals(owner) ? (NPCEntity) entity : null;
	}

	/** Opens the menu; the server builds its side from the same init data the client gets. */
	static void openMenu(ServerPlayerEntity player, NPCEntity unit, ITextComponent title, Consumer<PacketBuffer> initData, IContainerFactory<?> factory) {
		// Forge runs initData twice: once here, to build the server-side container from a fresh
		// buffer, and once to write the bytes sent to the client. It must therefore write the same
		// data on each call and have no side effects.
		NetworkHooks.openGui(player, new SimpleNamedContainerProvider((id, inventory, p) -> {
			PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
			initData.accept(buf);
			return factory.create(id, inventory, buf);
		}, title), initData);
	}
}
