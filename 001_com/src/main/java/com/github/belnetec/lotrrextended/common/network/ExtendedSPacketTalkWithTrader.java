/*
 * Server-bound packet that makes an NPC speak to the sending player. Only the entity id travels.
 * handle looks the id up in the sender's world on the server thread. If it finds an NPCEntity and
 * field_72995_K is false, it asks the NPC to send its normal speech.
 */
package com.github.belnetec.lotrrextended.common.network;

import java.util.Objects;
import java.util.Random;
import java.util.function.Supplier;

import lotr.common.config.LOTRConfig;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.stat.LOTRStats;
import lotr.common.util.LOTRUtil;

import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedSPacketTalkWithTrader
{
    private int traderId;

    public ExtendedSPacketTalkWithTrader(int id)
    {
        traderId = id;
    }

    public ExtendedSPacketTalkWithTrader()
    {
    }

    public static void encode(ExtendedSPacketTalkWithTrader packet, PacketBuffer buf)
    {
        buf.writeInt(packet.traderId);
    }

    public static ExtendedSPacketTalkWithTrader decode(PacketBuffer buf)
    {
        ExtendedSPacketTalkWithTrader packet = new ExtendedSPacketTalkWithTrader();

        packet.traderId = buf.readInt();

        return packet;
    }

    public static void handle(ExtendedSPacketTalkWithTrader packet, Supplier<NetworkEvent.Context> context)
    {
        // The work runs on the server thread.
        context.get().enqueueWork(() -> {
            World world = Objects.requireNonNull(context.get().getSender()).field_70170_p;
            Entity entity = Objects.requireNonNull(context.get().getSender()).field_70170_p.func_73045_a(packet.traderId);
            // Ids that resolve to nothing, or to an entity that is not an NPC, are ignored.
            if(!(entity instanceof NPCEntity)) return;
            NPCEntity npc = (NPCEntity) entity;
            // The && short-circuits, so sendNormalSpeechTo runs only when the first test passes.
            // The talking time and the stat are applied only when it returns true.
            if(!world.field_72995_K && npc.sendNormalSpeechTo(context.get().getSender()))
            {
                // A new Random is made on each call to draw the duration in seconds from the
                // config, and LOTRUtil converts that duration to ticks.
                int talkingToTime = LOTRUtil.secondsToTicks(LOTRConfig.COMMON.getRandomNPCTalkToPlayerDuration(new Random()));
                npc.setTalkingToEntity(context.get().getSender(), talkingToTime);
                // The talk statistic is counted once per speech that was actually sent.
                Objects.requireNonNull(context.get().getSender()).func_195066_a(LOTRStats.TALK_TO_NPC);
            }
        });
        context.get().setPacketHandled(true);
    }
}
