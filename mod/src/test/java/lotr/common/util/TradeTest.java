/*
 * Drives the traders and the coin exchange on a booted dedicated server. Each test spawns its NPCs
 * into the shared Middle-earth world and joins new players. It then acts through the game's own
 * entry points: the interact call, the trade and exchange menus, the sell packet and server ticks.
 * Afterwards it checks coins, stock, stats, chat keys and advancement criteria. Prices and stock
 * are read from each merchant's trader data rather than written into the tests, and a counter
 * gives every joined player a new name.
 */
package lotr.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedTraderTradedTrigger;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketTradeSellItems;
import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.google.gson.JsonParser;

import launcher.Launcher;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedBreelandMerchantEntity;
import lotr.common.entity.npc.ExtendedGaladhrimWandererEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcTraderInfoHolder;
import lotr.common.entity.npc.data.NPCEntitySettingsManager;
import lotr.common.fac.Faction;
import lotr.common.fac.FactionPointer;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.util.representation.ExtendedMultitradeEntry;
import lotr.common.util.representation.ExtendedTrade;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.criterion.EntityTypePredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** Trading with the traders and the coin exchange, on a dedicated server as the launcher starts it. */
class TradeTest {
    /**
     * The world is set once in start and shared by every test, so entities spawned by earlier
     * tests stay in it.
     */
    private static ServerWorld world;
    /**
     * The counter only grows, so each call to player gets a new name: trader0, then trader1, and
     * so on.
     */
    private static int players;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        // The world is read only after startServer, from the running server.
        world = Launcher.getServer().func_71218_a(lotr.common.init.LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
    }

    private static ServerPlayerEntity player() {
        // Because of the post-increment, the first call joins trader0.
        return Launcher.joinPlayer("trader" + players++, List.of());
    }

    private static <T extends NPCEntity> T spawn(EntityType<T> type) {
        // The NPC is created, added to the world, and updated once before the test uses it.
        T npc = type.func_200721_a(world);
        world.func_217376_c(npc);
        npc.func_70071_h_();
        return npc;
    }

    private static int coins(ServerPlayerEntity player) {
        // This is the total coin value, not the item count; for example, two tens and five ones
        // give 25.
        return CoinUtils.totalValueInPlayerInventory(player.field_71071_by);
    }

    private static void give(ServerPlayerEntity player, Item item, int count) {
        player.field_71071_by.func_70441_a(new ItemStack(item, count));
    }

    private static ExtendedTradeContainer openTrade(NPCEntity npc, ServerPlayerEntity player) {
        // The helper opens the menu, and the player's open menu is read back; the cast fails the
        // test if anything other than a trade menu opened.
        ExtendedTraderHelper.openTradeMenu(npc, player, (ExtendedTraderEntity) npc);
        return (ExtendedTradeContainer) player.field_71070_bA;
    }

    @Test
    void rightClickTakesTheTraderUnlessAlignmentIsTooLowOrItIsBusy() {
        ExtendedGaladhrimWandererEntity elf = spawn(ExtendedEntities.GALADHRIM_WANDERER.get());
        // A new faction is set as the elf type's faction, so the new player's alignment in it
        // starts below the 75 the refusal names.
        Faction galadhrim = new Faction(new ResourceLocation("lotr", "test_galadhrim"));
        NPCEntitySettingsManager.setEntityTypeFaction(elf.func_200600_R(), galadhrim);
        ServerPlayerEntity player = player();
        elf.func_230254_b_(player, Hand.MAIN_HAND);
        assertFalse(elf.isInteractingWithPlayer(), "an alignment below 75 is refused");
        assertEquals("gui.lotrextended.trader.not_friendly", key(player));

        // 80 clears the 75 threshold, so the same interact call now takes the trader.
        LOTRLevelData.serverInstance().getData(player).getAlignmentData().setAlignment(FactionPointer.of(galadhrim.getName()), 80.0F);
        elf.func_230254_b_(player, Hand.MAIN_HAND);
        assertEquals(Optional.of(player.func_110124_au()), elf.getPlayerInteractingWith());

        ServerPlayerEntity other = player();
        LOTRLevelData.serverInstance().getData(other).getAlignmentData().setAlignment(FactionPointer.of(galadhrim.getName()), 80.0F);
        // The second player has enough alignment but is turned away as busy, and the trader stays
        // with the first player.
        elf.func_230254_b_(other, Hand.MAIN_HAND);
        assertEquals("gui.lotrextended.trader.trader_busy", key(other));
        assertEquals(Optional.of(player.func_110124_au()), elf.getPlayerInteractingWith());
    }

    private static String key(ServerPlayerEntity player) {
        // The key is read from the last message the player received; the cast fails if that
        // message is not a translation component.
        return ((net.minecraft.util.text.TranslationTextComponent) player.receivedMessages.get(player.receivedMessages.size() - 1)).func_150268_i();
    }

    @Test
    void buyingTakesThePriceWithChangeAndIsRefusedWhenShort() {
        ExtendedBreelandMerchantEntity merchant = spawn(ExtendedEntities.BREE_MERCHANT.get());
        ServerPlayerEntity poor = player();
        ExtendedTradeContainer menu = openTrade(merchant, poor);
        // A pickup click on slot 0 with button 0 tries to buy; with no coins, the cursor stays
        // empty.
        menu.func_184996_a(0, 0, ClickType.PICKUP, poor);
        assertTrue(poor.field_71071_by.func_70445_o().func_190926_b(), "no coins, no item");

        ServerPlayerEntity player = player();
        ExtendedTrade trade = merchant.getTraderData().getSells().get(0);
        // One hundred-coin more than price / 100 covers the price; for example, price 250 gives 3
        // coins, 300 paid, and 50 expected back.
        int hundreds = trade.getPrice() / 100 + 1;
        give(player, ExtendedItems.SILVER_COIN_HUNDRED.get(), hundreds);
        menu = openTrade(merchant, player);
        // Stock is read before the click so that one purchase can be seen to lower it by exactly
        // one.
        int left = trade.getQuantityLeft();
        menu.func_184996_a(0, 0, ClickType.PICKUP, player);
        // The bought item lands on the cursor and must match the trade's stack.
        assertTrue(ItemStack.func_179545_c(trade.getStack(), player.field_71071_by.func_70445_o()));
        assertEquals(100 * hundreds - trade.getPrice(), coins(player), "paid exactly the price, the change given back");
        assertEquals(left - 1, trade.getQuantityLeft());
        // The player is fresh, so one trade gives a stat of exactly 1.
        assertEquals(1, player.getStat(ExtendedStats.TRADERS_TRADED));
    }

    @Test
    void sellingItemsPaysCoins() {
        ExtendedBreelandMerchantEntity merchant = spawn(ExtendedEntities.BREE_MERCHANT.get());
        ServerPlayerEntity player = player();
        // A buy entry with at least 2 left is chosen because two lots are sold below.
        ExtendedTrade trade = merchant.getTraderData().getBuys().stream().filter(t -> t.getQuantityLeft() >= 2).findFirst().get();
        ExtendedTradeContainer menu = openTrade(merchant, player);
        ItemStack offered = trade.getStack().func_77946_l();
        // Two lots are twice the trade's stack size, so the expected payment is twice the price.
        offered.func_190920_e(trade.getStack().func_190916_E() * 2);
        menu.sellInventory.func_70299_a(0, offered);
        // The server-side sender is static, so each sending test points it at its own player
        // before sending.
        SimpleChannel.setServerSideSender(() -> player);
        ExtendedPacketHandler.sendToServer(new ExtendedSPacketTradeSellItems());
        assertTrue(menu.sellInventory.func_191420_l());
        assertEquals(2 * trade.getPrice(), coins(player));
    }

    @Test
    void sellingLessThanOneLotSellsNothingAndCountsNoTrade() {
        ExtendedBreelandMerchantEntity merchant = spawn(ExtendedEntities.BREE_MERCHANT.get());
        ServerPlayerEntity player = player();
        // The stack size must be above 1, so that one item short of a lot still leaves at least
        // one item; orElseThrow fails the test if no such entry exists.
        ExtendedTrade trade = merchant.getTraderData().getBuys().stream().filter(t -> t.getStack().func_190916_E() > 1).findFirst().orElseThrow();
        Advancement advancement = new Advancement(new ResourceLocation("lotrextended", "test/sold_to_trader"));
        // A listener on the traded trigger, bound to a test advancement under the criterion name
        // sold, makes a completed sale show up as a granted criterion.
        ExtendedCriteriaTriggers.TRAGER_TRADED_TRIGGER.func_192165_a(player.func_192039_O(), new ICriterionTrigger.Listener<>(
                ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.func_217999_b(merchant.func_200600_R()), false), advancement, "sold"));
        ExtendedTradeContainer menu = openTrade(merchant, player);
        ItemStack offered = trade.getStack().func_77946_l();
        // For example, a lot of 4 gives an offer of 3, which must pay nothing and grant nothing.
        offered.func_190920_e(trade.getStack().func_190916_E() - 1);
        menu.sellInventory.func_70299_a(0, offered);
        SimpleChannel.setServerSideSender(() -> player);
        ExtendedPacketHandler.sendToServer(new ExtendedSPacketTradeSellItems());
        assertEquals(0, coins(player));
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).isEmpty(), "one short of a lot sells nothing");

        ItemStack more = trade.getStack().func_77946_l();
        more.func_190920_e(1);
        // One more item in slot 1 completes a lot across two slots, and one price is paid, so
        // items in different slots are counted together.
        menu.sellInventory.func_70299_a(1, more);
        // The sender set above still points at this player.
        ExtendedPacketHandler.sendToServer(new ExtendedSPacketTradeSellItems());
        assertEquals(trade.getPrice(), coins(player));
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).contains("sold"));
    }

    @Test
    void theCoinExchangeChangesUpAndDownAndGivesLeftoversBackOnClose() {
        ExtendedBreelandMerchantEntity merchant = spawn(ExtendedEntities.BREE_MERCHANT.get());
        ServerPlayerEntity player = player();
        // The exchange is opened only after the interact call has taken the merchant, which the
        // close at the end must release.
        merchant.func_230254_b_(player, Hand.MAIN_HAND);
        assertTrue(merchant.isInteractingWithPlayer());
        ExtendedTraderHelper.openCoinExchange(merchant, player, merchant);
        ExtendedCoinExchangeContainer menu = (ExtendedCoinExchangeContainer) player.field_71070_bA;

        menu.inputSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 25));
        // Mode 1 changes up: 25 ones become 2 tens in the right output, and the 5 that do not make
        // a ten stay in the input.
        menu.handleExchange(1);
        assertEquals(2, menu.rightOutputSlot.func_75211_c().func_190916_E());
        assertSame(ExtendedItems.SILVER_COIN_TEN.get(), menu.rightOutputSlot.func_75211_c().func_77973_b());
        assertEquals(5, menu.inputSlot.func_75211_c().func_190916_E());
        // The right output is moved into the inventory, so the 2 tens add 20, and the 5 ones still
        // in the input are not counted.
        menu.func_82846_b(player, menu.rightOutputSlot.field_75222_d);
        assertEquals(20, coins(player), "the result is taken");

        menu.inputSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get(), 1));
        // Mode 0 changes down: one hundred becomes 10 tens in the left output, which are left
        // there on purpose for the close.
        menu.handleExchange(0);
        assertEquals(10, menu.leftOutputSlot.func_75211_c().func_190916_E());
        assertSame(ExtendedItems.SILVER_COIN_TEN.get(), menu.leftOutputSlot.func_75211_c().func_77973_b());

        player.func_71053_j();
        // Leftovers show up as item entities in the shared world; at least one is required, since
        // earlier tests may have dropped others.
        long dropped = world.getAllEntities().stream().filter(e -> e instanceof net.minecraft.entity.item.ItemEntity).count();
        assertTrue(dropped >= 1, "the tens left in the output are given back");
        assertFalse(merchant.isInteractingWithPlayer(), "closing releases the trader");
    }

    @Test
    void aTableTraderOffersItsTablesWaresFromItsProfileAndRestocksThemEachMinute() {
        ExtendedBreelandMerchantEntity merchant = spawn(ExtendedEntities.BREE_MERCHANT.get());
        ExtendedNpcTraderInfoHolder data = merchant.getTraderData();
        assertNotNull(data.getProfile());
        assertEquals(8, data.getBuys().size(), "every ware of the 8 the merchant's table buys");
        assertEquals(9, data.getSells().size(), "9 of the 10 it sells");
        // The sold table is flattened, with each multitrade entry expanded into its own entries,
        // into strings of item plus tag, the same form each sold trade is compared in below.
        List<String> table = ExtendedBreelandMerchantEntity.BREELAND_MERCHANT_SOLD.getEntries().stream()
                .flatMap(e -> e instanceof ExtendedMultitradeEntry ? Stream.of(((ExtendedMultitradeEntry) e).getEntries()) : Stream.of(e))
                .map(e -> e.getItem().toString() + e.getItem().func_77978_p()).collect(Collectors.toList());
        data.getSells().forEach(trade -> assertTrue(table.contains(trade.getStack().toString() + trade.getStack().func_77978_p()), trade.getStack()::toString));

        ServerPlayerEntity player = player();
        ExtendedTrade sold = data.getSells().get(0);
        // This is the same rule as the buying test: one hundred-coin more than price / 100.
        give(player, ExtendedItems.SILVER_COIN_HUNDRED.get(), sold.getPrice() / 100 + 1);
        ExtendedTradeContainer menu = openTrade(merchant, player);
        menu.func_184996_a(0, 0, ClickType.PICKUP, player);
        assertEquals(sold.getOriginalQuantity() - 1, sold.getQuantityLeft());
        // 20 ticks times 60 is 1200 ticks, one minute at the game's 20 ticks a second.
        for (int tick = 0; tick < 20 * 60; tick++) {
            Launcher.tick();
        }
        // assertSame shows that restocking refills the existing trade object rather than replacing
        // the list entry.
        assertSame(sold, data.getSells().get(0), "the same wares until they restock");
        assertEquals(sold.getOriginalQuantity(), sold.getQuantityLeft(), "one back after a minute");
    }

    @Test
    void aProfileNamingAnItemThatIsNotRegisteredIsRefusedRatherThanSellingNothing() throws IOException {
        // The shipped profile must parse first, so the throw below can only come from the changed
        // item id.
        String shipped = new String(TradeTest.class.getResourceAsStream("/data/lotr/trader_profiles/bree_merchant.json").readAllBytes(), StandardCharsets.UTF_8);
        ResourceLocation id = new ResourceLocation("lotr", "bree_merchant");
        assertNotNull(ExtendedTraderProfile.fromJson(id, JsonParser.parseString(shipped).getAsJsonObject()));
        // Only the one item id is altered, and the error message must name the unknown id.
        String misspelt = shipped.replace("\"lotr:cherry_pie\"", "\"lotr:cherry_pye\"");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ExtendedTraderProfile.fromJson(id, JsonParser.parseString(misspelt).getAsJsonObject()));
        assertTrue(e.getMessage().contains("lotr:cherry_pye"), e.getMessage());
    }

    @Test
    void aWanderingTraderLeavesWithItsEscorts() {
        ExtendedBreelandMerchantEntity merchant = spawn(ExtendedEntities.BREE_MERCHANT.get());
        ServerPlayerEntity player = player();
        merchant.setWanderingTrader(true);
        // Two ticks are left and three server ticks run below, so the departure falls within them.
        merchant.setWanderingTraderTicksLeft(2);
        NPCEntity escort = merchant.createEscort();
        world.func_217376_c(escort);
        merchant.addEscort(escort.func_110124_au());
        // A random id with no entity behind it is also added, so departure must proceed even when
        // an escort cannot be found.
        merchant.addEscort(UUID.randomUUID());
        for (int i = 0; i < 3; i++) {
            Launcher.tick();
        }
        assertFalse(merchant.func_70089_S());
        assertFalse(escort.func_70089_S());
        // The player receives the departure line, one of the merchant's keys sharing this prefix.
        assertTrue(key(player).startsWith("speechbank.breeland_merchant.departure."));
    }
}
