package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's one network channel. Every packet class is registered here with its encode, decode
 * and handle members and a fixed id, so client and server must register the same packets in the
 * same order. register() runs once, from the mod constructor.
 */
public class ExtendedPacketHandler {
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(LotrExtendedMod.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    private static boolean registered = false;

    public static void register() {
        if (registered) {
            return;
        }
        registered = true;
        int id = 0;

        // Server to client
        CHANNEL.registerMessage(id++, ExtendedSUpdateExchangeCoinContainerPacket.class,
                ExtendedSUpdateExchangeCoinContainerPacket::encode, ExtendedSUpdateExchangeCoinContainerPacket::decode,
                ExtendedSUpdateExchangeCoinContainerPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedSUpdateTradeQuantitiesPacket.class,
                ExtendedSUpdateTradeQuantitiesPacket::encode, ExtendedSUpdateTradeQuantitiesPacket::decode,
                ExtendedSUpdateTradeQuantitiesPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    public static void sendToClient(Object packet, ServerPlayerEntity player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public static void sendToServer(Object packet) {
        CHANNEL.sendToServer(packet);
    }

    /**
     * Sends to every player tracking the entity (the entity itself is not included when it is a
     * player).
     */
    public static void sendToAllTrackingEntity(Object packet, Entity entity) {
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), packet);
    }
}
