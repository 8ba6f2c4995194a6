/*
 * Drives the banner configuration screen end to end in a client boot with a server: a Rohan banner
 * is placed once at 0,64,0 by the player "Owner", and every test reopens the screen on that same
 * tile entity by posting a right-click, works its widgets and then reads the banner's state. The
 * banner and player are static and shared, so each test first sets the protection type, and where
 * needed the alignment or whitelist, that it relies on; the outcome then does not hang on test
 * order. The helpers find widgets by type and buttons by translation key, so no test depends on
 * widget positions.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.client.gui.widget.ExtendedBannerTextFieldPermissionWidget;
import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedSimpleButton;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfilePlayer;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerProtectionOwners;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerTypes;
import com.github.belnetec.lotrrextended.common.network.ExtendedCBannerSaveInfoPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** The banner screen in a single-player game: opened by the server's packet, saved back on close. */
class BannerScreenTest {
    /**
     * Set once in start and shared by every test, which change the banner directly through its
     * setters.
     */
    static ServerWorld world;
    static ServerPlayerEntity owner;
    static ExtendedMEBannerTileEntity banner;
    static final BlockPos BANNER = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        // Boots the client dist, so the open-screen packet the server sends is handled here and
        // sets Minecraft's current screen, which open reads.
        Launcher.boot(Dist.CLIENT);
        Launcher.startServer();
        world = Launcher.getServer().func_71218_a(lotr.common.init.LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        owner = Launcher.joinPlayer("Owner", List.of());
        // The block below the banner position is set first, so the banner stands on a chosen base
        // block.
        world.func_175656_a(BANNER.func_177977_b(), Blocks.field_150340_R.func_176223_P());
        Block block = ExtendedBannerTypes.ROHAN.getStandingBlock();
        BlockState state = block.func_176223_P();
        world.func_175656_a(BANNER, state);
        // Calls the block's placement hook with the owner and a banner item, as placing it by hand
        // would, so the owner becomes the banner's placer and may configure it.
        block.func_180633_a(world, BANNER, state, owner, new ItemStack(ExtendedBannerTypes.ROHAN.getBannerItem().get()));
        banner = (ExtendedMEBannerTileEntity) world.func_175625_s(BANNER);
        banner.func_73660_a();
        // Alignment 100 is what the tests later find again as the field text "+100.0".
        banner.setAlignmentLevel(100);
        // Packets sent to the server count as sent by the owner for the whole class; nothing here
        // resets it.
        SimpleChannel.setServerSideSender(() -> owner);
    }

    /**
     * Posts the owner's right-click on the banner, which makes the server send the open-screen
     * packet; the assertion fails the test when no configuration screen became current, and
     * otherwise returns it cast.
     */
    static ExtendedBannerConfigurationScreen open() {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(owner, Hand.MAIN_HAND, BANNER, new BlockRayTraceResult(Vector3d.func_237489_a_(BANNER), Direction.UP, BANNER, false)));
        return assertInstanceOf(ExtendedBannerConfigurationScreen.class, Minecraft.func_71410_x().field_71462_r);
    }

    /**
     * Keeps the screen's widgets of the given type in the screen's own order, so index 0 of the
     * permission rows is the top row shown.
     */
    static <T extends Widget> List<T> widgets(ExtendedBannerConfigurationScreen screen, Class<T> type) {
        return screen.getWidgets().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Takes the first button whose label is a translation with exactly this key; orElseThrow fails
     * the test when none matches.
     */
    static Button button(ExtendedBannerConfigurationScreen screen, String key) {
        return widgets(screen, Button.class).stream()
                .filter(b -> b.func_230458_i_() instanceof TranslationTextComponent && ((TranslationTextComponent) b.func_230458_i_()).func_150268_i().equals(key))
                .findFirst().orElseThrow();
    }

    /**
     * Replaces the whole whitelist with one player profile per name, each with a new random UUID,
     * so the names are what tests compare.
     */
    static void whitelist(String... names) {
        banner.getProtectionWhitelist().clear();
        for (String name : names) {
            banner.getProtectionWhitelist().add(new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfilePlayer(UUID.randomUUID(), name)));
        }
    }

    /**
     * Names come back in stored order, which is the order the assertions compare against.
     */
    static List<String> whitelistNames() {
        return banner.getProtectionWhitelist().stream().map(entry -> entry.getProfile().getName()).toList();
    }

    @Test
    void theScreenOpensWithTheBannersDataAndSavesItsEditsToTheBanner() {
        // Starts in faction mode; one click of the type button moves it on to PLAYER, as the last
        // assertion expects.
        banner.setProtectionType(ExtendedBannerProtectionOwners.FACTION);
        ExtendedBannerConfigurationScreen screen = open();
        assertEquals(BANNER, screen.getConfigurePos());
        // The alignment field is found by its text: 100 is shown as "+100.0", with a sign and one
        // decimal.
        TextFieldWidget alignment = widgets(screen, TextFieldWidget.class).stream().filter(f -> f.func_146179_b().equals("+100.0")).findFirst().orElseThrow();
        // The typed "+75" reaches the banner as 75.0F only when the screen closes.
        alignment.func_146180_a("+75");
        widgets(screen, ExtendedSimpleButton.class).stream()
                .filter(b -> ((TranslationTextComponent) b.func_230458_i_()).func_150268_i().equals("gui.lotrextended.banner_configuration.type_faction"))
                .findFirst().orElseThrow().func_230930_b_();
        // Draws one frame at mouse 0,0 before closing, as the game would while the screen is
        // shown.
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // Closing is what saves here: it clears the current screen and writes the typed alignment
        // and the clicked type back to the banner.
        screen.func_231175_as__();

        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertEquals(75.0F, banner.getAlignmentLevel());
        assertEquals(ExtendedBannerProtectionOwners.PLAYER, banner.getProtectionType());
    }

    @Test
    void theWhitelistScrollsPastItsFourthRow() {
        // Six names plus the free row for adding one make seven rows, more than the four the list
        // shows at once.
        banner.setProtectionType(ExtendedBannerProtectionOwners.PLAYER);
        banner.getProtectionWhitelist().clear();
        for (String name : List.of("A", "B", "C", "D", "E", "F")) {
            banner.getProtectionWhitelist().add(new ExtendedMEBannerTileEntity.ProtectionEntry(
                    new com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfilePlayer(java.util.UUID.randomUUID(), name)));
        }
        ExtendedBannerConfigurationScreen screen = open();
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // Each scroll of -1 moves the list one row down: after three, the top row is the fourth
        // entry, D, and D, E, F and the free row fill the four visible places.
        screen.func_231043_a_(0, 0, -1);
        screen.func_231043_a_(0, 0, -1);
        screen.func_231043_a_(0, 0, -1);
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        ExtendedBannerTextFieldPermissionWidget firstRow = widgets(screen, ExtendedBannerTextFieldPermissionWidget.class).get(0);
        assertEquals("D", firstRow.func_146179_b(), "scrolled to the end, D E F and a free row are shown");
        assertEquals(3, screen.calcWhiteListSize());
        screen.func_231175_as__();
    }

    @Test
    void aSaveTheServerCorrectsRefreshesTheOpenScreen() {
        banner.setProtectionType(ExtendedBannerProtectionOwners.FACTION);
        ExtendedBannerConfigurationScreen screen = open();
        ExtendedSimpleButton type = widgets(screen, ExtendedSimpleButton.class).stream()
                .filter(b -> ((TranslationTextComponent) b.func_230458_i_()).func_150268_i().equals("gui.lotrextended.banner_configuration.type_faction"))
                .findFirst().orElseThrow();
        // This click switches the type to the next one on the client before the server's
        // correction comes back.
        type.func_230930_b_();
        // the custom message is for operators only: the server puts the banner back to faction mode and sends it back
        ExtendedPacketHandler.sendToServer(new ExtendedCBannerSaveInfoPacket(List.of(), List.of(), 100, List.of(), false, ExtendedBannerProtectionOwners.CUSTOM.getId(), BANNER, "Keep out"));
        // One screen tick applies the banner data the server sent back, which puts the type
        // button's label back to faction mode.
        screen.func_231023_e_();
        assertEquals("gui.lotrextended.banner_configuration.type_faction", ((TranslationTextComponent) type.func_230458_i_()).func_150268_i());
        screen.func_231175_as__();
    }

    @Test
    void sendingTheUpdateInFactionModeKeepsTheWhitelistNames() {
        banner.setProtectionType(ExtendedBannerProtectionOwners.FACTION);
        whitelist("A", "B");
        ExtendedBannerConfigurationScreen screen = open();
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // In faction mode the whitelist rows stay hidden and were never filled with the names, yet
        // the update and the later close must both leave A and B on the banner.
        button(screen, "gui.lotrextended.banner_configuration.self_protection").func_230930_b_();
        screen.func_231023_e_();
        // Send update saves without closing the screen, so the whitelist is checked here and again
        // after the close saves once more.
        button(screen, "gui.lotrextended.banner_configuration.send_update").func_230930_b_();
        assertEquals(List.of("A", "B"), whitelistNames(), "the hidden rows were never loaded with the names");
        screen.func_231175_as__();
        assertEquals(List.of("A", "B"), whitelistNames());
    }

    @Test
    void theUpdateButtonSendsTheAlignmentBeingTyped() {
        banner.setProtectionType(ExtendedBannerProtectionOwners.FACTION);
        banner.setAlignmentLevel(100);
        ExtendedBannerConfigurationScreen screen = open();
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        button(screen, "gui.lotrextended.banner_configuration.self_protection").func_230930_b_();
        screen.func_231023_e_();
        TextFieldWidget alignment = widgets(screen, TextFieldWidget.class).stream().filter(f -> f.func_146179_b().equals("+100.0")).findFirst().orElseThrow();
        // Focus is on the field while typing, as a player's would be; the update button must send
        // the text still being typed, 60, not the banner's 100.
        screen.func_231035_a_(alignment);
        alignment.func_146180_a("+60");
        button(screen, "gui.lotrextended.banner_configuration.send_update").func_230930_b_();
        assertEquals(60.0F, banner.getAlignmentLevel());
        screen.func_231175_as__();
        // Puts 100 back so other tests can find the alignment field by "+100.0".
        banner.setAlignmentLevel(100);
    }

    @Test
    void deletingTheFocusedRowLeavesTheNamesBelowIt() {
        banner.setProtectionType(ExtendedBannerProtectionOwners.PLAYER);
        whitelist("A", "B", "C");
        ExtendedBannerConfigurationScreen screen = open();
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        ExtendedBannerTextFieldPermissionWidget firstRow = widgets(screen, ExtendedBannerTextFieldPermissionWidget.class).get(0);
        // The first row, A, has focus when its delete button is pressed; the rows below must keep
        // their names, so the saved list is B then C.
        screen.func_231035_a_(firstRow);
        firstRow.deleteButton.func_230930_b_();
        // Renders after the delete so the list is drawn again before closing saves the rows.
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        screen.func_231175_as__();
        assertEquals(List.of("B", "C"), whitelistNames());
    }
}
