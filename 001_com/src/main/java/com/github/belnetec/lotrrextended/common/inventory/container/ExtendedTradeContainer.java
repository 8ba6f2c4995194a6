/*
 * Runs the trade screen that opens between a player and a trader NPC, where the player buys the
 * trader's offers with coins and sells items to it for silver coins. The server writes an NBT
 * snapshot of the trader's offers, prices and quantities with writeContainerInitData, and the
 * constructor reads it back into local arrays and an 18-slot display inventory. Clicks and
 * shift-clicks on the top display row buy items, and handleSellItemsToTrader turns what lies in
 * the sell inventory into coins. Quantities are tracked twice: once in this container's arrays
 * and, on the server, in the trader's own data, which a packet then sends back to the client.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSUpdateTradeQuantitiesPacket;
import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;
import com.github.belnetec.lotrrextended.common.utils.ExtendedItemStackUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lotr.common.init.ExtendedContainers;
import lotr.common.entity.npc.ExtendedIMerchantEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedItems;
import lotr.common.util.CoinUtils;
import lotr.common.util.ExtendedTraderHelper;
import lotr.common.util.TradeUtils;
import lotr.common.util.representation.ExtendedTrade;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ExtendedTradeContainer extends Container {
    public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotrextended.trading");
    /**
     * Set after the first trade made through this container, so the traded-with-traders stat is
     * counted once per opened screen, not once per trade.
     */
    private boolean tradedYet = false;
    private World level;
    public NPCEntity traderNPC;
    public final ExtendedIMerchantEntity trader;
    /**
     * Slots 0-8 hold the items the trader sells to the player; slots 9-17 show what it buys, with
     * each stack's count being the amount one trade needs.
     */
    private IInventory displayInventory = new Inventory(18);
    /**
     * Holds the items the player has put up for sale; when the screen closes, its contents go back
     * to the player.
     */
    public Inventory sellInventory = new Inventory(9);
    /**
     * Each sold* array is indexed like display slots 0-8; the constructor replaces these
     * nine-element defaults with the arrays from the NBT.
     */
    private int[] soldPrices = new int[9];
    private int[] soldQuantities = new int[9];
    private int[] soldOriginalQuantities = new int[9];
    /**
     * Each bought* array is indexed by the buy display slot minus 9.
     */
    private int[] boughtPrices = new int[9];
    private int[] boughtQuantities = new int[9];
    private int[] boughtOriginalQuantities = new int[9];
    private PlayerEntity player;

    /**
     * Client-side counterpart of writeContainerInitData, and it reads the same keys: the trader's
     * entity id, the six price and quantity arrays, and the display stacks.
     */
    public ExtendedTradeContainer(int containerId, PlayerInventory inventory, PacketBuffer extraData) {
        super(ExtendedContainers.TRADING.get(), containerId);
        // The trader is found by entity id in the player's own world and cast straight to both NPC
        // and merchant types.
        CompoundNBT nbt = extraData.func_244273_m();
        this.level = inventory.field_70458_d.field_70170_p;
        this.player = inventory.field_70458_d;
        this.traderNPC = (NPCEntity) this.level.func_73045_a(nbt.func_74762_e("entityId"));
        this.trader = (ExtendedIMerchantEntity) traderNPC;
        List<ItemStack> displayItems = new ArrayList<>();
        ListNBT list = nbt.func_150295_c("displayItems", 10);
        for(int i = 0; i < list.size(); ++i) {
            CompoundNBT node = list.func_150305_b(i);
            if (node != null) {
                ItemStack item = ItemStack.func_199557_a(node.func_74775_l("item"));
                displayItems.add(item);
            }
        }
        // Exactly 18 stacks are needed to fill both display rows; any other count logs the whole
        // tag and stops the screen from opening.
        if(displayItems.size() != 18){
            ExtendedLog.error(nbt.func_150285_a_());
            throw new IllegalArgumentException("Failed opening trade container with non 18 display inventory!");
        }
        for(int d = 0; d < 18; d++)
            this.displayInventory.func_70299_a(d, displayItems.get(d));
        this.soldPrices = nbt.func_74759_k("sp");
        this.soldQuantities = nbt.func_74759_k("sq");
        this.boughtPrices = nbt.func_74759_k("bp");
        this.boughtQuantities = nbt.func_74759_k("bq");
        this.boughtOriginalQuantities = nbt.func_74759_k("boq");
        this.soldOriginalQuantities = nbt.func_74759_k("soq");
        // Slot indices in this container are 0-8 for the sell offers, 9-17 for the buy display,
        // 18-26 for the sell inventory, 27-53 for the player's main inventory and 54-62 for the
        // hotbar; the shift-click and collect code relies on these ranges.
        for(int k = 0; k < 9; ++k){
            this.func_75146_a(new Slot(this.displayInventory, k, 8 + k * 18, 40) {
                public boolean func_82869_a(PlayerEntity player) {
                    return true;
                }
                public boolean func_75214_a(ItemStack stack) {
                    return false;
                }
            });
        }
        // The buy row is display only: its slots neither accept items nor let them be taken.
        for(int l = 0; l < 9; ++l){
            this.func_75146_a(new Slot(this.displayInventory, 9+l, 8 + l * 18, 92) {
                public boolean func_82869_a(PlayerEntity player) {
                    return false;
                }
                public boolean func_75214_a(ItemStack stack) {
                    return false;
                }
            });
        }

        for(int l = 0; l < 9; ++l){
            this.func_75146_a(new Slot(this.sellInventory, l, 8 + l * 18, 141));
        }
        // Player inventory slots 9-35 become container slots 27-53; the hotbar, inventory slots
        // 0-8, follows as 54-62.
        for(int l = 0; l < 3; ++l) {
            for (int j1 = 0; j1 < 9; ++j1) {
                this.func_75146_a(new Slot(inventory, j1 + l * 9 + 9, 8 + j1 * 18, 84 + l * 18 + 104));
            }
        }
        for(int i1 = 0; i1 < 9; ++i1) {
            this.func_75146_a(new Slot(inventory, i1, 8 + i1 * 18, 246));
        }
    }

    /**
     * Writes the tag that the constructor reads, so any key or layout change has to be made in
     * both places; the reader accepts exactly 18 display items.
     */
    public static void writeContainerInitData(PacketBuffer extraData, int entityId, int [] boughtPrices, int[] boughtQuantities, int[] boughtOriginalQuantities, int[] soldPrices, int[] soldQuantities, int[] soldOriginalQuantities, List<ItemStack> displayItems) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("entityId", entityId);
        nbt.func_74783_a("bp", boughtPrices);
        nbt.func_74783_a("bq", boughtQuantities);
        nbt.func_74783_a("boq", boughtOriginalQuantities);
        nbt.func_74783_a("sp", soldPrices);
        nbt.func_74783_a("sq", soldQuantities);
        nbt.func_74783_a("soq", soldOriginalQuantities);
        ListNBT listnbt = new ListNBT();
        for (ItemStack stack : displayItems) {
            CompoundNBT compoundnbt = new CompoundNBT();
            CompoundNBT itemTag = new CompoundNBT();
            itemTag = stack.func_77955_b(itemTag);
            compoundnbt.func_218657_a("item",itemTag);
            listnbt.add(compoundnbt);
        }
        nbt.func_218657_a("displayItems",listnbt);
        extraData.func_150786_a(nbt);
    }

    /**
     * These getters return the arrays themselves, so a change made through them changes this
     * container's state.
     */
    public int[] getBoughtPrices() {
        return boughtPrices;
    }

    public int[] getSoldPrices() {
        return soldPrices;
    }

    public int[] getSoldQuantities() {
        return soldQuantities;
    }

    public int[] getBoughtQuantities() {
        return boughtQuantities;
    }

    public int[] getBoughtOriginalQuantities() {
        return boughtOriginalQuantities;
    }

    public int[] getSoldOriginalQuantities() {
        return soldOriginalQuantities;
    }

    /**
     * Estimates the coins the items in the sell inventory are worth at the displayed buy rates.
     * Counts are first summed per item across all nine sell slots, so two stacks of the same item
     * are priced together.
     */
    public int getSellValue(){
        int value = 0;
        HashMap<Item, Integer> counts = new HashMap<>();
        for (int i = 0; i < this.sellInventory.func_70302_i_(); i++) {
            ItemStack stack = this.sellInventory.func_70301_a(i);
            if (counts.containsKey(stack.func_77973_b())) {
                int count = counts.get(stack.func_77973_b());
                count += stack.func_190916_E();
                counts.put(stack.func_77973_b(), count);
            } else {
                counts.put(stack.func_77973_b(), stack.func_190916_E());
            }
        }
        // Each summed item is matched against the nine buy display slots; with 10 of an item, a
        // displayed count of 4 and a price of 3, two whole trades fit and add 6.
        for (Item item : counts.keySet()) {
            for (int i = 0; i < 9; i++) {
                Item displayedItem = this.displayInventory.func_70301_a(i + 9).func_77973_b();
                if (displayedItem.equals(item)) {
                    int quantity = this.displayInventory.func_70301_a(i + 9).func_190916_E();
                    if (quantity > 0) {
                        // Leftovers below one full trade are worth nothing; quantity is checked
                        // above zero, which keeps this division from dividing by zero.
                        int totalTrades = counts.get(item) / quantity;
                        value += totalTrades * this.boughtPrices[i];
                    }
                }
            }
        }
        return value;
    }

    /**
     * Buying by click happens only for a pickup on a non-empty sell offer slot (index 0-8). A
     * collect double-click works only from the player's own slots, and drag-splitting, number-key
     * swaps and throws do nothing here.
     */
    @Override
    public ItemStack func_184996_a(int index, int dragType, ClickType clickType, PlayerEntity clickingPlayer) {
        //Check if clicking display
        if(index < 9 && !this.displayInventory.func_70301_a(index).func_190926_b()) {
            // A locked trader refuses the click and returns an empty stack as the result.
            if(clickType.equals(ClickType.PICKUP) || clickType.equals(ClickType.PICKUP_ALL)) {
                if(trader.getTraderData().isTradesLocked()) return ItemStack.field_190927_a;
                // A buy needs enough coin value in the player's inventory to cover one price, and
                // at least one unit left in this container's copy of the quantity.
                boolean canPerformTrade = CoinUtils.totalValueInPlayerInventory(player.field_71071_by) >= this.soldPrices[index] && this.soldQuantities[index] > 0;
                // The bought stack must fit on the cursor: either nothing is carried, or the same
                // item and tag is carried and the sum stays within the stack limit, e.g. 3 carried
                // plus 2 offered is 5, which is within 64.
                boolean stackHasSpace = player.field_71071_by.func_70445_o().func_190926_b() ||
                        (ExtendedItemStackUtils.isSameItemStackItemAndTag(player.field_71071_by.func_70445_o(),
                                this.displayInventory.func_70301_a(index)) &&
                                (player.field_71071_by.func_70445_o().func_190916_E() + this.displayInventory.func_70301_a(index).func_190916_E() <=
                                        this.displayInventory.func_70301_a(index).func_77976_d()));
                if (canPerformTrade && stackHasSpace) {
                    int price = this.soldPrices[index];
                    // If the coins cannot be removed, the click ends with the carried stack
                    // unchanged and no quantity is touched.
                    if(!CoinUtils.removeCoins(player,player.field_71071_by,price)) return player.field_71071_by.func_70445_o();
                    ExtendedTraderHelper.playTraderSound(this.traderNPC);
                    // A copy is taken so the display slot keeps its stack; when something is
                    // already carried, its count is added to the copy and the copy becomes the new
                    // carried stack.
                    ItemStack itemForTrade = this.displayInventory.func_70301_a(index).func_77946_l();
                    if(player.field_71071_by.func_70445_o().func_190926_b()) {
                        player.field_71071_by.func_70437_b(itemForTrade);
                    } else {
                        itemForTrade.func_190917_f(player.field_71071_by.func_70445_o().func_190916_E());
                        player.field_71071_by.func_70437_b(itemForTrade);
                    }
                    // The local count drops by one on both sides, but only the server also lowers
                    // the trader's stored quantity.
                    this.soldQuantities[index] = this.soldQuantities[index] - 1;
                    if (!level.field_72995_K)
                        this.trader.getTraderData().getSells().get(index).setQuantityLeft(this.trader.getTraderData().getSells().get(index).getQuantityLeft() - 1);
                    player.field_71071_by.func_70296_d();
                    if (!this.tradedYet) {
                        player.func_195066_a(ExtendedStats.TRADERS_TRADED);
                        this.tradedYet = true;
                    }
                    // The advancement trigger and the trader's sold-to-player counter run only on
                    // the server.
                    if (!player.field_70170_p.func_201670_d()) {
                        ExtendedCriteriaTriggers.TRAGER_TRADED_TRIGGER.trigger((ServerPlayerEntity) player, this.traderNPC.func_200600_R(), true, itemForTrade, price);
                        this.trader.getTraderData().incrementTradeSoldToPlayerCount(price);
                    }
                }

                // The whole container is resent to a server player so the client sees the new
                // coins, cursor stack and quantities.
                if (player instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) player).func_71120_a(this);
                }
                player.field_71071_by.func_70296_d();
                this.func_75130_a(player.field_71071_by);
                return player.field_71071_by.func_70445_o();
            }
        }
        // Collects items of the carried kind into the cursor, on a double-click.
        if (clickType == ClickType.PICKUP_ALL && index >= 0) {
            // Starting from any slot below 27 (offers, buy display or sell inventory) gathers
            // nothing and returns an empty stack.
            if(index < 27)
                return ItemStack.field_190927_a;
            Slot initialSlot = this.field_75151_b.get(index);
            ItemStack carriedItem = player.field_71071_by.func_70445_o();
            // Collecting runs only when something is carried and the clicked slot cannot itself be
            // taken from.
            if (!carriedItem.func_190926_b() && (initialSlot == null || !initialSlot.func_75216_d() || !initialSlot.func_82869_a(player))) {
                // A drag type of 0 scans upward from the first slot, any other value downward from
                // the last.
                int startIndex = (dragType == 0) ? 0 : this.field_75151_b.size() - 1;
                int direction = (dragType == 0) ? 1 : -1;
                // Only slots backed by the player inventory are drawn from. The first pass skips
                // full stacks and the second takes from them too, stopping once the carried stack
                // reaches its limit.
                for (int pass = 0; pass < 2; pass++) {
                    for (int i = startIndex; i >= 0 && i < this.field_75151_b.size() && carriedItem.func_190916_E() < carriedItem.func_77976_d(); i += direction) {
                        Slot currentSlot = this.field_75151_b.get(i);
                        if(currentSlot.field_75224_c.equals(player.field_71071_by)) {
                            if (currentSlot.func_75216_d() && this.func_94527_a(currentSlot, carriedItem, true) && currentSlot.func_82869_a(player) && this.func_94530_a(carriedItem, currentSlot)) {
                                ItemStack slotItem = currentSlot.func_75211_c();
                                // Takes as many as fit, e.g. carrying 50 of a 64 limit from a slot
                                // of 20 moves 14 and leaves 6.
                                if (pass != 0 || slotItem.func_190916_E() != slotItem.func_77976_d()) {
                                    int transferCount = Math.min(carriedItem.func_77976_d() - carriedItem.func_190916_E(), slotItem.func_190916_E());
                                    ItemStack removedStack = currentSlot.func_75209_a(transferCount);
                                    carriedItem.func_190917_f(transferCount);
                                    if (removedStack.func_190926_b())
                                        currentSlot.func_75215_d(ItemStack.field_190927_a);
                                    currentSlot.func_190901_a(player, removedStack);
                                }
                            }
                        }
                    }
                }
            }
            this.func_75130_a(player.field_71071_by);
            this.func_75142_b();
            return carriedItem;
        } else if(clickType == ClickType.QUICK_CRAFT || clickType == ClickType.SWAP || clickType == ClickType.THROW) {
            return ItemStack.field_190927_a;
        } else {
            return super.func_184996_a(index, dragType, clickType, clickingPlayer);
        }
    }

    /**
     * The screen stays usable only while the trader exists, is alive and is within a squared
     * distance of 64, which is 8 blocks.
     */
    public boolean func_75145_c(PlayerEntity playerEntity) {
        return this.traderNPC != null && this.traderNPC.func_70089_S() && playerEntity.func_70068_e(this.traderNPC) <= 64.0D;
    }

    /**
     * Gives the sell inventory's contents back to the player and empties the display copy, so no
     * items stay behind in the container.
     */
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        this.func_193327_a(playerIn, playerIn.field_70170_p, this.sellInventory);
        this.displayInventory.func_174888_l();
    }

    /**
     * Shift-clicking an offer slot (display slot 0-8) buys in bulk. Shift-clicking anywhere else
     * moves items between the sell inventory, the main inventory and the hotbar, or puts a valid
     * item up for sale.
     */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        //Check Trader shift click buy
        if (slot.field_75224_c.equals(displayInventory) && slot.field_75222_d < 9) {
            // A locked trader blocks bulk buying completely.
            if(trader.getTraderData().isTradesLocked()) {
                return ItemStack.field_190927_a;
            }
            // The copied stack is reused on each round of the loop, with its count reset to the
            // amount bought in that round.
            if(!this.displayInventory.func_70301_a(slot.field_75222_d).func_190926_b() && this.displayInventory.func_70301_a(slot.field_75222_d).func_190916_E() > 0) {
                ItemStack stack = this.displayInventory.func_70301_a(slot.field_75222_d).func_77946_l();
                int baseStackCount = this.displayInventory.func_70301_a(slot.field_75222_d).func_190916_E();
                int stackCountMax = this.displayInventory.func_70301_a(slot.field_75222_d).func_77976_d();
                //Check how many trades can be made
                int totalCoinsTraded = 0;
                // Each round needs an empty slot in the player's inventory, so one full stack is
                // bought per round until the space, the quantity or the coins run out.
                while(player.field_71071_by.func_70447_i() > -1) {
                    // Limited by stack size, remaining quantity and the coins the player holds
                    boolean lastTradeThatCanBePerformed = false;
                    // One round buys as many trades as fit in one stack, e.g. a limit of 64 with
                    // 16 per trade gives 4.
                    int tradesToPerform = (stackCountMax / baseStackCount);
                    // Capping by the remaining quantity marks this as the final round.
                    if(tradesToPerform > this.soldQuantities[slot.field_75222_d]) {
                        tradesToPerform = this.soldQuantities[slot.field_75222_d];
                        lastTradeThatCanBePerformed = true;
                    }
                    int priceToSellAt = this.soldPrices[slot.field_75222_d];
                    // If the round costs at least the coins held, the count drops to what the
                    // coins pay for, e.g. 4 trades at 10 against 25 coins gives 2, and this
                    // becomes the final round.
                    if(tradesToPerform*priceToSellAt >= CoinUtils.totalValueInPlayerInventory(player.field_71071_by)) {
                        tradesToPerform = CoinUtils.totalValueInPlayerInventory(player.field_71071_by) / priceToSellAt;
                        lastTradeThatCanBePerformed = true;
                    }
                    // With nothing affordable or left, the method returns at once.
                    if(tradesToPerform == 0) {
                        return ItemStack.field_190927_a;
                    }
                    if(!this.tradedYet) {
                        player.func_195066_a(ExtendedStats.TRADERS_TRADED);
                        this.tradedYet = true;
                    }

                    stack.func_190920_e(baseStackCount * tradesToPerform);
                    int priceToRemove = tradesToPerform * priceToSellAt;
                    // If coin removal fails, the loop stops before any item is given or any
                    // quantity changes.
                    if(!CoinUtils.removeCoins(player,player.field_71071_by,priceToRemove)) break;
                    // A copy goes into the inventory, which empties what it takes; the stack keeps
                    // the count bought for the advancement trigger below.
                    ItemStack bought = stack.func_77946_l();
                    // When the inventory cannot take the whole copy, the copy is dropped as an
                    // item entity at the player's position.
                    if (!player.field_71071_by.func_70441_a(bought)) {
                        level.func_217376_c(new ItemEntity(level, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), bought));
                    }
                    player.field_71071_by.func_70296_d();
                    // Lowers the local count by the whole round; on the server, the trader's
                    // stored quantity and its counter for sales to the player drop too.
                    this.soldQuantities[slot.field_75222_d] = this.soldQuantities[slot.field_75222_d] - tradesToPerform;
                    if(!level.field_72995_K) {
                        this.trader.getTraderData().getSells().get(slot.field_75222_d).setQuantityLeft(this.trader.getTraderData().getSells().get(slot.field_75222_d).getQuantityLeft() - tradesToPerform);
                        this.trader.getTraderData().incrementTradeSoldToPlayerCount(priceToRemove);
                    }
                    totalCoinsTraded += priceToRemove;
                    if(lastTradeThatCanBePerformed) break;
                }
                // Fires one advancement trigger for the whole shift-click, with the total coins
                // spent and the stack as set in the last round.
                if(!this.level.field_72995_K && totalCoinsTraded > 0) {
                    ExtendedCriteriaTriggers.TRAGER_TRADED_TRIGGER.trigger((ServerPlayerEntity) player, this.traderNPC.func_200600_R(), true, stack, totalCoinsTraded);
                }
                ExtendedTraderHelper.playTraderSound(this.traderNPC);
                if (player instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) player).func_71120_a(this);
                }
                return ItemStack.field_190927_a;
            } else {
                return ItemStack.field_190927_a;
            }
        //Check normal shift click
        } else if (slot != null && slot.func_75216_d()) {
            // Returns a copy of the stack as it was before the move, as shift-click callers
            // expect.
            ItemStack slotItem = slot.func_75211_c();
            itemstack = slotItem.func_77946_l();
            //sell inventory
            if (slot.field_75224_c.equals(sellInventory)) {
                // Items in the sell inventory go back into the player's slots 27-62, the end index
                // being exclusive.
                if (!this.func_75135_a(slotItem, 27, 63, false)) {
                    return ItemStack.field_190927_a;
                }
            }
            //sell checking
            else if (!level.field_72995_K && TradeUtils.isValidSellItem(slotItem, this.trader.getTraderData().getBuys()) && sellInventory.func_233541_b_(slotItem)) {
                // On the server, an item the trader buys that fits in the sell inventory goes
                // there, and whatever did not fit stays in the clicked slot.
                ItemStack itemStack12 = sellInventory.func_174894_a(slotItem);
                sellInventory.func_70296_d();
                slot.func_75215_d(itemStack12);
                slot.func_75218_e();
                this.func_75142_b();
                if (player instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) player).func_71120_a(this);
                }
            }
            //shift click hotbar
            else if (index >= 54 && index < 63) {
                // Hotbar items move into the main inventory (27-53), and main inventory items into
                // the hotbar (54-62).
                if (!this.func_75135_a(slotItem, 27,54, false)) {
                    return ItemStack.field_190927_a;
                }
            }
            //Shift click player inv
            else if (index >= 27 && index < 54) {
                if (!this.func_75135_a(slotItem, 54,63, false)) {
                    return ItemStack.field_190927_a;
                }
            }
            // A stack that was moved completely leaves the source slot empty; otherwise the slot
            // is marked as changed.
            if (slotItem.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return itemstack;
    }

    /**
     * Sells the contents of the sell inventory to the trader for coins and sends the updated
     * quantities to the client; it is meant to run on the server.
     */
    public void handleSellItemsToTrader() {
        if(this.trader.getTraderData().isTradesLocked()) return;
        // Adds up the counts per item across the sell slots, as getSellValue does, so split stacks
        // count together.
        HashMap<Item, Integer> counts = new HashMap<>();
        for (int i = 0; i < this.sellInventory.func_70302_i_(); i++) {
            ItemStack stack = this.sellInventory.func_70301_a(i);
            if (counts.containsKey(stack.func_77973_b())) {
                int count = counts.get(stack.func_77973_b());
                count += stack.func_190916_E();
                counts.put(stack.func_77973_b(), count);
            } else {
                counts.put(stack.func_77973_b(), stack.func_190916_E());
            }
        }
        int coinsGiven = 0;
        List<ItemStack> soldItems = new ArrayList<>();
        // Pays by the trader's buy list here, not by the displayed arrays, so quantities come from
        // and go to the trader's data.
        for(ExtendedTrade trade: this.trader.getTraderData().getBuys()) {
            if(counts.containsKey(trade.getStack().func_77973_b())) {
                int count = counts.get(trade.getStack().func_77973_b());
                // E.g. 70 items at 16 per trade gives 4 trades; with 3 left in the trade it is
                // capped to 3, which removes 48 items and pays 3 times the price.
                int totalTrades = count / trade.getStack().func_190916_E();
                if(totalTrades > trade.getQuantityLeft()) {
                    totalTrades = trade.getQuantityLeft();
                }
                // One stack per trade that actually sold is kept, so each one fires its own
                // advancement trigger below.
                if(totalTrades > 0) soldItems.add(new ItemStack(trade.getStack().func_77973_b()));
                // Removes from the sell inventory exactly the amount that was paid for; leftovers
                // below one trade stay there.
                this.sellInventory.func_223374_a(trade.getStack().func_77973_b(), totalTrades*trade.getStack().func_190916_E());
                coinsGiven += totalTrades * trade.getPrice();
                trade.setQuantityLeft(trade.getQuantityLeft() - totalTrades);
                this.sellInventory.func_70296_d();
            }
        }
        //Stats update
        if(coinsGiven > 0) {
            // The stat is counted only if some coins were earned and no trade has happened yet in
            // this screen.
            if (!this.tradedYet) {
                player.func_195067_a(ExtendedStats.TRADERS_TRADED, 1);
                this.tradedYet = true;
            }
        }
        //Advancement trigger
        if(!player.field_70170_p.func_201670_d()) {
            // Each trigger passes the total coins of the whole sale, not the coins for that single
            // item.
            for(ItemStack itemSold: soldItems) {
                ExtendedCriteriaTriggers.TRAGER_TRADED_TRIGGER.trigger((ServerPlayerEntity) player, this.traderNPC.func_200600_R(), false, itemSold, coinsGiven);
            }
            this.trader.getTraderData().incrementTradeBoughtFromPlayerCount(coinsGiven);
        }
        // Splits the payment into the largest coins first, e.g. 237 becomes 2 hundreds, 3 tens and
        // 7 ones.
        List<ItemStack> itemsToGive = new ArrayList<>();
        if(coinsGiven / 100 > 0) {
            int hundreds = coinsGiven / 100;
            itemsToGive.add(new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get(), hundreds));
            coinsGiven -= hundreds*100;
        }
        if(coinsGiven / 10 > 0) {
            int tens = coinsGiven / 10;
            itemsToGive.add(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tens));
            coinsGiven -= tens*10;
        }
        if(coinsGiven > 0) {
            itemsToGive.add(new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), coinsGiven));
        }
        // Coin stacks that do not fit in the inventory are dropped at the player's position.
        for (ItemStack stack : itemsToGive) {
            if (!player.field_71071_by.func_70441_a(stack)) {
                level.func_217376_c(new ItemEntity(level, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack));
            }
        }
        player.field_71071_by.func_70296_d();
        ExtendedTraderHelper.playTraderSound(this.traderNPC);
        // Sends the trader's current quantities so the client's arrays match the server after the
        // sale.
        if(!player.field_70170_p.func_201670_d()) {
            ExtendedPacketHandler.sendToClient(new ExtendedSUpdateTradeQuantitiesPacket(this.trader.getTraderData().getSoldQuantities(),this.trader.getTraderData().getBoughtQuantities()), (ServerPlayerEntity) player);
        } else {
            ExtendedLog.error("THIS SHOULD ONLY BE CALLED SERVER SIDE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        }
    }

    /**
     * The given array is stored as it is, without a copy; the same holds for setBoughtQuantities.
     */
    public void setSoldQuantities(int[] soldQuantities) {
        this.soldQuantities = soldQuantities;
    }

    public void setBoughtQuantities(int[] boughtQuantities) {
        this.boughtQuantities = boughtQuantities;
    }
}
