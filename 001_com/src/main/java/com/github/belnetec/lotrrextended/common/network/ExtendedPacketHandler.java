/*
 * Builds the mod's single SimpleChannel and registers the packet classes on it, with ids taken
 * from a counter in call order. register() also adds a login listener that sends the server
 * settings packet to each joining player. The send helpers wrap the channel's distributors: one
 * player, the server, or the players tracking an entity. Both sides must make the same calls in
 * the same order, because a packet is matched by its number.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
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
    /**
     * Both version predicates compare against this string, so a peer whose channel reports a
     * different version does not match.
     */
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Built when the class first loads, before register() adds any message. The name combines the
     * mod id with main.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(LotrExtendedMod.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    /**
     * A plain static flag with no locking. It stops a second call from registering the messages
     * again and adding the login listener twice.
     */
    private static boolean registered = false;

    public static void register() {
        if (registered) {
            return;
        }
        registered = true;
        // Added to the Forge event bus. With the guard above it is added only once.
        MinecraftForge.EVENT_BUS.addListener(ExtendedPacketHandler::sendServerSettings);
        // Ids start at 0 and follow the order of the calls below: ExtendedSOpenWargWindowPacket
        // gets 0, ExtendedSSendServerSettingsPacket 1, and so on. Inserting a call in the middle
        // shifts the id of every packet after it. New packets therefore go at the end, so existing
        // ids keep their numbers.
        int id = 0;

        // Server to client
        CHANNEL.registerMessage(id++, ExtendedSOpenWargWindowPacket.class,
                ExtendedSOpenWargWindowPacket::encode, ExtendedSOpenWargWindowPacket::decode,
                ExtendedSOpenWargWindowPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // This is the packet that sendServerSettings builds for each login.
        CHANNEL.registerMessage(id++, ExtendedSSendServerSettingsPacket.class,
                ExtendedSSendServerSettingsPacket::encode, ExtendedSSendServerSettingsPacket::decode,
                ExtendedSSendServerSettingsPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedSUpdateTradeQuantitiesPacket.class,
                ExtendedSUpdateTradeQuantitiesPacket::encode, ExtendedSUpdateTradeQuantitiesPacket::decode,
                ExtendedSUpdateTradeQuantitiesPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // ExtendedSBannerOpenScreenPacket extends ExtendedSBannerOpenChangedScreenPacket but is
        // registered as its own class, with id 3 and its own codec. The parent gets id 4, so the
        // two stay apart on the wire even though they share fields.
        CHANNEL.registerMessage(id++, ExtendedSBannerOpenScreenPacket.class,
                ExtendedSBannerOpenScreenPacket::encode, ExtendedSBannerOpenScreenPacket::decode,
                ExtendedSBannerOpenScreenPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedSBannerOpenChangedScreenPacket.class,
                ExtendedSBannerOpenChangedScreenPacket::encode, ExtendedSBannerOpenChangedScreenPacket::decode,
                ExtendedSBannerOpenChangedScreenPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // Client to server
        CHANNEL.registerMessage(id++, ExtendedCBannerSaveInfoPacket.class,
                ExtendedCBannerSaveInfoPacket::encode, ExtendedCBannerSaveInfoPacket::decode,
                ExtendedCBannerSaveInfoPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ExtendedSWorldPruneProgress.class,
                ExtendedSWorldPruneProgress::encode, ExtendedSWorldPruneProgress::decode,
                ExtendedSWorldPruneProgress::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedCWorldPruneCommands.class,
                ExtendedCWorldPruneCommands::encode, ExtendedCWorldPruneCommands::decode,
                ExtendedCWorldPruneCommands::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Stone sign engraving
        CHANNEL.registerMessage(id++, ExtendedSOpenStoneTextSignPacket.class,
                ExtendedSOpenStoneTextSignPacket::encode, ExtendedSOpenStoneTextSignPacket::decode,
                ExtendedSOpenStoneTextSignPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // Id 9 is the sign text coming back from the client. The open packet before it has id 8.
        CHANNEL.registerMessage(id++, ExtendedCUpdateStoneTextSignPacket.class,
                ExtendedCUpdateStoneTextSignPacket::encode, ExtendedCUpdateStoneTextSignPacket::decode,
                ExtendedCUpdateStoneTextSignPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Hired units
        CHANNEL.registerMessage(id++, ExtendedSOpenCaptainPacket.class,
                ExtendedSOpenCaptainPacket::encode, ExtendedSOpenCaptainPacket::decode,
                ExtendedSOpenCaptainPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedCHireUnitPacket.class,
                ExtendedCHireUnitPacket::encode, ExtendedCHireUnitPacket::decode,
                ExtendedCHireUnitPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ExtendedCOpenHiredMenuPacket.class,
                ExtendedCOpenHiredMenuPacket::encode, ExtendedCOpenHiredMenuPacket::decode,
                ExtendedCOpenHiredMenuPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ExtendedCOpenHiredEquipmentMenuPacket.class,
                ExtendedCOpenHiredEquipmentMenuPacket::encode, ExtendedCOpenHiredEquipmentMenuPacket::decode,
                ExtendedCOpenHiredEquipmentMenuPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Id 14. The three hired-unit packets before it, from ExtendedCHireUnitPacket on, take 11
        // to 13.
        CHANNEL.registerMessage(id++, ExtendedCSetHiredUnitStationaryPacket.class,
                ExtendedCSetHiredUnitStationaryPacket::encode, ExtendedCSetHiredUnitStationaryPacket::decode,
                ExtendedCSetHiredUnitStationaryPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Extended anvil
        CHANNEL.registerMessage(id++, ExtendedCAnvilButtonPacket.class,
                ExtendedCAnvilButtonPacket::encode, ExtendedCAnvilButtonPacket::decode,
                ExtendedCAnvilButtonPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Id 16. The text check for the name lives in that packet's handle, not here.
        CHANNEL.registerMessage(id++, ExtendedCRenameItemPacket.class,
                ExtendedCRenameItemPacket::encode, ExtendedCRenameItemPacket::decode,
                ExtendedCRenameItemPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Trade and coin exchange
        CHANNEL.registerMessage(id++, ExtendedSNpcTraderInfoPacket.class,
                ExtendedSNpcTraderInfoPacket::encode, ExtendedSNpcTraderInfoPacket::decode,
                ExtendedSNpcTraderInfoPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedSNpcMarriageInfoPacket.class,
                ExtendedSNpcMarriageInfoPacket::encode, ExtendedSNpcMarriageInfoPacket::decode,
                ExtendedSNpcMarriageInfoPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedSTradeRefreshPacket.class,
                ExtendedSTradeRefreshPacket::encode, ExtendedSTradeRefreshPacket::decode,
                ExtendedSTradeRefreshPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ExtendedSPacketOpenCoinExchange.class,
                ExtendedSPacketOpenCoinExchange::encode, ExtendedSPacketOpenCoinExchange::decode,
                ExtendedSPacketOpenCoinExchange::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ExtendedSPacketExchangeCoins.class,
                ExtendedSPacketExchangeCoins::encode, ExtendedSPacketExchangeCoins::decode,
                ExtendedSPacketExchangeCoins::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ExtendedSPacketOpenTradeMenu.class,
                ExtendedSPacketOpenTradeMenu::encode, ExtendedSPacketOpenTradeMenu::decode,
                ExtendedSPacketOpenTradeMenu::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ExtendedSPacketTalkWithTrader.class,
                ExtendedSPacketTalkWithTrader::encode, ExtendedSPacketTalkWithTrader::decode,
                ExtendedSPacketTalkWithTrader::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ExtendedSPacketTradeSellItems.class,
                ExtendedSPacketTradeSellItems::encode, ExtendedSPacketTradeSellItems::decode,
                ExtendedSPacketTradeSellItems::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // The older coin exchanges' result slots (lotr.common.inv, lotr.common.inventory)
        CHANNEL.registerMessage(id++, ExtendedCPacketUpdateExchangeCoinContainer.class,
                ExtendedCPacketUpdateExchangeCoinContainer::encode, ExtendedCPacketUpdateExchangeCoinContainer::decode,
                ExtendedCPacketUpdateExchangeCoinContainer::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // This is the 27th and last registration, with id 26. After it the counter stands at 27,
        // the id a packet appended here would receive.
        CHANNEL.registerMessage(id++, ExtendedSUpdateExchangeCoinContainerPacket.class,
                ExtendedSUpdateExchangeCoinContainerPacket::encode, ExtendedSUpdateExchangeCoinContainerPacket::decode,
                ExtendedSUpdateExchangeCoinContainerPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    /**
     * A player who joins is told the server settings the client must apply too.
     */
    public static void sendServerSettings(PlayerEvent.PlayerLoggedInEvent event) {
        // Only a ServerPlayerEntity is sent to; any other player object in the event is skipped.
        // The packet is built fresh on each login, so it carries the config value current at that
        // moment.
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            ExtendedSSendServerSettingsPacket packet = new ExtendedSSendServerSettingsPacket();
            // Only makeMetalDoorsRequirePower is copied into the packet. Any other field keeps
            // whatever the no-argument constructor leaves.
            packet.setMakeMetalDoorsRequirePower(ExtendedServerConfig.makeMetalDoorsRequirePower.get());
            sendToClient(packet, (ServerPlayerEntity) event.getPlayer());
        }
    }

    public static void sendToClient(Object packet, ServerPlayerEntity player) {
        // The PLAYER target takes a supplier, which here returns the captured player.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    /**
     * Sends over the client's connection. The packet's class must be registered above, or the
     * channel cannot give it an id.
     */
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
