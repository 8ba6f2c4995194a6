/*
 * Boots the client side, starts an integrated server and gives the Minecraft singleton a client
 * world and player, the way a single-player game would have them. It then checks that the client
 * entry point is the one that ran, since the chair manager is left null. It also checks that a
 * trade-quantity packet sent from the server to a player arrives as exactly one delivery that the
 * client handled.
 */
package com.github.belnetec.lotrrextended;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.client.LotrExtendedModClient;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSUpdateTradeQuantitiesPacket;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** The mod as the client launcher loads it (a single-player game: the client start and an integrated server). */
class ClientStartTest {

    @BeforeAll
    static void start() {
        // Boot comes first so the client side is set up before the server starts.
        Launcher.boot(Dist.CLIENT);
        Launcher.startServer();
        // The player joins the integrated world.
        Minecraft mc = Minecraft.func_71410_x();
        // The world is assigned before the player, because the player's constructor takes this
        // world.
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Player"));
    }

    @Test
    void runsTheClientStartAndNotTheDedicatedServerOne() {
        assertNotNull(LotrExtendedModClient.INSTANCE);
        // The chair manager is filled only by the dedicated-server start, so a null here shows
        // that start did not run.
        assertNull(LotrExtendedModServer.hackyChairManager);
    }

    @Test
    void aPacketSentThroughThePacketHandlerIsEncodedDecodedAndHandled() {
        SimpleChannel channel = ExtendedPacketHandler.CHANNEL;
        // get(0) below needs at least one player in the server's list, so this player command runs
        // first.
        Launcher.runCommandAsPlayer("seen Nobody");
        // Clearing after the command means the size check counts only the packet sent below.
        channel.clearDeliveries();
        ServerPlayerEntity player = Launcher.getServer().func_184103_al().func_181057_v().get(0);
        ExtendedPacketHandler.sendToClient(new ExtendedSUpdateTradeQuantitiesPacket(new int[] {1}, new int[] {2}), player);
        assertEquals(1, channel.getDeliveries().size());
        assertTrue(channel.getDeliveries().get(0).context.getPacketHandled());
    }
}
