/*
 * Drives the mod's screens in one booted client that is joined to a running server. Each test
 * opens a screen as play would: by a packet, a right click, an item use or a menu button. It then
 * draws the screen once, presses its widgets, and checks either the packet that went out or the
 * server state that changed. The tests share the static world, owner and client set up by start,
 * so a screen left open or a flag left set carries into later tests. For that reason most tests
 * close their screen or reset flags in finally. The helpers screen, press, key and spawn find the
 * open screen by type, press buttons by translation key and place NPCs beside the owner.
 */
package com.github.belnetec.lotrrextended.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedExitStoneTextSignScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedTraderMainScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedWorldPruneScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.settings.ExtendedClientOptionsScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.settings.ExtendedServerOptionsScreen;
import com.github.belnetec.lotrrextended.common.network.ExtendedSWorldPruneProgress;
import com.github.belnetec.lotrrextended.common.utils.ExtendedWorldRegenEngine;
import lotr.client.gui.MiddleEarthMasterMenuScreen;
import lotr.client.gui.menu.ExtendedAbstractOptionsScreen;
import net.minecraft.client.gui.advancements.AdvancementsScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedAnvilScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedBookshelfScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedCoinExchangeScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedHiredUnitEquipmentScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedHiredUnitScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedStoneGrinderScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedTradeScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedWargInventoryScreen;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedRepairContainerNew;
import com.github.belnetec.lotrrextended.common.network.ExtendedCOpenHiredMenuPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenStoneTextSignPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketTalkWithTrader;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;
import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import launcher.Launcher;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedCaptainMainScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedHoistOptionsScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedHiredUnitFarmhandScreen;
import com.github.belnetec.lotrrextended.common.network.ExtendedCHireUnitPacket;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedCaptainEntity;
import lotr.common.entity.npc.ExtendedFarmhandEntity;
import lotr.common.entity.npc.ExtendedINPCEntity;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitFarmhandContainer;
import lotr.common.entity.npc.ExtendedRidableWargEntity;
import lotr.common.entity.npc.WargEntity;
import lotr.common.fac.Faction;
import lotr.common.fac.FactionPointer;
import net.minecraft.util.ResourceLocation;
import lotr.common.entity.npc.ExtendedBreelandMerchantEntity;
import lotr.common.entity.npc.ExtendedHiredDunedainRangerEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import io.netty.buffer.Unpooled;
import com.github.belnetec.lotrrextended.common.network.ExtendedCAnvilButtonPacket;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** The mod's screens in a single-player game: each opened by its packet or menu type, its buttons sending their packets. */
class ClientScreensTest {
    /**
     * Server-side Middle-earth level where every test places its NPCs and blocks.
     */
    static ServerWorld world;
    /**
     * Server player who owns the hired units; start also makes it the sender of every packet bound
     * for the server.
     */
    static ServerPlayerEntity owner;
    /**
     * Client instance whose open screen the tests inspect and replace.
     */
    static Minecraft mc;

    @BeforeAll
    static void start() {
        // Boots the client side first; the server below is started in the same process.
        Launcher.boot(Dist.CLIENT);
        Launcher.startServer();
        // The level and the player can only be fetched once the server is running.
        world = Launcher.getServer().func_71218_a(lotr.common.init.LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        owner = Launcher.joinPlayer("Owner", List.of());
        // Server-bound packets are handled as if sent by owner, so a menu opened by packet is
        // opened for this player.
        SimpleChannel.setServerSideSender(() -> owner);
        mc = Minecraft.func_71410_x();
        // The client world is built first because the client player below is created in it.
        mc.field_71441_e = new ClientWorld();
        // The client player takes owner's UUID and name, so client-side checks against the owner
        // see the same identity as the server.
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, new GameProfile(owner.func_110124_au(), "Owner"));
    }

    /**
     * Fails unless the client's open screen is an instance of type, and returns it already cast. A
     * null screen fails as well, so this also asserts that some screen is open.
     */
    static <T extends Screen> T screen(Class<T> type) {
        return assertInstanceOf(type, mc.field_71462_r);
    }

    /** Presses the screen's button whose text is the translation key (or plain text). */
    static void press(Screen screen, String text) {
        // Takes the first Button whose text key matches; orElseThrow fails the test when no button
        // on the screen carries that text.
        Widget button = screen.getWidgets().stream().filter(w -> w instanceof Button && key(w.func_230458_i_()).equals(text)).findFirst().orElseThrow();
        // Checked before the press, so a disabled button fails the test here instead of the later
        // assertions.
        assertTrue(button.field_230693_o_, text + " is active");
        ((Button) button).func_230930_b_();
    }

    /**
     * Gives the translation key for translatable text and the rendered string otherwise, so
     * literal labels such as "<" can be matched too.
     */
    static String key(ITextComponent text) {
        return text instanceof TranslationTextComponent ? ((TranslationTextComponent) text).func_150268_i() : text.getString();
    }

    /**
     * Places the NPC one block along x from the owner, at the owner's y and z, adds it to the
     * level and returns the same object for chaining.
     */
    static <T extends NPCEntity> T spawn(T npc) {
        npc.func_70012_b(owner.func_226277_ct_() + 1, owner.func_226278_cu_(), owner.func_226281_cx_(), 0, 0);
        world.func_217376_c(npc);
        return npc;
    }

    @Test
    void theHiredUnitOverviewSetsOrdersAndOpensTheEquipmentPage() {
        // The ranger is created in the server level and tamed before it is spawned, so it already
        // has an owner when it enters the level.
        ExtendedHiredDunedainRangerEntity ranger = ExtendedEntities.HIRED_DUNEDAIN_RANGER.get().func_200721_a(world);
        ranger.tame(owner);
        spawn(ranger);
        // Because start set the server-side sender, this request runs for owner, and the client
        // ends up showing the overview.
        ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredMenuPacket(ranger.func_145782_y()));
        ExtendedHiredUnitScreen<?> overview = screen(ExtendedHiredUnitScreen.class);
        // Each screen is drawn once at mouse 0,0 with partial tick 0, so a failure while drawing
        // fails the test.
        overview.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // The second-to-last widget is expected to set the stationary order; this index depends on
        // the order in which the screen adds its widgets.
        overview.getWidgets().get(overview.getWidgets().size() - 2).func_230982_a_(0, 0);
        assertEquals(ExtendedUnitOrders.STATIONARY, ranger.getOrders());
        press(overview, "gui.lotrextended.menu.equipment");
        screen(ExtendedHiredUnitEquipmentScreen.class).func_230430_a_(new MatrixStack(), 0, 0, 0);
        // The equipment page's button leads back to the overview, which is then closed from there.
        press(mc.field_71462_r, "container.lotrextended.hired_unit");
        screen(ExtendedHiredUnitScreen.class).func_231175_as__();
        assertNull(mc.field_71462_r);
        assertFalse(ranger.isInventoryOpen(), "closing the screen closed the server's menu");
    }

    @Test
    void theOverviewsPatrolButtonSetsTheUnitFollowing() {
        ExtendedHiredDunedainRangerEntity ranger = ExtendedEntities.HIRED_DUNEDAIN_RANGER.get().func_200721_a(world);
        ranger.tame(owner);
        // Starts the unit as stationary so that the switch to following is visible.
        spawn(ranger).setOrders(ExtendedUnitOrders.STATIONARY);
        ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredMenuPacket(ranger.func_145782_y()));
        ExtendedHiredUnitScreen<?> overview = screen(ExtendedHiredUnitScreen.class);
        // The first ImageButton on the overview is taken to be the patrol button.
        Widget patrol = overview.getWidgets().stream().filter(w -> w instanceof ImageButton).findFirst().orElseThrow();
        // Two presses in a row must both leave the unit following.
        for (int i = 0; i < 2; i++) {
            patrol.func_230982_a_(0, 0);
            assertEquals(ExtendedUnitOrders.FOLLOW_PLAYER, ranger.getOrders(), "follows, and pressing again is no toggle");
        }
        overview.func_231175_as__();
    }

    @Test
    void theTraderMainScreenTalksTradesAndExchangesCoins() {
        // The server copy of the merchant, whose id the client copy below reuses.
        ExtendedBreelandMerchantEntity merchant = spawn(ExtendedEntities.BREE_MERCHANT.get().func_200721_a(world));
        // The client's copy of the merchant (same entity id), right-clicked by the client player.
        ExtendedBreelandMerchantEntity seen = ExtendedEntities.BREE_MERCHANT.get().func_200721_a(mc.field_71441_e);
        seen.func_145769_d(merchant.func_145782_y());
        // Emptied before the right click, so the deliveries read below start with this
        // interaction.
        ExtendedPacketHandler.CHANNEL.clearDeliveries();
        // Right-clicking the client copy with the client player opens the trader's main screen.
        seen.func_184230_a(mc.field_71439_g, Hand.MAIN_HAND);
        press(screen(ExtendedTraderMainScreen.class), "gui.lotrextended.trader.talk");
        assertInstanceOf(ExtendedSPacketTalkWithTrader.class, ExtendedPacketHandler.CHANNEL.getDeliveries().get(0).message);
        press(mc.field_71462_r, "gui.lotrextended.trader.trade");
        ExtendedTradeScreen trade = screen(ExtendedTradeScreen.class);
        trade.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // The trade screen's container must point at the server merchant object itself.
        assertEquals(merchant, trade.container.traderNPC);
        // A trade refresh for this merchant, sent to owner, must leave the client with no open
        // screen.
        ExtendedPacketHandler.sendToClient(new com.github.belnetec.lotrrextended.common.network.ExtendedSTradeRefreshPacket(merchant.func_145782_y()), owner);
        assertNull(mc.field_71462_r);

        // The main screen is opened again, this time for the coin exchange.
        seen.func_184230_a(mc.field_71439_g, Hand.MAIN_HAND);
        press(screen(ExtendedTraderMainScreen.class), "gui.lotrextended.trader.exchange");
        ExtendedCoinExchangeScreen exchange = screen(ExtendedCoinExchangeScreen.class);
        // The coins go into the input slot on both sides, as the slot click would.
        exchange.func_212873_a_().inputSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), 3));
        ((ExtendedCoinExchangeContainer) owner.field_71070_bA).inputSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), 3));
        exchange.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // Pressing "<" must turn the three ten-coin pieces into 3 × 10 = 30 in the server menu's
        // left output slot.
        press(exchange, "<");
        assertEquals(30, ((ExtendedCoinExchangeContainer) owner.field_71070_bA).leftOutputSlot.func_75211_c().func_190916_E());
        exchange.func_231175_as__();
    }

    @Test
    void theBookshelfAndStoneGrinderScreensOpenWithTheirMenus() {
        // Both blocks are placed at the same position in turn, and each is used from its top face.
        for (BlockState state : List.of(ExtendedBlocks.EXTENDED_BOOKSHELF.get().func_176223_P(), ExtendedBlocks.STONE_GRINDER.get().func_176223_P())) {
            BlockPos pos = new BlockPos(4, 64, 4);
            world.func_175656_a(pos, state);
            state.func_227031_a_(world, owner, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false));
            // Either screen type is accepted for both blocks, because the loop does not track
            // which block is current.
            assertTrue(mc.field_71462_r instanceof ExtendedBookshelfScreen || mc.field_71462_r instanceof ExtendedStoneGrinderScreen, String.valueOf(mc.field_71462_r));
            // Drawn and closed before the next block replaces this one.
            mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
            mc.field_71462_r.func_231175_as__();
        }
    }

    @Test
    void theStoneSignEditorSendsItsLinesToTheSign() {
        BlockPos pos = new BlockPos(6, 64, 6);
        // The sign is placed on top of this stone block, so pos itself stays free for the sign.
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        ItemStack held = new ItemStack(ExtendedBlocks.STONE_SIGN.get().func_199767_j());
        owner.func_184611_a(Hand.MAIN_HAND, held);
        // The held sign item is used on the top face of the block below pos, which places the sign
        // at pos and opens the editor.
        held.func_77973_b().func_195939_a(new ItemUseContext(owner, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos.func_177977_b()), Direction.UP, pos.func_177977_b(), false)));
        // The server tile entity that the editor's lines must reach.
        ExtendedStoneTextSignTileEntity sign = (ExtendedStoneTextSignTileEntity) world.func_175625_s(pos);
        ExtendedExitStoneTextSignScreen editor = screen(ExtendedExitStoneTextSignScreen.class);
        // Types "Hi" into the first line one character at a time.
        for (char c : "Hi".toCharArray()) {
            editor.func_231042_a_(c, 0);
        }
        editor.func_231046_a_(264, 0, 0);
        editor.func_231042_a_('!', 0);
        editor.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // The lines are read from the server sign only after the editor is closed.
        editor.func_231175_as__();
        assertEquals("Hi", sign.getMessage(0).getString());
        assertEquals("!", sign.getMessage(1).getString());
    }

    @Test
    void theAnvilScreenRenamesOnTheServerAndSendsItsButtons() {
        // The anvil is set two blocks along z from the owner's block position.
        BlockPos at = owner.func_233580_cy_().func_177982_a(0, 0, 2);
        world.func_175656_a(at, Blocks.field_150467_bQ.func_176223_P());
        // Posting the right-click event must open the mod's anvil screen rather than a vanilla
        // one.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(owner, Hand.MAIN_HAND, at, new BlockRayTraceResult(Vector3d.func_237489_a_(at), Direction.UP, at, false)));
        ExtendedAnvilScreen anvil = screen(ExtendedAnvilScreen.class);
        ExtendedRepairContainerNew server = (ExtendedRepairContainerNew) owner.field_71070_bA;
        // The same sword goes into slot 0 on the server and on the client, as a slot click would
        // put it on both sides.
        server.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151040_l));
        anvil.func_212873_a_().func_75139_a(0).func_75215_d(new ItemStack(Items.field_151040_l));
        TextFieldWidget name = (TextFieldWidget) anvil.getChildren().stream().filter(w -> w instanceof TextFieldWidget).findFirst().orElseThrow();
        // Typing the name must rename the server's output in slot 3 at once; no packet flush is
        // performed in between.
        name.func_146180_a("Sting");
        assertEquals("Sting", server.func_75139_a(3).func_75211_c().func_200301_q().getString());

        anvil.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // Cleared so that the packet from the button press is at index 0.
        ExtendedPacketHandler.CHANNEL.clearDeliveries();
        ((Button) anvil.getWidgets().get(1)).func_230930_b_();
        assertInstanceOf(ExtendedCAnvilButtonPacket.class, ExtendedPacketHandler.CHANNEL.getDeliveries().get(0).message);
        anvil.func_231175_as__();
    }

    @Test
    void theClientOptionsAreSavedToTheClientConfigFileAndReadBackAtTheNextStart() throws java.io.IOException {
        // The options are reached by the player's path: master menu, options, then the settings
        // button.
        mc.func_147108_a(new MiddleEarthMasterMenuScreen());
        press(mc.field_71462_r, "gui.lotrextended.menu.options");
        // Drawing the options page must leave ExtendedClientOptionsScreen open, because the next
        // press and screen lookup require it.
        screen(ExtendedAbstractOptionsScreen.class).func_230430_a_(new MatrixStack(), 0, 0, 0);
        press(mc.field_71462_r, "gui.lotrextended.settings.button");
        press(screen(ExtendedClientOptionsScreen.class), "gui.lotrextended.settings.devmode");
        // The press must already have written the option to the client config file.
        assertTrue(java.nio.file.Files.readString(java.nio.file.Paths.get("config/lotrextended-client.toml")).contains("enableDevMode = true"));
        // Resetting the in-memory values and loading the file again shows that the true value
        // comes from the file and not from memory.
        com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig.SPEC.resetToDefaults();
        Launcher.loadConfigs(net.minecraftforge.fml.config.ModConfig.Type.CLIENT);
        assertTrue(com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig.enableDevMode.get());
        // The dev-mode button is pressed a second time after the reload.
        press(screen(ExtendedClientOptionsScreen.class), "gui.lotrextended.settings.devmode");
    }

    @Test
    void theOptionsPagesLeadToTheWorldPruneScreenWhichStartsAPruneAndShowsItsProgress() throws InterruptedException {
        Launcher.getServer().func_184103_al().func_152605_a(owner.func_146103_bH());
        mc.field_71439_g.func_184839_n(4);
        mc.func_147108_a(new MiddleEarthMasterMenuScreen());
        // The advancements entry must open the vanilla advancements screen after one draw.
        press(mc.field_71462_r, "gui.lotrextended.menu.advancements");
        mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
        assertInstanceOf(AdvancementsScreen.class, mc.field_71462_r);
        mc.func_147108_a(new MiddleEarthMasterMenuScreen());
        press(mc.field_71462_r, "gui.lotrextended.menu.options");
        screen(ExtendedAbstractOptionsScreen.class).func_230430_a_(new MatrixStack(), 0, 0, 0);
        // Drawing the abstract options screen must leave the client options screen open.
        screen(ExtendedClientOptionsScreen.class).func_230430_a_(new MatrixStack(), 0, 0, 0);
        press(mc.field_71462_r, "gui.lotrextended.serversettings.button");
        press(screen(ExtendedServerOptionsScreen.class), "gui.lotrextended.worldprune.title");
        ExtendedWorldPruneScreen prune = screen(ExtendedWorldPruneScreen.class);
        // Starting the prune sets off work that answers later, so the result is polled below.
        press(prune, "gui.lotrextended.base.start");
        // The watcher tells the player the dry run's summary once the engine has finished.
        for (int i = 0; i < 100 && !dryRunSummaryReceived(); i++) {
            Thread.sleep(50L);
        }
        assertTrue(dryRunSummaryReceived());
        // A finished run's snapshot, as the watcher sends it: the screen offers to run again.
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        buf.writeInt(ExtendedWorldRegenEngine.Stage.FINISHED.ordinal());
        buf.writeBoolean(true);
        for (int i = 0; i < 11; i++) {
            buf.writeInt(i);
        }
        ExtendedPacketHandler.sendToClient(ExtendedSWorldPruneProgress.decode(buf), owner);
        prune.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // Once the finished snapshot has arrived and the screen has been drawn, the first widget
        // must read "run again".
        assertEquals("gui.lotrextended.worldprune.runagain", key(prune.getWidgets().get(0).func_230458_i_()));
        // The screen is cleared so the next test starts without a screen open.
        mc.func_147108_a(null);
    }

    private boolean dryRunSummaryReceived() {
        // The message list is copied before it is streamed, since the running prune may still be
        // adding messages while the test polls.
        return new ArrayList<>(owner.receivedMessages).stream().anyMatch(m -> m.getString().startsWith("[Dry Run Mode]"));
    }

    @Test
    void theCaptainScreenOpensFromItsPacketAndItsHireButtonSendsTheHire() {
        Faction rangers = Faction.byName(new ResourceLocation("lotr", "dunedain_north"));
        ExtendedCaptainEntity captain = spawn(ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN.get().func_200721_a(world));
        // A right click by the server player must open the captain screen on the client.
        captain.func_184230_a(owner, Hand.MAIN_HAND);
        screen(ExtendedCaptainMainScreen.class);
        mc.func_147108_a(null);
        // With no hire made, closing must leave the captain with no interacting player.
        assertEquals(java.util.Optional.empty(), captain.getPlayerInteractingWith(), "closing the screen without hiring frees the captain");
        captain.func_184230_a(owner, Hand.MAIN_HAND);
        ExtendedCaptainMainScreen screen = screen(ExtendedCaptainMainScreen.class);
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // The alignment of 10000 is set on the client-side data, which is what the screen reads.
        LOTRLevelData.sidedInstance(mc.field_71439_g.field_70170_p).getData(mc.field_71439_g).getAlignmentData().setAlignment(FactionPointer.of(rangers.getName()), 10000);
        // The creative flag is set for the hire check and cleared in finally, so later tests do
        // not run as creative.
        mc.field_71439_g.field_71075_bZ.field_75098_d = true;
        try {
            // Ticked after the alignment and flag change, so the hire button's active state
            // reflects them before it is checked.
            screen.func_231023_e_();
            ExtendedPacketHandler.CHANNEL.clearDeliveries();
            // The hire button is expected to be the first widget.
            Widget hire = screen.getWidgets().get(0);
            assertTrue(hire.field_230693_o_, "a creative player with the alignment may hire");
            ((Button) hire).func_230930_b_();
            assertInstanceOf(ExtendedCHireUnitPacket.class, ExtendedPacketHandler.CHANNEL.getDeliveries().get(0).message);
        } finally {
            mc.field_71439_g.field_71075_bZ.field_75098_d = false;
            mc.func_147108_a(null);
        }
    }

    @Test
    void aTamedWargsInventoryScreenOpensFromItsPacket() {
        // A vanilla LOTR warg, cast below to ExtendedRidableWargEntity, which it must implement.
        WargEntity warg = lotr.common.init.LOTREntities.GUNDABAD_WARG.get().func_200721_a(world);
        warg.func_70107_b(owner.func_226277_ct_() + 1, owner.func_226278_cu_(), owner.func_226281_cx_());
        world.func_217376_c(warg);
        ((ExtendedRidableWargEntity) warg).tameWithName(owner);
        // This flag on owner is set only around the right click, and finally clears it even if the
        // click throws.
        owner.func_226284_e_(true);
        try {
            warg.func_184230_a(owner, Hand.MAIN_HAND);
        } finally {
            owner.func_226284_e_(false);
        }
        ExtendedWargInventoryScreen screen = screen(ExtendedWargInventoryScreen.class);
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        screen.func_231175_as__();
        assertNull(mc.field_71462_r);
    }

    @Test
    void theHoistBlockOpensItsOptionsScreenWhoseDoneButtonClosesIt() {
        BlockPos pos = new BlockPos(8, 64, 8);
        // The hoist is set in the client world, and the block is activated client-side below.
        mc.field_71441_e.func_175656_a(pos, ExtendedBlocks.HOIST.get().func_176223_P());
        BlockState state = mc.field_71441_e.func_180495_p(pos);
        // The creative flag on the client player is on only for the activation.
        mc.field_71439_g.field_71075_bZ.field_75098_d = true;
        try {
            state.func_177230_c().func_225533_a_(state, mc.field_71441_e, pos, mc.field_71439_g, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false));
        } finally {
            mc.field_71439_g.field_71075_bZ.field_75098_d = false;
        }
        ExtendedHoistOptionsScreen hoist = screen(ExtendedHoistOptionsScreen.class);
        hoist.func_230430_a_(new MatrixStack(), 0, 0, 0);
        ExtendedPacketHandler.CHANNEL.clearDeliveries();
        // "Done" must close the screen without sending anything.
        press(hoist, "gui.done");
        assertTrue(ExtendedPacketHandler.CHANNEL.getDeliveries().isEmpty(), "the hoist has no settings to send");
        assertNull(mc.field_71462_r);
    }

    @Test
    void theOwnersRightClickOnAFarmhandOpensItsMenuWhoseFarmhandPageTakesSeeds() {
        // Tamed after spawning; the client copy below mirrors this server entity.
        ExtendedFarmhandEntity farmhand = spawn(ExtendedEntities.HOBBIT_FARMHAND.get().func_200721_a(world));
        farmhand.tame(owner);
        // The client's copy of the farmhand (same entity id), with the entity data the game sends it.
        ExtendedFarmhandEntity seen = ExtendedEntities.HOBBIT_FARMHAND.get().func_200721_a(mc.field_71441_e);
        seen.func_145769_d(farmhand.func_145782_y());
        // Copies every entry of the server entity's data into the client copy, so the client sees
        // the farmhand as tamed by owner.
        seen.func_184212_Q().func_187218_a(farmhand.func_184212_Q().func_187231_c());
        seen.func_184230_a(mc.field_71439_g, Hand.MAIN_HAND);
        // The overview's farmhand button leads to the seeds page.
        press(screen(ExtendedHiredUnitScreen.class), "container.lotrextended.hired_unit_farmhand");
        ExtendedHiredUnitFarmhandScreen screen = screen(ExtendedHiredUnitFarmhandScreen.class);
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        ExtendedHiredUnitFarmhandContainer menu = (ExtendedHiredUnitFarmhandContainer) owner.field_71070_bA;
        // Four wheat seeds are put straight into the server menu's seeds slot.
        menu.getSeedsSlot().func_75215_d(new ItemStack(Items.field_151014_N, 4));
        // The menu's change pass must run before the farmhand's stored seeds read 4.
        menu.func_75142_b();
        assertEquals(4, ((ExtendedINPCEntity) farmhand).getFarmhandInfo().getSeedsItem().func_190916_E());
        screen.func_231175_as__();
        assertNull(mc.field_71462_r);
    }
}
