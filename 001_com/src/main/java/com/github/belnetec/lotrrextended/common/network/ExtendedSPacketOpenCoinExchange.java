/*
 * Server-bound packet that either opens the coin exchange menu for a trader or ends the sender's
 * interaction with that NPC. encode and decode keep the order id, then flag. When the menu opens,
 * the trader id is written twice: into a buffer used to create the server's container, and through
 * the openGui data writer into the data sent to the client. Both sides therefore build the menu
 * from the same id.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;

import io.netty.buffer.Unpooled;

import java.util.Objects;
import java.util.function.Supplier;

import lotr.common.init.ExtendedContainers;
import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExtendedSPacketOpenCoinExchange
{
	private int traderId;
	private boolean shouldOpen;
	
	public ExtendedSPacketOpenCoinExchange(int id, boolean open)
	{
		traderId = id;
		shouldOpen = open;
	}

	public ExtendedSPacketOpenCoinExchange()
	{
	}

	public static void encode(ExtendedSPacketOpenCoinExchange packet, PacketBuffer buf)
	{
		buf.writeInt(packet.traderId);
		buf.writeBoolean(packet.shouldOpen);
	}

	public static ExtendedSPacketOpenCoinExchange decode(PacketBuffer buf)
	{
		ExtendedSPacketOpenCoinExchange packet = new ExtendedSPacketOpenCoinExchange();

		packet.traderId = buf.readInt();
		packet.shouldOpen = buf.readBoolean();

		return packet;
	}

	public static void handle(ExtendedSPacketOpenCoinExchange packet, Supplier<NetworkEvent.Context> context)
	{
		// The work runs on the server thread.
		context.get().enqueueWork(() -> {
			// A true flag opens the menu, and false takes the closing path.
			if(packet.shouldOpen)
			{
				ContainerType<ExtendedCoinExchangeContainer> containerType = ExtendedContainers.COIN_TRADING.get();
				PacketBuffer initData = new PacketBuffer(Unpooled.buffer());
				ExtendedCoinExchangeContainer.writeContainerInitData(initData, packet.traderId);
				// The container factory ignores its player argument and reads the trader id from
				// initData.
				NetworkHooks.openGui(context.get().getSender(), new SimpleNamedContainerProvider((i, playerInv, player) -> containerType.create(i, playerInv, initData), ExtendedCoinExchangeContainer.CONTAINER_TITLE), (buf) ->
				{
					ExtendedCoinExchangeContainer.writeContainerInitData(buf, packet.traderId);
				});
			}
			else
			{
				// On the closing path the entity is looked up by id in the sender's world. A
				// missing entity, or one that is not an NPC, does nothing.
				World world = Objects.requireNonNull(context.get().getSender()).field_70170_p;
				if(world.func_73045_a(packet.traderId) != null && world.func_73045_a(packet.traderId) instanceof NPCEntity)
				{
					NPCEntity npc = (NPCEntity)world.func_73045_a(packet.traderId);
					// The captain check runs before the trader check, so an NPC that is a captain
					// but not a trader is still released. The return below only leaves the lambda.
					if(npc instanceof ExtendedICaptainEntity)
						((ExtendedICaptainEntity)npc).removePlayerFromInteracting(context.get().getSender());
					if(!(npc instanceof ExtendedTraderEntity))
						return;
					ExtendedTraderEntity trader = (ExtendedTraderEntity)npc;
					trader.removePlayerFromInteracting(context.get().getSender());
				}
			}
		});
		context.get().setPacketHandled(true);
	}
}
