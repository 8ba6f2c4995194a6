/*
 * Defines a Bree-land farmer NPC that buys and sells farm goods, keeping its own bought and sold
 * trade lists and synced state for the trading player and wandering-trader status. Interaction,
 * menus, saving of wandering data and per-tick trader upkeep are handed to ExtendedTraderHelper
 * and ExtendedInteractableHelper, with this entity passed in as the trader. Each server tick drops
 * a trading player who has left the server, checking about every five seconds. It also adds one
 * unit back to every depleted trade about once a minute. Trades and escorts go to NBT on save and
 * are restored on load, replacing the lists built in the constructor.
 */
package lotr.common.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.entity.npc.ai.goal.ExtendedTraderFriendlyNPCConversationGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderTalkToCurrentGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderWaterAvoidingRandomWalkingGoal;
import lotr.common.entity.npc.ai.goal.WatchSunriseSunsetGoal;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;
import lotr.common.util.ExtendedInteractableHelper;
import lotr.common.util.ExtendedTraderHelper;
import lotr.common.util.TradeUtils;
import lotr.common.util.representation.ExtendedTrade;
import lotr.common.util.representation.ExtendedTradeEntries;
import lotr.common.util.representation.ExtendedTradeEntry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * Entity state here is either synced through the data manager (trading player, wandering flag,
 * ticks left) or held in plain fields (trade lists, escorts, tick counters).
 */
public class ExtendedBreelandFarmerEntity extends BreeManEntity implements ExtendedTraderEntity {

    /**
     * Counts ticks since the last restock; it is not written to NBT, so it starts again at 0 after
     * each load.
     */
    int lastTickCooldownReduced = 0;
    /**
     * Counts ticks since the trading player was last checked for being online; also not saved.
     */
    int lastTickVerifiedPlayerTradingWithIsOnline = 0;

    //Setting up for traderclass
    private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH =
        EntityDataManager.func_187226_a(
            ExtendedBreelandFarmerEntity.class,
            DataSerializers.field_187203_m
        );

    /**
     * The wandering flag and its remaining ticks are synced parameters, so both are given defaults
     * in func_70088_a before any read or write.
     */
    private static final DataParameter<Boolean> IS_WANDERING_TRADER =
        EntityDataManager.func_187226_a(ExtendedBreelandFarmerEntity.class, DataSerializers.field_187198_h);

    private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT =
        EntityDataManager.func_187226_a(ExtendedBreelandFarmerEntity.class, DataSerializers.field_187192_b);

    /**
     * Escort UUIDs are saved and loaded through ExtendedTraderHelper; addEscort appends without
     * checking for duplicates.
     */
    private List<UUID> escorts = new ArrayList<>();

    //Farming goods this trader buys
    public static final ExtendedTradeEntries BREE_FARMER_BOUGHT = new ExtendedTradeEntries(
        ExtendedTradeEntries.TradeType.BOUGHT,
        new ExtendedTradeEntry(new ItemStack(Items.field_196106_bc, 6), 1, 1),
        new ExtendedTradeEntry(new ItemStack((IItemProvider) LOTRItems.BRONZE_HOE.get()), 5, 8, 16),
        new ExtendedTradeEntry(new ItemStack(Items.field_151133_ar), 2, 4, 16),
        new ExtendedTradeEntry(new ItemStack(Items.field_151019_K), 2, 4),
        new ExtendedTradeEntry(new ItemStack(Items.field_151018_J), 1, 1, 32),
        new ExtendedTradeEntry(new ItemStack(Items.field_151131_as), 3, 5, 16)
    );

    /**
     * Shared static templates: every farmer builds its own trade lists from these in the
     * constructor, so a change here affects only farmers created afterwards.
     */
    public static final ExtendedTradeEntries BREE_FARMER_SOLD = new ExtendedTradeEntries(
        ExtendedTradeEntries.TradeType.SOLD,
        new ExtendedTradeEntry(new ItemStack(Items.field_151172_bF), 2, 4, 50),
        new ExtendedTradeEntry(new ItemStack(Items.field_221807_eN), 9, 15, 64),
        new ExtendedTradeEntry(new ItemStack(Items.field_151058_ca), 6, 10, 8),
        new ExtendedTradeEntry(new ItemStack((IItemProvider) LOTRItems.LETTUCE.get()), 2, 4, 64),
        new ExtendedTradeEntry(new ItemStack(Items.field_151117_aB), 6, 10, 10),
        new ExtendedTradeEntry(new ItemStack((IItemProvider) LOTRItems.PIPEWEED_LEAF.get()), 3, 5, 64),
        new ExtendedTradeEntry(new ItemStack((IItemProvider) LOTRItems.PIPEWEED_SEEDS.get()), 2, 4, 64),
        new ExtendedTradeEntry(new ItemStack(Items.field_151174_bG), 2, 3, 64),
        new ExtendedTradeEntry(new ItemStack(Items.field_151014_N), 1, 1, 128),
        new ExtendedTradeEntry(new ItemStack(Items.field_151015_O), 2, 3, 64),
        new ExtendedTradeEntry(new ItemStack(Items.field_151034_e), 2, 3, 33),
        new ExtendedTradeEntry(new ItemStack((IItemProvider) LOTRItems.GREEN_APPLE.get()), 2, 3, 32),
        new ExtendedTradeEntry(new ItemStack(Items.field_221603_aE), 2, 3, 128),
        new ExtendedTradeEntry(new ItemStack((IItemProvider) ExtendedItems.BRANDING_IRON.get()), 20, 30, 8)
    );

    /**
     * Mutable lists whose order is the order used by every price and quantity array below;
     * setSells and setBuys replace them outright.
     */
    private ArrayList<ExtendedTrade> itemsSoldByTrader;
    private ArrayList<ExtendedTrade> itemsBoughtByTrader;

    /**
     * Equipment set here matches what func_213386_a sets on spawn, so a farmer made either way
     * holds the same tool and hat.
     */
    public ExtendedBreelandFarmerEntity(EntityType<? extends BreeManEntity> type, World world) {
        super(type, world);

        func_110163_bv();
        itemsBoughtByTrader = BREE_FARMER_BOUGHT.generateTrades();
        itemsSoldByTrader = BREE_FARMER_SOLD.generateTrades();
        func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151019_K.getItem(), 1));
        func_184201_a(EquipmentSlotType.HEAD, new ItemStack((IItemProvider) ExtendedItems.LEATHER_HAT.get(), 1));
    }

    @Override
    protected void addNPCAI () {
        ((GroundPathNavigator)func_70661_as()).func_179688_b(true);
        func_70661_as().func_212239_d(true);
        // Fire-danger nodes get a path cost of 16, and the -1 for fire-damage nodes makes those
        // nodes unusable for pathing.
        this.func_184644_a(PathNodeType.DANGER_FIRE, 16.0F);
        this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);
        // Attack goals are set up, and targeting added, before addAttackGoal registers the attack
        // at priority 2.
        initialiseAttackGoals(getAttackGoalsHolder());
        addNPCTargetingAI();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.addAttackGoal(2);
        this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(5, new ExtendedTraderTalkToCurrentGoal(this, this));
        this.field_70714_bg.func_75776_a(6, new ExtendedTraderFriendlyNPCConversationGoal(this, this,  0.0005F));
        this.field_70714_bg.func_75776_a(7, new WatchSunriseSunsetGoal(this, 0.005F));
        this.field_70714_bg.func_75776_a(8, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.0D));
        this.addConsumingGoals(9);
        // A lower number wins in the goal selector, so swimming (0) and attacking (2) run ahead of
        // talking, wandering and looking; both LookAtGoals share priority 10.
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.02F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.02F));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));
        this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
    }

    /**
     * Defaults are registered after super: no trading player, not wandering, and 1000 ticks left.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        func_184212_Q().func_187214_a(PLAYER_TRADING_WITH, Optional.empty());

        func_184212_Q().func_187214_a(IS_WANDERING_TRADER, false);
        func_184212_Q().func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
    }

    /**
     * Trades are written first, then wandering flag, time left and escorts via
     * ExtendedTraderHelper.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        saveAllTrades(compound);
        ExtendedTraderHelper.saveWanderingTraderData(this, escorts, compound);
    }

    /**
     * Loaded trades replace the lists the constructor generated, so stock levels carry over
     * between saves.
     */
    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        loadAllTrades(compound);
        // The stored wandering values overwrite the defaults set in func_70088_a.
        int ticksLeft = compound.func_74762_e("wanderingTraderTimeLeft");
        func_184212_Q().func_187227_b(WANDERING_TRADER_TIME_LEFT, ticksLeft);
        boolean isWanderingTrader = compound.func_74767_n("isWanderingTrader");
        func_184212_Q().func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
        escorts = ExtendedTraderHelper.loadEscortUUIDs(compound);
    }

    /**
     * Optional.of throws on a null UUID, so callers must pass a real player id.
     */
    @Override
    public void updatePlayerInteractingWith(UUID uuid) {
        func_184212_Q().func_187227_b(
            PLAYER_TRADING_WITH,
            Optional.of(uuid)
        );
    }

    @Override
    public Optional<UUID> getPlayerInteractingWith() {
        return func_184212_Q().func_187225_a(PLAYER_TRADING_WITH);
    }

    /**
     * Trading is allowed only if isFriendlyAndAlignedWithLevel passes with a required alignment of
     * 0.
     */
    @Override
    public boolean canTradeWith(PlayerEntity player) {
        return isFriendlyAndAlignedWithLevel(player, this, 0.0F);
    }

    /**
     * Reuses the hobbit attribute set rather than defining farmer-specific values.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return HobbitEntity.regAttrs();
    }

    /**
     * All right-click handling, including which menu opens, is left to
     * ExtendedTraderHelper.mobInteract.
     */
    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ExtendedTraderHelper.mobInteract(this, this, player, hand);
    }

    @Override
    public void playTradeSound() {
        ExtendedTraderHelper.playTraderSound(field_70170_p, func_226268_ag_());
    }

    @Override
    public boolean isInteractingWithPlayer() {
        return ExtendedInteractableHelper.isInteractingWithPlayer(getPlayerInteractingWith());
    }

    @Override
    public void removePlayerFromInteracting(PlayerEntity player) {
        ExtendedInteractableHelper.removePlayerFromInteracting(player, this.func_184212_Q(), PLAYER_TRADING_WITH);
    }

    @Override
    public boolean isWanderingTrader() {
        return func_184212_Q().func_187225_a(IS_WANDERING_TRADER);
    }

    @Override
    public void setWanderingTrader(boolean wanderingTrader) {
        func_184212_Q().func_187227_b(IS_WANDERING_TRADER, wanderingTrader);
    }

    @Override
    public int getWanderingTraderTicksLeft() {
        return func_184212_Q().func_187225_a(WANDERING_TRADER_TIME_LEFT);
    }

    @Override
    public void setWanderingTraderTicksLeft(int ticks) {
        func_184212_Q().func_187227_b(WANDERING_TRADER_TIME_LEFT, ticks);
    }

    @Override
    public TranslationTextComponent getDepartureLine(PlayerEntity player) {
        return null;
    }

    @Override
    public void openCoinExchange(PlayerEntity player) {
        ExtendedTraderHelper.openCoinExchange(this, player, this);
    }

    @Override
    public void openTradeMenu (PlayerEntity player) { ExtendedTraderHelper.openTradeMenu(this, player, this); }

    @Override
    public String getTraderName() {
        return ExtendedTraderHelper.getTraderName(this.func_145748_c_());
    }

    /**
     * A fresh display inventory is built from the current lists on every call, so it always
     * reflects present stock.
     */
    @Override
    public Inventory getDisplayInventory() {
        return TradeUtils.generateDisplayInventory(itemsSoldByTrader, itemsBoughtByTrader);
    }

    @Override
    public List<ExtendedTrade> getBuys() {
        return itemsBoughtByTrader;
    }

    /**
     * Each array from these getters lines up index by index with getBuys or getSells.
     */
    @Override
    public int[] getBoughtPrices() {
        return ExtendedTraderHelper.getBoughtPrices(itemsBoughtByTrader);
    }

    @Override
    public int[] getBoughtQuantities() {
        return ExtendedTraderHelper.getBoughtQuantity(itemsBoughtByTrader);
    }

    @Override
    public int[] getSoldPrices() {
        return ExtendedTraderHelper.getSoldPrices(itemsSoldByTrader);
    }

    @Override
    public int[] getSoldQuantities() {
        return ExtendedTraderHelper.getSoldQuantity(itemsSoldByTrader);
    }

    @Override
    public int[] getSoldOriginalQuantities() {
        return ExtendedTraderHelper.getSoldOriginalQuantity(itemsSoldByTrader);
    }

    @Override
    public int[] getBoughtOriginalQuantities() {
        return ExtendedTraderHelper.getBoughtOriginalQuantity(itemsBoughtByTrader);
    }

    @Override
    public List<ExtendedTrade> getSells() {
        return itemsSoldByTrader;
    }

    /**
     * Super runs first, then the pickaxe idle item, hat and main-hand item are set, overriding any
     * equipment super chose.
     */
    @Override
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
                                           ILivingEntityData spawnData, CompoundNBT dataTag) {

        spawnData = super.func_213386_a(world,difficulty,reason,spawnData, dataTag);
        this.npcItemsInv.setIdleItem(new ItemStack(Items.field_151019_K.getItem()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack((IItemProvider) ExtendedItems.LEATHER_HAT.get()));
        this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151019_K.getItem(), 1));

        return spawnData;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // When the world's field_72995_K flag is set the tick ends here, so the checks, restock
        // and tickTrader below run only when it is false.
        if(field_70170_p.field_72995_K) {
            return;
        }

        // 5 seconds
        if(lastTickVerifiedPlayerTradingWithIsOnline >= 5 * 20) {
            // if 'playerTradingWith' is present
            if(
                func_184212_Q().func_187225_a(PLAYER_TRADING_WITH).isPresent()
            )
            {
                // get who is currently trading with
                UUID lastPlayer = func_184212_Q().func_187225_a(PLAYER_TRADING_WITH).get();
                // is this player connected to the server
                if(
                    field_70170_p.func_217371_b(lastPlayer) == null) {
                    // if the player who was trading with is not online, make them not trading
                    func_184212_Q().func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
                }
            }

            // reset the counter
            lastTickVerifiedPlayerTradingWithIsOnline = 0;
        } else {
            // count up until we hit 5 seconds
            lastTickVerifiedPlayerTradingWithIsOnline++;
        }

        // restock one of each trade every 60s
        if(lastTickCooldownReduced >= 60 * 20) {
            // The counter climbs from 0 to 1200 and fires on the next tick, so restock happens
            // once every 1201 ticks; for example a trade with 3 of 5 left reaches 4 after one
            // cycle and 5 after two, then stops rising.
            for (ExtendedTrade extendedTradeEntrySold : itemsSoldByTrader) {
                if(extendedTradeEntrySold.getQuantityLeft() < extendedTradeEntrySold.getOriginalQuantity()) {
                    extendedTradeEntrySold.setQuantityLeft(extendedTradeEntrySold.getQuantityLeft() + 1);
                }
            }
            // Bought trades refill the same way as sold ones, one unit per cycle up to their
            // original quantity.
            for (ExtendedTrade extendedTradeEntryBoughtinal : itemsBoughtByTrader) {
                if(extendedTradeEntryBoughtinal.getQuantityLeft() < extendedTradeEntryBoughtinal.getOriginalQuantity()) {
                    extendedTradeEntryBoughtinal.setQuantityLeft(extendedTradeEntryBoughtinal.getQuantityLeft() + 1);
                }
            }
            // Reset only after both lists are refilled, so every trade gains at most one unit per
            // cycle.
            lastTickCooldownReduced = 0;
        } else {
            lastTickCooldownReduced++;
        }


        // Runs on every server tick after the local checks, whatever the counters show.
        ExtendedTraderHelper.tickTrader(this,this);
    }

    /**
     * Returns the live list, so changes by a caller alter what is saved.
     */
    @Override
    public List<UUID> getEscortUUIDs() {
        return escorts;
    }

    @Override
    public void addEscort(UUID uuid) {
        escorts.add(uuid);
    }

    @Override
    public NPCEntity createEscort() {
        return null;
    }

    @Override
    public void setBuys(ArrayList<ExtendedTrade> buys) {
        this.itemsBoughtByTrader = buys;
    }

    @Override
    public void setSells(ArrayList<ExtendedTrade> sells) {
        this.itemsSoldByTrader = sells;
    }
}
