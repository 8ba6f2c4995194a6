/*
 * Opens and updates mod screens on the client, each through the Minecraft client instance, in
 * response to packets or direct calls. Open methods build a screen from packet data, or from an
 * entity or tile entity looked up in the client world by id or position. Update and close methods
 * first check that the matching screen type is the one displayed. For banners and traders they
 * also check that the screen refers to the same position or entity before touching it. No state is
 * kept between calls.
 */
package com.github.belnetec.lotrrextended.common.utils.client;

import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedBannerConfigurationScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedCaptainMainScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedExitStoneTextSignScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedHoistOptionsScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedTraderMainScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedWorldPruneScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedTradeScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedWargInventoryScreen;
import com.github.belnetec.lotrrextended.common.inv.ExtendedWargInventoryContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenChangedScreenPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenScreenPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenCaptainPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenStoneTextSignPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenWargWindowPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSWorldPruneProgress;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedHoistTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;

import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.WargEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.tileentity.TileEntity;

// Should only ever be called client side
public class ExtendedClientsideSeparatedScreenHandler {
    /**
     * Replaces whatever screen is open with the trader main menu for this NPC and player.
     */
    public static void openTraderMainMenuGui(NPCEntity npc, PlayerEntity player) {
        Minecraft.func_71410_x().func_147108_a(new ExtendedTraderMainScreen(npc, player));
    }

    public static void openCaptainGui(ExtendedSOpenCaptainPacket captainPacket) {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity clientplayer = mc.field_71439_g;
        // The captain is found by entity id in the client world; an unknown id or the wrong type
        // means no screen opens.
        Entity captainEntity = mc.field_71441_e.func_73045_a(captainPacket.getCaptainId());

        // Both type checks are needed: the first limits this to captains, and the second allows
        // the cast the screen constructor needs.
        if (captainEntity instanceof ExtendedICaptainEntity && captainEntity instanceof NPCEntity) {
            Minecraft.func_71410_x().func_147108_a(new ExtendedCaptainMainScreen((NPCEntity) captainEntity, clientplayer, captainPacket.getClientProfiles()));
        }
    }

    /**
     * Closes only when the open trade screen belongs to this entity id, so a close aimed at
     * another trader leaves the current screen alone.
     */
    public static void closeTraderGui(int entityId) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r instanceof ExtendedTradeScreen && ((ExtendedTradeScreen)mc.field_71462_r).container.traderNPC.func_145782_y() == entityId) {
            mc.field_71462_r.func_231175_as__();
        }
    }

    public static void handleWargScreenOpen(ExtendedSOpenWargWindowPacket wargWindowPacket) {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity clientPlayer = mc.field_71439_g;
        Entity entity = mc.field_71441_e.func_73045_a(wargWindowPacket.getEntityId());
        // Returns silently when the client player is not set yet or the id does not resolve to a
        // warg.
        if (clientPlayer != null && entity instanceof WargEntity) {
            WargEntity warg = (WargEntity) entity;
            // A fresh empty inventory of the size given in the packet backs the warg's slots on
            // this side.
            Inventory checkInv = new Inventory(wargWindowPacket.getSize());
            ExtendedWargInventoryContainer wargInventoryContainer = new ExtendedWargInventoryContainer(wargWindowPacket.getContainerId(), clientPlayer.field_71071_by, checkInv, warg);
            // The container is stored on the client player before the screen opens, so the player
            // and the screen share one instance with the packet's container id.
            clientPlayer.field_71070_bA = wargInventoryContainer;
            mc.func_147108_a(new ExtendedWargInventoryScreen(wargInventoryContainer, clientPlayer.field_71071_by, warg));
        }
    }

    public static void openBannerGUI(ExtendedSBannerOpenScreenPacket packet) {
        Minecraft.func_71410_x().func_147108_a(new ExtendedBannerConfigurationScreen(packet));
    }

    public static void handleBannerGUIUpdate(ExtendedSBannerOpenChangedScreenPacket packet) {
        Minecraft mc = Minecraft.func_71410_x();
        // An update applies only if the open banner screen is configuring the packet's position;
        // otherwise the packet is dropped.
        if (mc.field_71462_r instanceof ExtendedBannerConfigurationScreen && ((ExtendedBannerConfigurationScreen)mc.field_71462_r).getConfigurePos().equals(packet.configurePos)) {
            ((ExtendedBannerConfigurationScreen)mc.field_71462_r).updateFromPacket(packet);
        }
    }

    public static void openCarvingGUI(ExtendedSOpenStoneTextSignPacket packet) {
        Minecraft mc = Minecraft.func_71410_x();
        TileEntity tileentity = mc.field_71441_e.func_175625_s(packet.getPos());
        // If the client world has no sign tile entity at the position, a new one is attached to
        // the world at that position, so the screen always gets one to edit.
        if (!(tileentity instanceof ExtendedStoneTextSignTileEntity)) {
            tileentity = new ExtendedStoneTextSignTileEntity();
            tileentity.func_226984_a_(mc.field_71441_e, packet.getPos());
        }

        mc.func_147108_a(new ExtendedExitStoneTextSignScreen((ExtendedStoneTextSignTileEntity) tileentity));
    }

    public static void openHoistGUI(ExtendedHoistTileEntity te) {
        Minecraft mc = Minecraft.func_71410_x();
        // Opens the hoist screen on the given tile entity itself, with no world lookup.
        mc.func_147108_a(new ExtendedHoistOptionsScreen(te));
    }

    /** A world prune progress snapshot goes to the prune screen, if it is open. */
    public static void applyWorldPruneProgress(ExtendedSWorldPruneProgress packet) {
        // Snapshots that arrive while another screen is open are dropped rather than kept for
        // later.
        if (Minecraft.func_71410_x().field_71462_r instanceof ExtendedWorldPruneScreen) {
            ((ExtendedWorldPruneScreen) Minecraft.func_71410_x().field_71462_r).applyProgressPacket(packet);
        }
    }
}
