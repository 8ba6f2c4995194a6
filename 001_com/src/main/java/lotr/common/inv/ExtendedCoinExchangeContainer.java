/*
 * Coin exchange screen opened on a trader. One input slot takes a valid coin stack, and two result
 * slots offer it broken into the next smaller coin (left) or combined into the next larger one
 * (right); the player's 27 main slots and 9 hotbar slots follow. The container listens to itself,
 * so slot changes rerun recalculateResultSlots while no exchange is pending. handleExchange
 * commits one side: it leaves the unpaid remainder in the input and clears the other offer, and
 * taking the chosen result resets the flags and rebuilds both offers. writeContainerInitData must
 * write the trader's entity id before the constructor reads it.
 */
package lotr.common.inv;

import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedContainers;
import lotr.common.init.ExtendedItems;
import lotr.common.util.CoinUtils;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ExtendedCoinExchangeContainer extends Container implements IContainerListener {
    
    public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotr.coin_exchange");
    private World level;
    public NPCEntity traderNPC;
    /**
     * Set by handleExchange; while true the input cannot be taken, the listener stops rebuilding
     * offers, and only the side in sideExchanged can be taken.
     */
    public boolean exchanged = false;
    /**
     * 0 for the left slot, 1 for the right; set to -1 when taking a result ends the exchange.
     */
    public int sideExchanged;
    private PlayerEntity player;
    private IInventory coinInputInv = new ExtendedCoinExchangeInventory(this, 1);
    private IInventory exchangeInv = new ExtendedCoinExchangeInventory(this, 2);
    public Slot inputSlot;
    public Slot leftSlot;
    public Slot rightSlot;
    /**
     * Input stack last seen by the slot listener; null makes the next listener call rebuild the
     * offers.
     */
    private ItemStack lastInputSlot = null;
    public final ExtendedTraderEntity trader;

    public ExtendedCoinExchangeContainer(int containerId, PlayerInventory playerInv, PacketBuffer extraData) {
        super(ExtendedContainers.COIN_TRADING.get(), containerId);
        this.player = playerInv.field_70458_d;
        this.level = playerInv.field_70458_d.field_70170_p;
        // Reads the entity id that writeContainerInitData wrote; the entity must be both an
        // NPCEntity and an ExtendedTraderEntity, or one of the two casts throws.
        this.traderNPC = (NPCEntity) this.level.func_73045_a(extraData.func_150792_a());
        this.trader = (ExtendedTraderEntity) traderNPC;


        // Container slot 0: only coins that pass CoinUtils.isValidCoin can go in, and the stack
        // cannot be taken while an exchange is pending.
        this.inputSlot = this.func_75146_a(new Slot(coinInputInv, 0, 80, 46) {

            public boolean func_75214_a(ItemStack entry) {
                return super.func_75214_a(entry) && CoinUtils.isValidCoin(entry);
            }

            public boolean func_82869_a(PlayerEntity playerIn) {

                return !ExtendedCoinExchangeContainer.this.exchanged;

            }

            // Taking from the input rebuilds the offers for whatever is left in it.
            public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack) {
                recalculateResultSlots(stack);
                return stack;
            }
        });
        // Registered as its own listener, so slot updates come back through func_71111_a.
        func_75132_a(this);
        this.leftSlot = this.func_75146_a(new ExtendedCoinResultSlot(this, exchangeInv, 0, 26, 46));
        this.rightSlot = this.func_75146_a(new ExtendedCoinResultSlot(this, exchangeInv, 1, 134, 46));


        int i;
        int j;

        // Player main inventory, indices 9 to 35, as container slots 3 to 29; for i = 1 and j = 2
        // the slot is inventory index 20, drawn at (44, 124).
        for(i = 0; i < 3; ++i)
        {
            for(j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 106 + i * 18));
            }
        }

        // Hotbar, inventory indices 0 to 8, as container slots 30 to 38 in the row at y 164.
        for(i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 164));
        }
    }

    /**
     * Reads the current input stack and writes the same result into each slot and its exchangeInv
     * entry. For example, 25 single coins give an empty left offer and 2 tens on the right; 12
     * tens give 60 singles on the left (120 is over 64, so 60 is used) and 1 hundred on the right.
     */
    public void recalculateResultSlots(ItemStack itemStack) {
        if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_ONE.get()) {
            // Single coins have no smaller coin, so the left offer is cleared.
            this.leftSlot.func_75215_d(ItemStack.field_190927_a);
            this.exchangeInv.func_70299_a(0, ItemStack.field_190927_a);

            this.leftSlot.func_75218_e();
            if (this.inputSlot.func_75211_c().func_190916_E() >= 10) {
                int tenCoins = this.inputSlot.func_75211_c().func_190916_E() / 10;
                this.rightSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));
                this.rightSlot.func_75218_e();
                this.exchangeInv.func_70299_a(1, new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));
            } else {
                this.rightSlot.func_75215_d(ItemStack.field_190927_a);
                this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
                this.rightSlot.func_75218_e();
            }
        } else if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_TEN.get()) {
            int oneCoins = this.inputSlot.func_75211_c().func_190916_E() * 10;
            // A result over 64 is set to 60: up to 6 tens give their exact value, and 7 or more
            // give 60.
            if (oneCoins > 64) {
                oneCoins = 60;
            }
            this.leftSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), oneCoins));
            this.leftSlot.func_75218_e();
            this.exchangeInv.func_70299_a(0, new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), oneCoins));
            if (this.inputSlot.func_75211_c().func_190916_E() >= 10) {
                int hundredCoins = this.inputSlot.func_75211_c().func_190916_E() / 10;
                this.rightSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get(), hundredCoins));
                this.rightSlot.func_75218_e();
                this.exchangeInv.func_70299_a(1, new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get(), hundredCoins));
            } else {
                this.rightSlot.func_75215_d(ItemStack.field_190927_a);
                this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
                this.rightSlot.func_75218_e();
            }
        } else if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_HUNDRED.get()) {
            int tenCoins = this.inputSlot.func_75211_c().func_190916_E() * 10;
            if (tenCoins > 64) {
                tenCoins = 60;
            }
            this.leftSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));
            this.leftSlot.func_75218_e();
            this.exchangeInv.func_70299_a(0, new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));
            // Hundreds have no larger coin here, so the right offer is cleared.
            this.rightSlot.func_75215_d(ItemStack.field_190927_a);
            this.rightSlot.func_75218_e();
            this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
        } else {
            // Any other input leaves the offers as they are unless the input is the empty stack,
            // which clears both.
            if (this.inputSlot.func_75211_c().equals(ItemStack.field_190927_a)) {
                this.exchangeInv.func_70299_a(0, ItemStack.field_190927_a);
                this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
                this.leftSlot.func_75215_d(ItemStack.field_190927_a);
                this.leftSlot.func_75218_e();
                this.rightSlot.func_75215_d(ItemStack.field_190927_a);
                this.rightSlot.func_75218_e();
            }
        }
    }

    /**
     * Commits the offer on side (0 left, 1 right), once per pending exchange. The input keeps the
     * value that was not paid out, counted in its own coin: with input value 25, chosen offer
     * value 20 and unit value 1, 5 coins remain. A difference that is not positive empties the
     * input.
     */
    public void handleExchange(int side) {
        // Check if we haven't already exchanged coins, aka, just got container, and its a valid coin
        if (!exchanged && CoinUtils.isValidCoin(inputSlot.func_75211_c())) {
            exchanged = true;
            sideExchanged = side;
            int difference = CoinUtils.value(inputSlot.func_75211_c()) - CoinUtils.value(exchangeInv.func_70301_a(side));
            int value = CoinUtils.valueOfItem(inputSlot.func_75211_c().func_77973_b());
            if (difference > 0 && value > 0) {
                // Integer division drops any part smaller than one input coin.
                int amount = difference / value;
                inputSlot.func_75215_d(new ItemStack(inputSlot.func_75211_c().func_77973_b(), amount));
                inputSlot.func_75218_e();
            } else {
                inputSlot.func_75215_d(ItemStack.field_190927_a);
                inputSlot.func_75218_e();
            }
            trader.playTradeSound();

            // The offer that was not chosen is cleared, so only the committed side stays takeable.
            if (side == 0) {
                rightSlot.func_75215_d(ItemStack.field_190927_a);
                exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
                rightSlot.func_75218_e();
            } else if (side == 1){
                leftSlot.func_75215_d(ItemStack.field_190927_a);
                exchangeInv.func_70299_a(0, ItemStack.field_190927_a);
                leftSlot.func_75218_e();
            }
        }
    }

    /**
     * Shift-click, handled by hand: the input goes back to the player, a result goes back only
     * when it is the committed side, and a player slot feeds the input.
     */
    public ItemStack func_82846_b(PlayerEntity player, int slotId) {
        Slot slot = field_75151_b.get(slotId);
        ItemStack itemstack = slot.func_75211_c();

        if (slot == inputSlot) {
            // Nothing is cleared unless the player inventory accepts the stack; func_75130_a then
            // reports the player inventory change.
            if (player.field_71071_by.func_70441_a(inputSlot.func_75211_c())) {
                inputSlot.func_75215_d(ItemStack.field_190927_a);
                inputSlot.func_75218_e();
                func_75130_a(player.field_71071_by);
            }

            return ItemStack.field_190927_a;
        } else if (slot == leftSlot) {
            // Only the committed side moves; moving it ends the exchange and rebuilds the offers
            // from the remaining input.
            if (this.exchanged && sideExchanged == 0) {
                if (player.field_71071_by.func_70441_a(leftSlot.func_75211_c())) {
                    leftSlot.func_75215_d(ItemStack.field_190927_a);
                    leftSlot.func_75218_e();
                    func_75130_a(player.field_71071_by);
                    this.exchanged = false;
                    this.sideExchanged = -1;
                    recalculateResultSlots(inputSlot.func_75211_c());
                }
            }
            return ItemStack.field_190927_a;
        } else if (slot == rightSlot) {
            if (this.exchanged && sideExchanged == 1) {
                if (player.field_71071_by.func_70441_a(rightSlot.func_75211_c())) {
                    rightSlot.func_75215_d(ItemStack.field_190927_a);
                    rightSlot.func_75218_e();
                    func_75130_a(player.field_71071_by);
                    this.exchanged = false;
                    this.sideExchanged = -1;
                    recalculateResultSlots(inputSlot.func_75211_c());
                }
            }
            return ItemStack.field_190927_a;
        }

        // invalid coin
        if (!CoinUtils.isValidCoin(itemstack)){
            return ItemStack.field_190927_a;
        }

        // If shift-click item and the input inventory is the same
        else if (itemstack.func_77973_b().equals(inputSlot.func_75211_c().func_77973_b()) && inputSlot.func_75211_c().func_190916_E() <= 64) {
            // Tops the input up to 64 and leaves the rest in the source slot: 50 in the input plus
            // 30 shifted gives 64 and leaves 16.
            int newAmount = inputSlot.func_75211_c().func_190916_E() + itemstack.func_190916_E();

            if (newAmount > 64) {
                itemstack.func_190920_e(newAmount - 64);
                // set the stack in inputSlot to 64
                inputSlot.func_75215_d(new ItemStack(inputSlot.func_75211_c().func_77973_b(), 64));
                // trigger an inventory update
                this.coinInputInv.func_70299_a(0, new ItemStack(inputSlot.func_75211_c().func_77973_b(), 64));
                inputSlot.func_75218_e();
                slot.func_75215_d(itemstack);
                slot.func_75218_e();
                return ItemStack.field_190927_a;
            } else {
                inputSlot.func_75215_d(new ItemStack(inputSlot.func_75211_c().func_77973_b(), newAmount));
                // trigger an inventory update
                this.coinInputInv.func_70299_a(0, new ItemStack(inputSlot.func_75211_c().func_77973_b(), newAmount));
                inputSlot.func_75218_e();
                slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_75218_e();
                return ItemStack.field_190927_a;
            }
        }
        // input slot is empty or holds the same item
        else if (inputSlot.func_75211_c().equals(ItemStack.field_190927_a) || inputSlot.func_75211_c().func_77973_b().equals(itemstack.func_77973_b())) {
            if (inputSlot.func_75211_c().equals(ItemStack.field_190927_a)) {
                // An empty input never matches a coin in the previous test, so it lands here,
                // takes the whole stack, and the source slot is emptied.
                inputSlot.func_75215_d(itemstack);
                // trigger an inventory update
                this.coinInputInv.func_70299_a(0, itemstack);
                inputSlot.func_75218_e();
                slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_75218_e();
                return ItemStack.field_190927_a;
            } else {
                return itemstack;
            }
        }
        return ItemStack.field_190927_a;
    }

    /**
     * The container stays open no matter how far the player is from the trader.
     */
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }

    /**
     * The input, and the chosen result once exchanged, go back to the player. An unexchanged
     * result is only an offer.
     */
    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        this.func_193327_a(player, this.level, this.coinInputInv);
        if (this.exchanged) {
            this.func_193327_a(player, this.level, this.exchangeInv);
        }
    }

    /**
     * Writes the trader's entity id as a varint; the constructor reads it first, so nothing may be
     * written before it.
     */
    public static void writeContainerInitData(PacketBuffer extraData, int entityId) {
        extraData.func_150787_b(entityId);
    }

    @Override
    public ItemStack func_184996_a(int p_184996_1_, int p_184996_2_, ClickType p_184996_3_, PlayerEntity thePlayer) {
        // Recalculate the result slots when items are picked up from the input slot
        boolean s1Equal = false;
        Slot s1 = null;
        // Only ids from zero up to below the player inventory size are looked up, which leaves out
        // clicks outside the window, such as -999.
        if (p_184996_1_ >= 0 && p_184996_1_ < thePlayer.field_71071_by.func_70302_i_()) {
            s1 = field_75151_b.get(p_184996_1_);
            s1Equal = s1 == inputSlot;
        }
        ItemStack result = super.func_184996_a(p_184996_1_, p_184996_2_, p_184996_3_, thePlayer);

        // After a plain pickup from the input, lastInputSlot is cleared so the listener cannot
        // skip the next change, and the offers are rebuilt at once.
        if (s1Equal && p_184996_3_.equals(ClickType.PICKUP)) {
            inputSlot.func_75218_e();
            lastInputSlot = null;
            recalculateResultSlots(inputSlot.func_75211_c());
        }
        return result;
    }

    @Override
    public void func_71111_a(Container p_71111_1_, int p_71111_2_, ItemStack p_71111_3_) {
        // Offers stay frozen while an exchange is pending; otherwise they are rebuilt whenever the
        // input stack differs from the one last seen.
        if(!this.inputSlot.func_75211_c().equals(lastInputSlot) && !this.exchanged) {
            recalculateResultSlots(inputSlot.func_75211_c());
            lastInputSlot = this.inputSlot.func_75211_c();
        }
    }

    /**
     * Property updates and whole-list updates need no work for this container.
     */
    @Override
    public void func_71112_a(Container p_71112_1_, int p_71112_2_, int p_71112_3_) {

    }

    @Override
    public void func_71110_a(Container p_71110_1_, NonNullList<ItemStack> p_71110_2_) {

    }
}
