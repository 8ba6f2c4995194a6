package com.github.belnetec.lotrrextended.common.staffserver;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import java.util.ArrayList;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.FMLConnectionData;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Joins the staff-server tools to the server's events (registered on the forge bus by
 * LotrExtendedMod). Every handler does nothing unless enableStaffServer is on.
 */
public class ExtendedStaffServerEvents {
    private static boolean enabled() {
        return ExtendedServerConfig.enableStaffServer.get();
    }

    @SubscribeEvent
    public static void serverStarting(FMLServerStartingEvent event) {
        if (enabled()) ExtendedServerData.loadAll();
    }

    @SubscribeEvent
    public static void serverTick(TickEvent.ServerTickEvent event) {
        if (enabled() && event.phase == TickEvent.Phase.END) ExtendedCombatTracker.handleServerTick();
    }

    /**
     * A player hurt by another player tags both in combat. A hit cancelled by an earlier listener
     * (for example PvP refused in spawn protection) does not arrive here.
     */
    @SubscribeEvent
    public static void playerAttacked(LivingAttackEvent event) {
        if (enabled() && event.getEntityLiving() instanceof ServerPlayerEntity && event.getSource().func_76346_g() instanceof ServerPlayerEntity) {
            ExtendedCombatTracker.playerDamagedEvent((ServerPlayerEntity) event.getEntityLiving(), (ServerPlayerEntity) event.getSource().func_76346_g());
        }
    }

    @SubscribeEvent
    public static void playerDied(LivingDeathEvent event) {
        if (enabled() && event.getEntityLiving() instanceof PlayerEntity) ExtendedCombatTracker.playerDeathEvent((PlayerEntity) event.getEntityLiving());
    }

    /**
     * The mod list the client sent in its handshake is checked first. A player it refuses is
     * disconnected, which posts the logout below and so clears their cached list.
     */
    @SubscribeEvent
    public static void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!enabled() || !(event.getPlayer() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
        FMLConnectionData connection = NetworkHooks.getConnectionData(player.field_71135_a.field_147371_a);
        if (connection != null) {
            ITextComponent refusal = ExtendedModTracker.handleModsList(player.field_71135_a.field_147371_a, player.func_71121_q().func_73046_m(),
                    player.func_146103_bH(), new ArrayList<>(connection.getModList()), true);
            if (refusal != null) {
                player.field_71135_a.func_194028_b(refusal);
                return;
            }
        }
        ExtendedCombatTracker.playerLoggedInEvent(player);
    }

    @SubscribeEvent
    public static void playerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!enabled() || !(event.getPlayer() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
        ExtendedCombatTracker.playerLoggedOutEvent(player);
        ExtendedModTracker.onPlayerLoggout(player.func_110124_au());
        ExtendedPlayerInfo.logout(player.func_110124_au());
    }
}
