/*
 * Server-bound packet that carries a trader entity id. On receipt it gathers that trader's prices,
 * quantities, original quantities and display stacks, then opens the trade menu for the sender.
 * The same data is written twice: into initData, which creates the server-side container, and
 * through the openGui data writer into the data sent to the client. The arguments to
 * writeContainerInitData must therefore be in the same order in both calls.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Supplier;

import lotr.common.init.ExtendedContainers;
import lotr.common.entity.npc.ExtendedIMerchantEntity;
import lotr.common.entity.npc.data.ExtendedNpcTraderInfoHolder;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExtendedSPacketOpenTradeMenu
{
    private int traderId;

    public ExtendedSPacketOpenTradeMenu(int id)
    {
        traderId = id;
    }

    public ExtendedSPacketOpenTradeMenu()
    {
    }

    public static void encode(ExtendedSPacketOpenTradeMenu packet, PacketBuffer buf)
    {
        buf.writeInt(packet.traderId);
    }

    public static ExtendedSPacketOpenTradeMenu decode(PacketBuffer buf)
    {
        ExtendedSPacketOpenTradeMenu packet = new ExtendedSPacketOpenTradeMenu();

        packet.traderId = buf.readInt();

        return packet;
    }

    public static void handle(ExtendedSPacketOpenTradeMenu packet, Supplier<NetworkEvent.Context> context)
    {
        // The work runs on the server thread.
        context.get().enqueueWork(() -> {
            ContainerType<ExtendedTradeContainer> containerType = ExtendedContainers.TRADING.get();
            PacketBuffer initData = new PacketBuffer(Unpooled.buffer());
            // The defaults are zero-filled 9-entry arrays and an empty item list. If the entity is
            // missing or is not an ExtendedIMerchantEntity, the menu still opens with these
            // values.
            int[] bPrices = new int[9];
            int[] bQuantities = new int[9];
            int[] bOrigQuantities = new int[9];
            int[] sPrices = new int[9];
            int[] sQuantities = new int[9];
            int[] sOrigQuantities = new int[9];
            ArrayList<ItemStack> items = new ArrayList<>();
            Entity entity = Objects.requireNonNull(context.get().getSender()).field_70170_p.func_73045_a(packet.traderId);
            // If func_70068_e for the entity is above 64.0, the sender gets no menu. A null entity
            // skips this test and falls through to the defaults.
            if(entity != null && context.get().getSender().func_70068_e(entity) > 64.0D)
            {
                return;
            }
            if(entity instanceof ExtendedIMerchantEntity)
            {
                ExtendedNpcTraderInfoHolder trader = ((ExtendedIMerchantEntity) entity).getTraderData();
                bPrices = trader.getBoughtPrices();
                bQuantities = trader.getBoughtQuantities();
                bOrigQuantities = trader.getBoughtOriginalQuantities();
                sPrices = trader.getSoldPrices();
                sQuantities = trader.getSoldQuantities();
                sOrigQuantities = trader.getSoldOriginalQuantities();
                // The menu shows 18 stacks: the 9 sold, then the 9 bought.
                for(int i = 0; i < 18; i++)
                {
                    ItemStack stack = trader.getDisplayInventory().func_70301_a(i);
                    items.add(stack);
                }
            }
            // The bought arrays are passed before the sold ones, which is the reverse of the order
            // they were read above. The call in the data writer repeats this order exactly.
            ExtendedTradeContainer.writeContainerInitData(initData, packet.traderId, bPrices, bQuantities, bOrigQuantities, sPrices, sQuantities, sOrigQuantities, items);
            // These final copies are needed because the arrays were reassigned above, and a lambda
            // may only capture effectively final locals. items is never reassigned, so it is
            // captured directly.
            int[] finalBPrices = bPrices;
            int[] finalBQuantities = bQuantities;
            int[] finalSPrices = sPrices;
            int[] finalSQuantities = sQuantities;
            int[] finalBOrigQuantities = bOrigQuantities;
            int[] finalSOrigQuantities = sOrigQuantities;
            // As with the coin exchange, the factory ignores the player and builds the container
            // from initData.
            NetworkHooks.openGui(context.get().getSender(), new SimpleNamedContainerProvider((windowId, inv, player) -> containerType.create(windowId, inv, initData), ExtendedTradeContainer.CONTAINER_TITLE), (buf) ->
            {
                ExtendedTradeContainer.writeContainerInitData(buf, packet.traderId, finalBPrices, finalBQuantities, finalBOrigQuantities, finalSPrices, finalSQuantities, finalSOrigQuantities, items);
            });
        });
        context.get().setPacketHandled(true);
    }
}
