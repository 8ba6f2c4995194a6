/*
 * Keeps the trade state of a merchant NPC: buy and sell lists rolled at random from a trader
 * profile, counts of units traded, a refresh lock, and a countdown for wandering traders. On the
 * server, tick() first fills unset values from the profile and rolls trades. It then turns enough
 * traded units into a lock that ends in a fresh roll, restocks persistent trades once a cycle, and
 * removes a wandering trader when its time runs out. loadFromNbt and writeToNbt keep this state
 * under a "TraderInfo" tag, and loadFromNbt decides whether the next tick must regenerate it.
 * Changes call markDirty(), so the next tick sends the alignment requirement and lock flag to
 * tracking clients, where readDataPacketFromServer applies them.
 */
package lotr.common.entity.npc.data;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.enums.ExtendedTradeType;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSNpcTraderInfoPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSTradeRefreshPacket;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfile;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfileManager;
import com.github.belnetec.lotrrextended.common.traders.pools.ExtendedTraderPoolItem;
import com.github.belnetec.lotrrextended.common.traders.pools.ItemStackAndPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lotr.common.data.ExtendedLOTRPlayerData;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedIMerchantEntity;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.ExtendedIWanderingTraderEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.util.ExtendedTraderHelper;
import lotr.common.util.TradeUtils;
import lotr.common.util.representation.ExtendedTrade;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Util;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Wraps one NPCEntity; the rolled trade lists start null and are filled by the first server tick
 * or by a load that passes the validity check.
 */
public class ExtendedNpcTraderInfoHolder implements ExtendedNpcDataInterface {
    /**
     * The owning NPC, whose random source, entity id and world drive trade rolls, packets and the
     * server-side check.
     */
    private final NPCEntity thisEntity;
    /**
     * Replaced as whole lists by the first tick and by refreshTrades(); the restock loop only
     * changes quantities inside them.
     */
    private List<ExtendedTrade> itemsBoughtByTrader;
    private List<ExtendedTrade> itemsSoldByTrader;
    /**
     * Cached by getProfile() after the first successful lookup.
     */
    private ExtendedTraderProfile traderProfileHolder;
    // 1659 marks an alignment requirement not yet taken from the profile
    private int tradingAlignmentRequired = 1659;
    /**
     * Once false, the first tick keeps it false; while true, the profile's setting replaces it.
     */
    private boolean shouldRefreshTrades = true;
    /**
     * Threshold of units traded since the last refresh; 0 means it is still to be taken from the
     * profile.
     */
    private int refreshTradesAtValue = 0;
    /**
     * The current counters are cleared on each refresh and drive the refresh trigger; the totals
     * are only added to and are saved.
     */
    private int currentTraderSoldAmount = 0;
    private int totalTraderSoldAmount = 0;
    private int currentTraderBoughtAmount = 0;
    private int totalTraderBoughtAmount = 0;
    /**
     * Number of ticks the lock lasts before trades reroll; 0 means it is still to be taken from
     * the profile.
     */
    private int lockTicksAfterRefresh = 0;
    /**
     * 0 means unlocked; from 1 it counts up once per tick. On the client only 0 or 1 arrive, from
     * the lock flag.
     */
    private int currentTraderLockTicksAmount = 0;
    /**
     * Ticks left before a wandering trader leaves, counted down by tickWanderingTrader.
     */
    private int wanderingTraderAliveTime = 0;
    private boolean isWanderingTrader = false;
    /**
     * Set by markDirty() and cleared by the next server tick after one info packet, so several
     * changes in one tick send a single packet.
     */
    private boolean resendData = false;
    /**
     * False makes the next server tick roll new trades and fill unset values from the profile.
     */
    private boolean loadedData = false;
    /**
     * Ticks since the last restock of persistent trades.
     */
    private int lastTickCooldownReduced = 0;

    public ExtendedNpcTraderInfoHolder(NPCEntity thisEntity) {
        this.thisEntity = thisEntity;
    }

    /**
     * Trades the NPC buys from the player; null for a merchant without fixed tables until trades
     * are rolled.
     */
    public List<ExtendedTrade> getBuys() {
        return this.fixedTableTrader() != null ? this.fixedTableTrader().getBuys() : itemsBoughtByTrader;
    }

    public List<ExtendedTrade> getSells() {
        return this.fixedTableTrader() != null ? this.fixedTableTrader().getSells() : itemsSoldByTrader;
    }

    /**
     * A trader with its own fixed trade tables and no trader profile in data: its trades are the
     * tables' (it restocks them itself), and this holder neither ticks nor saves.
     */
    private ExtendedTraderEntity fixedTableTrader() {
        return this.thisEntity instanceof ExtendedTraderEntity && this.getProfile() == null ? (ExtendedTraderEntity) this.thisEntity : null;
    }

    /**
     * Rolls a list of distinct trades of the given type from the profile's pool, at most nine,
     * each with a randomized price.
     */
    public List<ExtendedTrade> generateTrades(Random rand, ExtendedTradeType type) {
        List<ExtendedTrade> outputTrades = new ArrayList<>();
        // A copy, so removing picked entries leaves the profile's pool intact while keeping each
        // pool item from being picked twice.
        List<ExtendedTraderPoolItem> profileTradePool = new ArrayList<>(this.getProfile().getTraderPool(type));

        // Count is minimum plus 0..additional, capped by pool size and by nine; with minimum 2,
        // additional 3 and a pool of 4, the roll of 2..5 becomes 2..4.
        int tradeCount = Math.min(Math.min(rand.nextInt(
                        this.getProfile().getMaximumAdditionalTrades() + 1) + this.getProfile().getMinimumTrades(),
                profileTradePool.size()), 9);

        List<ExtendedTraderPoolItem> randomElements = new ArrayList<>();

        for (int i = 0; i < tradeCount; i++) {
            ExtendedTraderPoolItem chosen = WeightedRandom.func_76271_a(rand, profileTradePool);
            // A null pick ends the loop early, keeping the trades chosen so far and logging the
            // profile id.
            if (chosen == null) {
                ExtendedLog.warn("Profile: " + this.getProfile().getId() + " is trying to generate null pool items :(");
                break;
            }
            randomElements.add(chosen);
            profileTradePool.remove(chosen);
        }


        randomElements.forEach(entry -> {
            ItemStackAndPrice trade = entry.getStackAndPrice(rand);
            // The modifier lies in [0.75, 1.25); an average cost of 10 gives prices from 7.5 up to
            // just under 12.5.
            float priceModifier = rand.nextFloat() * 0.5f + 0.75f;
            float finalFloatPrice = trade.getAverageCost() * priceModifier;

            // Rounded and floored at 1: the 7.5..12.5 range becomes 8..12, and an average cost of
            // 0.5 still yields a price of 1.
            int nicePrice = Math.max(Math.round(finalFloatPrice), 1);
            outputTrades.add(new ExtendedTrade(trade.getItemStack(), nicePrice, entry.getMaxTransferQuantity(), entry.getMaxTransferQuantity(), entry.shouldTradePersist()));
        });
        return outputTrades;
    }

    /**
     * A found profile is cached; a null result from the manager is not, so later calls look it up
     * again.
     */
    public ExtendedTraderProfile getProfile() {
        if (this.traderProfileHolder != null) {
            return this.traderProfileHolder;
        } else if (this.thisEntity instanceof ExtendedIMerchantEntity) {
            this.traderProfileHolder = ExtendedTraderProfileManager.INSTANCE
                    .get(((ExtendedIMerchantEntity) thisEntity).getTraderProfileId());
            return this.traderProfileHolder;
        } else {
            // The exception is built and caught only so printStackTrace shows the calling path;
            // the method then returns null.
            ExtendedLog.error("ERROR ERROR! TRIED GETTING A TRADER PROFILE FROM A NON TRADER NPC");
            try {
                throw new Exception("Dumping stack trace and returning null!");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Built fresh from the current sell and buy lists on each call.
     */
    public Inventory getDisplayInventory() {
        return TradeUtils.generateDisplayInventory(this.getSells(), this.getBuys());
    }

    /**
     * These arrays are recomputed from the current lists on every call, so they follow restocks
     * and refreshes.
     */
    public int[] getBoughtPrices() {
        return ExtendedTraderHelper.getBoughtPrices(this.getBuys());
    }

    public int[] getBoughtQuantities() {
        return ExtendedTraderHelper.getBoughtQuantity(this.getBuys());
    }

    public int[] getSoldPrices() {
        return ExtendedTraderHelper.getSoldPrices(this.getSells());
    }

    public int[] getSoldQuantities() {
        return ExtendedTraderHelper.getSoldQuantity(this.getSells());
    }

    public int[] getSoldOriginalQuantities() {
        return ExtendedTraderHelper.getSoldOriginalQuantity(this.getSells());
    }

    public int[] getBoughtOriginalQuantities() {
        return ExtendedTraderHelper.getBoughtOriginalQuantity(this.getBuys());
    }

    /**
     * On the server this holds the profile or saved value; on the client, the last value received
     * in a packet.
     */
    public int getTradingAlignmentRequiredDualSided() {
        return tradingAlignmentRequired;
    }

    /**
     * True during the lock countdown on the server, and after a packet with the lock flag on the
     * client.
     */
    public boolean isTradesLocked() {
        return this.currentTraderLockTicksAmount > 0;
    }

    /**
     * Added units count toward the refresh threshold until the next refresh clears the current
     * counter.
     */
    public void incrementTradeSoldToPlayerCount(int amount) {
        this.currentTraderSoldAmount += amount;
        this.totalTraderSoldAmount += amount;
    }

    public void incrementTradeBoughtFromPlayerCount(int amount) {
        this.currentTraderBoughtAmount += amount;
        this.totalTraderBoughtAmount += amount;
    }

    /**
     * Rerolls both lists from the NPC's random source, clears the current counters and tells
     * tracking clients to refresh.
     */
    public void refreshTrades() {
        this.itemsBoughtByTrader = this.generateTrades(this.thisEntity.func_70681_au(), ExtendedTradeType.BUY_FROM_PLAYER);
        this.itemsSoldByTrader = this.generateTrades(this.thisEntity.func_70681_au(), ExtendedTradeType.SELL_TO_PLAYER);
        this.currentTraderSoldAmount = 0;
        this.currentTraderBoughtAmount = 0;
        // A nonzero threshold, such as one loaded from NBT, is kept; only 0 is replaced from the
        // profile.
        this.refreshTradesAtValue = this.refreshTradesAtValue == 0 ? this.getProfile().getRefreshTradesAtValue() : this.refreshTradesAtValue;
        this.markDirty();
        // The refresh packet carries only the entity id; the alignment and lock flag follow next
        // tick through markDirty().
        ExtendedSTradeRefreshPacket packet = new ExtendedSTradeRefreshPacket(this.thisEntity.func_145782_y());
        ExtendedPacketHandler.sendToAllTrackingEntity(packet, this.thisEntity);

    }

    @Override
    public void tick() {
        // All trade logic runs on the server side only; the client just holds values from packets.
        if (!this.thisEntity.field_70170_p.field_72995_K) {
            // Runs on the first server tick after construction or after a load that failed the
            // validity check.
            if (!this.loadedData) {
                this.itemsBoughtByTrader = this.generateTrades(this.thisEntity.func_70681_au(), ExtendedTradeType.BUY_FROM_PLAYER);
                this.itemsSoldByTrader = this.generateTrades(this.thisEntity.func_70681_au(), ExtendedTradeType.SELL_TO_PLAYER);
                // Values already loaded from NBT survive here, since only the sentinel, zero or
                // true defaults are replaced from the profile.
                this.tradingAlignmentRequired = this.tradingAlignmentRequired == 1659 ? this.getProfile().getTradingAlignmentRequired() : this.tradingAlignmentRequired;
                this.shouldRefreshTrades = !this.shouldRefreshTrades ? false : this.getProfile().shouldRefreshTrades();
                this.refreshTradesAtValue = this.refreshTradesAtValue == 0 ? this.getProfile().getRefreshTradesAtValue() : this.refreshTradesAtValue;
                this.lockTicksAfterRefresh = this.lockTicksAfterRefresh == 0 ? this.getProfile().getLockTicksAfterRefresh() : this.lockTicksAfterRefresh;
                // Current counters and lock restart while the saved totals are kept.
                this.currentTraderSoldAmount = 0;
                this.currentTraderBoughtAmount = 0;
                this.currentTraderLockTicksAmount = 0;
                this.loadedData = true;
                this.markDirty();

            }
            // With a threshold of 20, the lock starts on the tick where current sold plus bought
            // reaches 21; the zero-lock check keeps an active lock from restarting.
            if (shouldRefreshTrades && currentTraderSoldAmount + currentTraderBoughtAmount > refreshTradesAtValue && currentTraderLockTicksAmount == 0) {
                this.currentTraderLockTicksAmount = 1;
                this.markDirty();
            }
            // The lock starting at 1 is already raised to 2 on its first tick; with 100 lock
            // ticks, trades reroll 99 ticks after the trigger, and with 1 or less they reroll on
            // the same tick.
            if (this.currentTraderLockTicksAmount > 0) {
                if (this.currentTraderLockTicksAmount >= this.lockTicksAfterRefresh) {
                    this.currentTraderLockTicksAmount = 0;
                    this.refreshTrades();
                } else {
                    this.currentTraderLockTicksAmount++;
                }

            }
            // Once a minute, persistent trades regain one unit of quantity
            if (lastTickCooldownReduced >= 20 * 60) {
                for (ExtendedTrade trade : this.getSells()) {
                    if (trade.shouldTradePersist()) {
                        if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
                            trade.incrementQuantityLeft();
                        }
                    }
                }
                for (ExtendedTrade trade : this.getBuys()) {
                    if (trade.shouldTradePersist()) {
                        if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
                            trade.incrementQuantityLeft();
                        }
                    }

                }
                lastTickCooldownReduced = 0;
                this.markDirty();
            } else {
                lastTickCooldownReduced++;
            }
            // Sending here, after all changes for this tick, gives trackers the final state in one
            // packet.
            if (this.resendData) {
                this.sendDataToAllBeings();
                this.resendData = false;
            }
            this.tickWanderingTrader(thisEntity);
        }
    }

    @Override
    public void markDirty() {
        this.resendData = true;
    }

    @Override
    public void loadFromNbt(CompoundNBT nbt) {
        // Without a "TraderInfo" tag the holder stays unloaded and the next tick rolls fresh
        // trades.
        if (nbt.func_74764_b("TraderInfo")) {
            CompoundNBT holder = nbt.func_74775_l("TraderInfo");
            this.loadedData = holder.func_74767_n("HasLoaded");
            List<ExtendedTrade> buys = TradeUtils.loadAllTrades(ExtendedTradeType.BUY_FROM_PLAYER, holder);
            List<ExtendedTrade> sells = TradeUtils.loadAllTrades(ExtendedTradeType.SELL_TO_PLAYER, holder);
            // A missing key yields the 1659 sentinel, which fails the validity check below and
            // forces a regeneration.
            this.tradingAlignmentRequired = holder.func_74764_b("TradingAlignmentRequired") ? holder.func_74762_e("TradingAlignmentRequired") : 1659;
            this.shouldRefreshTrades = holder.func_74764_b("ShouldLockTrades") ? holder.func_74767_n("ShouldLockTrades") : true;
            // Missing integer keys read back as 0, which also fails the validity check for these
            // two values.
            this.refreshTradesAtValue = holder.func_74762_e("LockTradeAtValue");
            this.lockTicksAfterRefresh = holder.func_74762_e("LockValueDecayTicks");
            this.currentTraderSoldAmount = holder.func_74762_e("CurrentTraderSoldAmount");
            this.currentTraderBoughtAmount = holder.func_74762_e("CurrentTraderBoughtAmount");
            this.totalTraderSoldAmount = holder.func_74762_e("TotalTraderSoldAmount");
            this.totalTraderBoughtAmount = holder.func_74762_e("TotalTraderBoughtAmount");
            this.wanderingTraderAliveTime = holder.func_74762_e("WanderingTraderTimeLeft");
            this.isWanderingTrader = holder.func_74767_n("IsWanderingTrader");
            // A saved countdown without the wandering flag is repaired: kept and flagged if the
            // profile usually wanders, cleared otherwise.
            if (!this.isWanderingTrader && this.wanderingTraderAliveTime > 0) {
                if (this.getProfile().isTypicallyWandering()) {
                    ExtendedLog.warn("Fixed an non-ticking wandering trader: " + this.getProfile().getId().toString());
                    this.isWanderingTrader = true;
                } else {
                    this.wanderingTraderAliveTime = 0;
                }
            }
            this.currentTraderLockTicksAmount = holder.func_74762_e("CurrentTraderLockTicksAmount");

            // Saved trades are used only if both lists are non-empty, both timing values are
            // nonzero and the alignment is set; the value read from "HasLoaded" is overwritten
            // either way.
            if (!buys.isEmpty() && !sells.isEmpty() && this.refreshTradesAtValue != 0 && this.lockTicksAfterRefresh != 0 && this.tradingAlignmentRequired != 1659) {
                this.itemsBoughtByTrader = buys;
                this.itemsSoldByTrader = sells;
                this.loadedData = true;
            } else {
                ExtendedLog.info("Generating new trader for for invalid nbt: " + this.getProfile().getId().toString());
                ExtendedLog.info(holder.func_150285_a_());
                // The next tick regenerates trades but keeps the threshold, lock length and
                // alignment already read here when they are set.
                this.loadedData = false;
            }
        } else {
            this.loadedData = false;
        }
        // Top-level wandering keys, when present, override the values read from the TraderInfo
        // tag.
        // Old saves wrote them in lower camel case ("isWanderingTrader", "wanderingTraderTimeLeft").
        if (nbt.func_74764_b("isWanderingTrader") || nbt.func_74764_b("IsWanderingTrader")) {
            // When both spellings are present, the lower camel case keys win.
            boolean old = nbt.func_74764_b("isWanderingTrader");
            this.isWanderingTrader = nbt.func_74767_n(old ? "isWanderingTrader" : "IsWanderingTrader");
            this.wanderingTraderAliveTime = nbt.func_74762_e(old ? "wanderingTraderTimeLeft" : "WanderingTraderTimeLeft");
        }
    }

    @Override
    public void writeToNbt(CompoundNBT nbt) {
        // A NullPointerException anywhere while building is swallowed, leaving the passed tag
        // without "TraderInfo", so the next load regenerates trades.
        try {
            CompoundNBT holder = new CompoundNBT();
            holder.func_74757_a("HasLoaded", this.loadedData);
            holder.func_74768_a("TradingAlignmentRequired", this.tradingAlignmentRequired);
            holder.func_74757_a("ShouldLockTrades", this.shouldRefreshTrades);
            holder.func_74768_a("LockTradeAtValue", this.refreshTradesAtValue);
            holder.func_74768_a("LockValueDecayTicks", this.lockTicksAfterRefresh);
            holder.func_74768_a("CurrentTraderSoldAmount", this.currentTraderSoldAmount);
            holder.func_74768_a("CurrentTraderBoughtAmount", this.currentTraderBoughtAmount);
            holder.func_74768_a("TotalTraderSoldAmount", this.totalTraderSoldAmount);
            holder.func_74768_a("TotalTraderBoughtAmount", this.totalTraderBoughtAmount);
            holder.func_74768_a("WanderingTraderTimeLeft", this.wanderingTraderAliveTime);
            holder.func_74757_a("IsWanderingTrader", this.isWanderingTrader);
            holder.func_74768_a("CurrentTraderLockTicksAmount", this.currentTraderLockTicksAmount);

            // Trades are stored with the same type keys that loadFromNbt reads back.
            TradeUtils.saveAllTrades(ExtendedTradeType.BUY_FROM_PLAYER, this.getBuys(), holder);
            TradeUtils.saveAllTrades(ExtendedTradeType.SELL_TO_PLAYER, this.getSells(), holder);
            // Attached last, so a partly built holder is never written.
            nbt.func_218657_a("TraderInfo", holder);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public boolean shouldLoad() {
        // Loading is gated on exactly the same condition as ticking.
        return this.shouldTick();
    }

    @Override
    public boolean shouldTick() {
        // Only merchant NPCs whose trader profile is in the data load or tick trader data.
        return this.thisEntity instanceof ExtendedIMerchantEntity && this.getProfile() != null;
    }

    @Override
    public PacketBuffer createDataPacketToClient(PacketBuffer buf) {
        // Entity id, alignment and lock flag are written in the order readDataPacketFromServer
        // reads them; changing one side means changing both.
        buf.func_150787_b(this.thisEntity.func_145782_y());
        buf.func_150787_b(this.tradingAlignmentRequired);
        buf.writeBoolean(this.isTradesLocked());
        return buf;
    }

    @Override
    public void sendDataToPlayer(ServerPlayerEntity player) {
        // The packet is built from this holder, and the data it carries is supplied by
        // createDataPacketToClient.
        ExtendedSNpcTraderInfoPacket packet = new ExtendedSNpcTraderInfoPacket(this);
        ExtendedPacketHandler.sendToClient(packet, player);
    }

    @Override
    public void sendDataToAllBeings() {
        ExtendedSNpcTraderInfoPacket packet = new ExtendedSNpcTraderInfoPacket(this);
        ExtendedPacketHandler.sendToAllTrackingEntity(packet, this.thisEntity);
    }

    /**
     * Client-side reader: finds the NPC by id in the given world and does nothing if it is
     * missing, not an NPC or without trader info.
     */
    public static void readDataPacketFromServer(PacketBuffer buf, World world) {
        int entityId = buf.func_150792_a();
        Entity entity = world.func_73045_a(entityId);
        if (entity instanceof NPCEntity) {
            NPCEntity npc = (NPCEntity) entity;
            ExtendedNpcTraderInfoHolder traderInfo = ((ExtendedINPCEntity) npc).getTraderInfo();
            if (traderInfo != null) {
                traderInfo.tradingAlignmentRequired = buf.func_150792_a();
                // Only the flag was sent, so the countdown becomes 1 or 0, enough for
                // isTradesLocked on the client.
                traderInfo.currentTraderLockTicksAmount =  buf.readBoolean() ? 1 : 0;
            }
        }
    }

    // A trader with its own wandering state (ExtendedTraderEntity) keeps it: these pass to it.
    public boolean isTraderCurrentlyWandering() {
        return thisEntity instanceof ExtendedTraderEntity ? ((ExtendedTraderEntity) thisEntity).isWanderingTrader() : isWanderingTrader;
    }

    /**
     * An ExtendedTraderEntity keeps its own flag, so the field here is set only for other NPCs;
     * countdown setting below works the same way.
     */
    public void setWanderingTrader(boolean isWanderingTrader) {
        if (thisEntity instanceof ExtendedTraderEntity) {
            ((ExtendedTraderEntity) thisEntity).setWanderingTrader(isWanderingTrader);
        } else {
            this.isWanderingTrader = isWanderingTrader;
        }
    }

    public void setWanderingTraderAliveTime(int wanderingTraderAliveTime) {
        if (thisEntity instanceof ExtendedTraderEntity) {
            ((ExtendedTraderEntity) thisEntity).setWanderingTraderTicksLeft(wanderingTraderAliveTime);
        } else {
            this.wanderingTraderAliveTime = wanderingTraderAliveTime;
        }
    }

    private void tickWanderingTrader(NPCEntity npc) {
        // A trader with its own wandering state (ExtendedTraderEntity) leaves by that instead.
        if (this.isTraderCurrentlyWandering() && npc instanceof ExtendedIWanderingTraderEntity && !(npc instanceof ExtendedTraderEntity)) {
            // Leaves once the countdown is below 1, one tick after it has reached 0.
            if (this.wanderingTraderAliveTime < 1) {
                Style npcNameStyle = Style.field_240709_b_.func_240718_a_(
                        Color.func_240743_a_(((ExtendedIWanderingTraderEntity) npc).getFactionColor()));
                // Every player in the world gets the leaving message; players with high-contrast
                // messages see the name in the faction color, others in yellow.
                for (PlayerEntity player : npc.field_70170_p.func_217369_A()) {
                    if (((ExtendedLOTRPlayerData) LOTRLevelData.serverInstance().getData(player))
                            .getExtendedMiscData().doHighContrastMessages()) {
                        player.func_145747_a(
                                new TranslationTextComponent("chat.wandering_trader.left_the_area",
                                        npc.func_200200_C_().func_230532_e_().func_240703_c_(npcNameStyle)),
                                Util.field_240973_b_);
                    } else {
                        player.func_145747_a(
                                new TranslationTextComponent("chat.wandering_trader.left_the_area",
                                        npc.func_200200_C_().func_230532_e_().func_240699_a_(TextFormatting.YELLOW)),
                                Util.field_240973_b_);
                    }
                }
                // The trader is removed first; its escorts are then looked up by the UUIDs it
                // stored.
                npc.func_70106_y();
                // Remove the escorts that came with this trader
                if (((ExtendedIWanderingTraderEntity) npc).getEscortUUIDs() != null
                        && !((ExtendedIWanderingTraderEntity) npc).getEscortUUIDs().isEmpty()) {
                    // A one-block box at the trader grown by 256 on every side, 513 blocks across;
                    // only NPCs in it whose UUID is listed as an escort are removed.
                    AxisAlignedBB initial = new AxisAlignedBB(npc.func_226277_ct_(), npc.func_226278_cu_(),
                            npc.func_226281_cx_(), npc.func_226277_ct_() + 1.0D, npc.func_226278_cu_() + 1.0D,
                            npc.func_226281_cx_() + 1.0D);
                    List<NPCEntity> potentialEscorts = npc.field_70170_p.func_217357_a(NPCEntity.class,
                            initial.func_186662_g(256D));
                    for (NPCEntity entity : potentialEscorts) {
                        if (((ExtendedIWanderingTraderEntity) npc).getEscortUUIDs().contains(entity.func_110124_au())) {
                            entity.func_70106_y();
                        }
                    }
                }
            } else {
                // The countdown drops before the check, so the warning fires once, when exactly
                // 2400 ticks remain, and the trader leaves 2401 ticks later.
                this.wanderingTraderAliveTime--;

                // Warn nearby players two minutes before the trader leaves
                if (this.wanderingTraderAliveTime == 20 * 120) {

                    AxisAlignedBB initial = new AxisAlignedBB(npc.func_226277_ct_(), npc.func_226278_cu_(),
                            npc.func_226281_cx_(), npc.func_226277_ct_() + 1.0D, npc.func_226278_cu_() + 1.0D,
                            npc.func_226281_cx_() + 1.0D);
                    // Only players within the one-block box grown by 80 on each side, 161 blocks
                    // across, get the warning.
                    List<PlayerEntity> playersInRange = npc.field_70170_p.func_217357_a(PlayerEntity.class,
                            initial.func_186662_g(80D));
                    Style npcNameStyle = Style.field_240709_b_.func_240718_a_(
                            Color.func_240743_a_(((ExtendedIWanderingTraderEntity) npc).getFactionColor()));
                    for (PlayerEntity player : playersInRange) {
                        if (((ExtendedLOTRPlayerData) LOTRLevelData.serverInstance().getData(player))
                                .getExtendedMiscData().doHighContrastMessages()) {
                            player.func_145747_a(
                                    new TranslationTextComponent(((ExtendedIWanderingTraderEntity) npc).getDepartureLine(),
                                            npc.func_200200_C_().func_230532_e_().func_240703_c_(npcNameStyle),
                                            player.func_200200_C_()),
                                    Util.field_240973_b_);
                        } else {
                            player.func_145747_a(
                                    new TranslationTextComponent(((ExtendedIWanderingTraderEntity) npc).getDepartureLine(),
                                            npc.func_200200_C_().func_230532_e_()
                                                    .func_240699_a_(TextFormatting.YELLOW),
                                            player.func_200200_C_()),
                                    Util.field_240973_b_);
                        }
                    }
                }
            }
        }
    }
}
