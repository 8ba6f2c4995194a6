/*
 * Defines a hobbit bartender NPC that trades: it sells a fixed set of food, drink and hobbit
 * goods, and it buys raw foods and materials. Trade offers are generated in the constructor from
 * the two static entry tables, restocked slowly on the server tick, and saved and loaded with the
 * entity. The player currently trading, the wandering-trader flag and that flag's time left are
 * held in synced entity data, so client and server see the same values. Interaction, menus,
 * sounds, pricing arrays and wandering behaviour are handed to ExtendedTraderHelper and
 * ExtendedInteractableHelper, with this entity passed in as both the mob and the trader.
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
import lotr.common.item.VesselDrinkItem;
import lotr.common.util.DrinkUtils;
import lotr.common.util.ExtendedInteractableHelper;
import lotr.common.util.ExtendedTraderHelper;
import lotr.common.util.TradeUtils;
import lotr.common.util.representation.ExtendedMultitradeEntry;
import lotr.common.util.representation.ExtendedTrade;
import lotr.common.util.representation.ExtendedTradeEntries;
import lotr.common.util.representation.ExtendedTradeEntry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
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
import net.minecraft.world.World;

public class ExtendedHobbitBartenderEntity extends HobbitEntity implements ExtendedTraderEntity {

    /**
     * Counts server ticks since the last restock pass in the tick method; it is reset to 0 when it
     * reaches 1200, so a pass runs once every 1201 ticks.
     */
    int lastTickCooldownReduced = 0;
    /**
     * Counts server ticks since the trading player was last checked for presence; it is reset at
     * 100, so the check runs once every 101 ticks.
     */
    int lastTickVerifiedPlayerTradingWithIsOnline = 0;

    /**
     * Synced UUID of the player in a trade session, or empty when nobody is trading; read and
     * written by the interaction helpers and cleared by the tick check.
     */
    private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedHobbitBartenderEntity.class, DataSerializers.field_187203_m);
    private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedHobbitBartenderEntity.class, DataSerializers.field_187198_h);

    /**
     * Defaults to 1000 when the entity data is defined, but a loaded save replaces it with
     * whatever the tag holds.
     */
    private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedHobbitBartenderEntity.class, DataSerializers.field_187192_b);
    /**
     * Escort UUIDs kept for the wandering-trader helper; they are saved and reloaded with the
     * entity, and the getter returns this live list rather than a copy.
     */
    private List<UUID> escorts = new ArrayList<>();

    @Override
    public void updatePlayerInteractingWith(UUID uuid) {
        // Overwrites any earlier trading player, so only one player is recorded at a time.
        this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.of(uuid));
    }

    @Override
    public Optional<UUID> getPlayerInteractingWith() {
        return this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH);
    }

    public ExtendedHobbitBartenderEntity(EntityType<? extends HobbitEntity> type, World world) {
        super(type, world);
        // Marks the entity persistent, so the world does not despawn it the way it can despawn
        // ordinary mobs.
        this.func_110163_bv();

        // Each bartender draws its own offer lists from the shared static tables, so a newly
        // spawned bartender already has lists for the getters and the restock loop to work on.
        itemsBoughtByTrader = HOBBIT_BARTENDER_BOUGHT.generateTrades();
        itemsSoldByTrader = HOBBIT_BARTENDER_SOLD.generateTrades();
    }

    @Override
    protected void addNPCAI() {
        ((GroundPathNavigator) (Object) this.func_70661_as()).func_179688_b(true);
        this.func_70661_as().func_212239_d(true);
        // A positive malus makes paths near fire costly but still usable, while -1 makes
        // fire-damage nodes impassable.
        this.func_184644_a(PathNodeType.DANGER_FIRE, 16.0f);
        this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0f);
        this.initialiseAttackGoals(this.getAttackGoalsHolder());
        this.addNPCTargetingAI();

        // In the goal selector a lower number is preferred, so swimming, fleeing orcs and
        // panicking take precedence over talking, wandering and looking around.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, OrcEntity.class, 12.0f, 1.5D, 1.8D));
        this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.6D));

        this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));

        this.field_70714_bg.func_75776_a(10, new ExtendedTraderTalkToCurrentGoal(this, this));
        this.field_70714_bg.func_75776_a(11, new ExtendedTraderFriendlyNPCConversationGoal(this, this, 0.001F));
        this.field_70714_bg.func_75776_a(12, new WatchSunriseSunsetGoal(this, 0.01F));
        this.field_70714_bg.func_75776_a(13, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.1D));

        this.field_70714_bg.func_75776_a(15, new LookAtGoal(this, PlayerEntity.class, 8.0f, 0.05f));
        // Shares priority 15 with the player look goal, so neither of the two blocks the other by
        // priority.
        this.field_70714_bg.func_75776_a(15, new LookAtGoal(this, NPCEntity.class, 5.0f, 0.05f));
        this.field_70714_bg.func_75776_a(16, new LookAtGoal(this, LivingEntity.class, 8.0f, 0.02f));
        this.field_70714_bg.func_75776_a(17, new LookRandomlyGoal(this));

    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The entity data entries must be defined here before anything reads or sets them; the
        // getters and setters below depend on these defaults.
        this.field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
        this.field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
        this.field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);

    }

    @Override
    public boolean canTradeWith(PlayerEntity player) {
        // Trade is allowed only for friendly players whose alignment meets a threshold of 0.
        return isFriendlyAndAlignedWithLevel(player, this, 0.0f);
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return regAttrs();
    }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        // All right-click handling, including whether a menu opens, is decided by the helper.
        return ExtendedTraderHelper.mobInteract(this, this, player, hand);
    }


    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        // The trade lists are written after the parent's data, and the wandering state and escorts
        // are then added to the same tag.
        saveAllTrades(tag);
        ExtendedTraderHelper.saveWanderingTraderData(this, escorts, tag);
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);

        loadAllTrades(tag);

        // A tag with no such key reads as 0, so a save lacking these fields loads with zero time
        // left and the wandering flag false, not the 1000 default.
        int wanderingTraderTimeLeft = tag.func_74762_e("wanderingTraderTimeLeft");
        this.field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTimeLeft);

        boolean isWanderingTrader = tag.func_74767_n("isWanderingTrader");
        this.field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
        // Replaces the escort list as a whole instead of merging into the one from construction.
        escorts = ExtendedTraderHelper.loadEscortUUIDs(tag);
    }

    @Override
    public void playTradeSound() {
        ExtendedTraderHelper.playTraderSound(this.field_70170_p, func_226268_ag_());
    }

    @Override
    public boolean isInteractingWithPlayer() {
        // True only while the synced UUID is present; the value comes from the data entry and not
        // from any separate field.
        return ExtendedInteractableHelper.isInteractingWithPlayer(this.getPlayerInteractingWith());
    }

    @Override
    public void removePlayerFromInteracting(PlayerEntity player) {
        ExtendedInteractableHelper.removePlayerFromInteracting(player, this.field_70180_af, PLAYER_TRADING_WITH);
    }

    @Override
    public void openCoinExchange(PlayerEntity player) {
        ExtendedTraderHelper.openCoinExchange(this, player, this);
    }

    @Override
    public void openTradeMenu(PlayerEntity player) {
        ExtendedTraderHelper.openTradeMenu(this, player, this);
    }

    @Override
    public String getTraderName() {
        return ExtendedTraderHelper.getTraderName(this.func_145748_c_());
    }

    @Override
    public Inventory getDisplayInventory() {
        // A new inventory is built from the current sell and buy lists on each call, so it
        // reflects the stock as it stands at that moment.
        return TradeUtils.generateDisplayInventory(itemsSoldByTrader, itemsBoughtByTrader);
    }

    @Override
    public List<ExtendedTrade> getBuys() {
        // Returns the live list, so changes made by callers affect restocking and saving.
        return itemsBoughtByTrader;
    }

    @Override
    public int[] getBoughtPrices() {
        // The price and quantity arrays are computed fresh from the current trade lists on each
        // call rather than cached.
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
    public boolean isWanderingTrader() {
        return this.field_70180_af.func_187225_a(IS_WANDERING_TRADER);
    }

    @Override
    public void setWanderingTrader(boolean isWanderingTrader) {
        this.field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
    }

    @Override
    public int getWanderingTraderTicksLeft() {
        return this.field_70180_af.func_187225_a(WANDERING_TRADER_TIME_LEFT);
    }

    @Override
    public void setWanderingTraderTicksLeft(int ticksLeft) {
        this.field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, ticksLeft);
    }

    @Override
    public TranslationTextComponent getDepartureLine(PlayerEntity player) {
        // The departure line is resolved by the helper. The escort factory is also defined in this
        // class.
        return null;
    }

    private ArrayList<ExtendedTrade> itemsSoldByTrader;
    /**
     * The static table is shared by every bartender; each instance gets its own list through
     * generateTrades. A multitrade entry groups three strengths of one drink (light, moderate and
     * strong) into one element of the table.
     */
    public static final ExtendedTradeEntries HOBBIT_BARTENDER_SOLD = new ExtendedTradeEntries(
            ExtendedTradeEntries.TradeType.SOLD, new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151083_be), 5, 9, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151157_am), 5, 9, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_179557_bn), 5, 9, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151077_bg), 5, 8, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_179559_bp), 5, 9, 32),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.COOKED_DUCK.get()), 5, 8, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151025_P), 4, 6, 40),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.PIPEWEED.get(), 6), 5, 8, 64),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.SMOKING_PIPE.get()), 11, 19, 8),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.WOODEN_MUG.get()), 2, 3, 64),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.CERAMIC_MUG.get()), 2, 3, 64),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151168_bH, 2), 5, 9, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_196104_bb), 5, 8, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_196102_ba), 5, 8, 32),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.CHOCOLATE_DRINK.get()), 3, 5, 20),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.APPLE_JUICE.get()), 5, 8, 20),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.GAMMON.get()), 5, 9, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151009_A), 8, 13, 8),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.FINE_PLATE.get()), 2, 3, 32),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.HOBBIT_MARRIAGE_RING.get()), 11, 18, 8),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.HOBBIT_OVEN.get()), 30, 50, 2),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.STONEWARE_PLATE.get()), 2, 3, 32),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.HOBBIT_CRAFTING_TABLE.get()), 30, 50, 2),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.HOBBIT_PANCAKE.get()), 5, 8, 16),
            new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.ALE.get(), VesselDrinkItem.Potency.LIGHT), 5, 8, 16),
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.ALE.get(), VesselDrinkItem.Potency.MODERATE), 6, 10, 16),
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.ALE.get(), VesselDrinkItem.Potency.STRONG), 8, 13, 16)}),

            new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.CIDER.get(), VesselDrinkItem.Potency.LIGHT), 5, 8, 16),
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.CIDER.get(), VesselDrinkItem.Potency.MODERATE), 6, 10, 16),
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.CIDER.get(), VesselDrinkItem.Potency.STRONG), 8, 13, 16)}),

            new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.PERRY.get(), VesselDrinkItem.Potency.LIGHT), 5, 8, 16),
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.PERRY.get(), VesselDrinkItem.Potency.MODERATE), 6, 10, 16),
                    new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.PERRY.get(), VesselDrinkItem.Potency.STRONG), 8, 13, 16)})
    });


    private ArrayList<ExtendedTrade> itemsBoughtByTrader;
    /**
     * Some entries pass only two numbers and omit the fourth argument that the other entries
     * supply.
     */
    public static final ExtendedTradeEntries HOBBIT_BARTENDER_BOUGHT = new ExtendedTradeEntries(
            ExtendedTradeEntries.TradeType.BOUGHT, new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151082_bd), 2, 4, 128),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151147_al), 2, 4, 128),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_179561_bm), 2, 4, 128),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151076_bf), 2, 4, 128),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_179558_bo), 2, 4, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.RAW_DUCK.get()), 2, 4, 128),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.CLAY_PLATE.get()), 1, 1),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.CLAY_MUG.get()), 1, 1),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.PIPEWEED_LEAF.get()), 1, 1, 160),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151174_bG, 3), 1, 1, 128),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_196086_aW), 2, 3, 128),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_196087_aX), 2, 3, 128),
            new ExtendedTradeEntry(new ItemStack(Items.field_151131_as), 3, 5, 32),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151044_h, 2), 1, 1, 128),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.SALT.get()), 8, 13, 128),
            new ExtendedTradeEntry(new ItemStack(net.minecraft.item.Items.field_151133_ar), 2, 4, 16),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.FOUR_LEAF_CLOVER.get()), 30, 50, 32)
    });

    @Override
    public List<ExtendedTrade> getSells() {
        // Like the buy list, this returns the live sell list that the tick restock changes in
        // place.
        return itemsSoldByTrader;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Presence checks, restocking and trader ticking run only on the server; the client skips
        // them after the parent tick.
        if (this.field_70170_p.field_72995_K) {
            return;
        }

        if (lastTickVerifiedPlayerTradingWithIsOnline >= 100) {

            if (this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent()) {
                UUID uuid = this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();
                // If no player with that UUID is found in this world, the session is cleared, so a
                // player who left does not keep the bartender marked as busy.
                if (this.field_70170_p.func_217371_b(uuid) == null) {
                    this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
                }
            }

            lastTickVerifiedPlayerTradingWithIsOnline = 0;
        } else {
            lastTickVerifiedPlayerTradingWithIsOnline++;
        }

        if (lastTickCooldownReduced >= 1200) {

            // Each restock pass adds at most one unit to each trade below its original quantity.
            // For example, a sell trade created with 32 and down to 30 needs two passes, about
            // 2402 ticks, to fill up again.
            for (ExtendedTrade trade : itemsSoldByTrader) {
                // The strict less-than check stops the quantity from climbing past the original,
                // and trades already full are left alone.
                if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
                    trade.setQuantityLeft(trade.getQuantityLeft() + 1);
                }
            }

            // Buy trades refill on the same schedule and by the same rule as sell trades.
            for (ExtendedTrade trade : itemsBoughtByTrader) {
                if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
                    trade.setQuantityLeft(trade.getQuantityLeft() + 1);
                }
            }

            lastTickCooldownReduced = 0;
        } else {
            lastTickCooldownReduced++;
        }

        // Runs after the local counters on every server tick, handing the shared trader logic,
        // such as the wandering-trader countdown, to the helper.
        ExtendedTraderHelper.tickTrader(this, this);

    }

    @Override
    public List<UUID> getEscortUUIDs() {
        return escorts;
    }

    @Override
    public void addEscort(UUID uuid) {
        // Appends without a duplicate check, so the same UUID can appear more than once.
        escorts.add(uuid);
    }

    @Override
    public NPCEntity createEscort() {
        return null;
    }

    @Override
    public void setBuys(ArrayList<ExtendedTrade> trades) {
        // Replaces the list reference itself, so later restocks, getters and saves use the given
        // list.
        itemsBoughtByTrader = trades;
    }

    @Override
    public void setSells(ArrayList<ExtendedTrade> trades) {
        // Replaces the sell list by reference, as with the buy list.
        itemsSoldByTrader = trades;
    }
}
