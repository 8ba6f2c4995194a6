/*
 * A Bree merchant NPC that buys and sells from stock lists and can act as a wandering trader
 * guarded by escorts. The constructor builds both trade lists from the static entry tables. Saving
 * writes those trades plus wandering-trader and escort data, and loading reads them back over the
 * defaults. On the server, each tick clears a trading partner who can no longer be found and
 * slowly restocks every trade before handing control to ExtendedTraderHelper. Menus, sounds and
 * interaction are delegated to the helper classes, with this entity passed in as the trader.
 */
package lotr.common.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.entity.npc.ai.goal.ExtendedTraderFriendlyNPCConversationGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderTalkToCurrentGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderWaterAvoidingRandomWalkingGoal;
import lotr.common.entity.npc.ai.goal.NPCMeleeAttackGoal;
import lotr.common.entity.npc.ai.goal.WatchSunriseSunsetGoal;
import lotr.common.entity.npc.data.NPCFoodPool;
import lotr.common.entity.npc.data.NPCFoodPools;
import lotr.common.entity.npc.data.NPCGenderProvider;
import lotr.common.entity.npc.data.name.NPCNameGenerator;
import lotr.common.entity.npc.data.name.NPCNameGenerators;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTREntities;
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
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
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
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ExtendedBreelandMerchantEntity extends BreeManEntity implements ExtendedTraderEntity {

    /**
     * Daggers to pick from when the merchant spawns; one is drawn at random in the spawn handler
     * and set as the melee weapon.
     */
    private static final SpawnEquipmentTable WEAPONS = SpawnEquipmentTable.of(LOTRItems.IRON_DAGGER, LOTRItems.BRONZE_DAGGER);
    /**
     * Ticks since the last restock pass. The tick method counts it up to 1200 and then resets it,
     * so a restock runs once every 1201 server ticks.
     */
    int lastTickCooldownReduced = 0;
    /**
     * Ticks since the trading partner was last checked. The tick method counts it up to 100 and
     * then resets it, so the check runs once every 101 ticks.
     */
    int lastTickVerifiedPlayerTradingWithIsOnline = 0;

    @Override
    public void updatePlayerInteractingWith(UUID uuid) {
        // Writes to the synced parameter, so clients see who is trading with the merchant.
        this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.of(uuid));
    }

    @Override
    public Optional<UUID> getPlayerInteractingWith() {
        return this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH);
    }
    /**
     * Synced UUID of the player currently trading with the merchant; empty means no one is. The
     * tick method clears it when that player can no longer be found in the world.
     */
    private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedBreelandMerchantEntity.class, DataSerializers.field_187203_m);
    private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedBreelandMerchantEntity.class, DataSerializers.field_187198_h);
    /**
     * Registered with a default of 1000 when the entity is built, but a save tag without the key
     * loads as 0.
     */
    private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedBreelandMerchantEntity.class, DataSerializers.field_187192_b);
    /**
     * Escort UUIDs, saved by ExtendedTraderHelper and replaced wholesale by the list it reads back
     * on load.
     */
    private List<UUID> escorts = new ArrayList();

    /**
     * Items the merchant buys. Entries inside an ExtendedMultitradeEntry are grouped into one
     * table slot, and generateTrades turns the table into a fresh list for each instance.
     */
    public static final ExtendedTradeEntries BREELAND_MERCHANT_BOUGHT = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.BOUGHT, new ExtendedTradeEntry[]{
        new ExtendedTradeEntry(new ItemStack(LOTRItems.HOBBIT_OVEN.get()), 22, 35, 8),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.CHERRY_PIE.get()), 7, 13, 16),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.APPLE_CRUMBLE.get()), 7, 13, 16),
        new ExtendedMultitradeEntry(
                new ExtendedTradeEntry[]{
                    new ExtendedTradeEntry(new ItemStack(LOTRItems.PIPEWEED_LEAF.get()), 1, 1, 192),
                    new ExtendedTradeEntry(new ItemStack(LOTRItems.PIPEWEED.get(), 6), 8, 16, 64),
                    new ExtendedTradeEntry(new ItemStack(LOTRItems.PIPEWEED_SEEDS.get(), 6), 6, 10, 16)
                }),
        new ExtendedTradeEntry(new ItemStack(ExtendedItems.HOBBIT_PANCAKE.get()), 4, 8, 128),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.DRYSTONE.get(), 16), 2, 6, 16),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.MAPLE_LOG.get(), 16), 2, 6, 16),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.SMOKING_PIPE.get()), 8, 14, 1),});

    /**
     * Items the merchant sells, built into per-instance trades the same way as the bought table.
     */
    public static final ExtendedTradeEntries BREELAND_MERCHANT_SOLD = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.SOLD, new ExtendedTradeEntry[]{
        new ExtendedTradeEntry(new ItemStack(LOTRItems.BREE_CRAFTING_TABLE.get()), 75, 125, 8),
        new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(new ItemStack(Items.field_151040_l), 9, 15, 8),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_SWORD.get()), 8, 13, 8),}),
        new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(new ItemStack(LOTRItems.IRON_DAGGER.get()), 6, 10, 8),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_DAGGER.get()), 5, 9, 8),}),
        new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(new ItemStack(Items.field_151030_Z), 17, 28, 8),
            new ExtendedTradeEntry(new ItemStack(Items.field_151165_aa), 14, 23, 8)
        }),
        new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(new ItemStack(Items.field_151028_Y), 12, 20, 8),
            new ExtendedTradeEntry(new ItemStack(Items.field_151167_ab), 11, 18, 8),
        }),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.MAPLE_SYRUP.get()), 2, 3, 16),
        new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MEAD.get(), VesselDrinkItem.Potency.LIGHT), 5, 8, 8),
            new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MEAD.get(), VesselDrinkItem.Potency.MODERATE), 6, 10, 8),
            new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MEAD.get(), VesselDrinkItem.Potency.STRONG), 8, 13, 8),}),
        new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
            new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MAPLE_BEER.get(), VesselDrinkItem.Potency.LIGHT), 5, 8, 8),
            new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MAPLE_BEER.get(), VesselDrinkItem.Potency.MODERATE), 6, 10, 8),
            new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MAPLE_BEER.get(), VesselDrinkItem.Potency.STRONG), 8, 13, 8),}),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.IRON_SPEAR.get()), 11, 19, 8),
        new ExtendedTradeEntry(new ItemStack(LOTRItems.MAPLE_SAPLING.get()), 6, 10, 32),});

    /**
     * Live sell trades owned by this instance. The tick method mutates their quantities in place,
     * and setSells can replace the whole list.
     */
    private ArrayList<ExtendedTrade> itemsSoldByTrader;
    private ArrayList<ExtendedTrade> itemsBoughtByTrader;

    /**
     * Reuses the base mannish attributes unchanged.
     */
    public static AttributeModifierMap.MutableAttribute regAttrs() {
        return AbstractMannishEntity.regAttrs();
    }

    @Override
    protected void addNPCAI() {
        ((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);

        this.func_70661_as().func_212239_d(true);
        // A positive malus makes fire-danger nodes costly but still usable, while -1 on
        // fire-damage nodes makes the pathfinder treat them as blocked.
        this.func_184644_a(PathNodeType.DANGER_FIRE, 16.0F);
        this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);
        this.initialiseAttackGoals(getAttackGoalsHolder());
        this.addNPCTargetingAI();

        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.addAttackGoal(2);
        this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(5, new ExtendedTraderTalkToCurrentGoal(this, this));
        this.field_70714_bg.func_75776_a(6, new ExtendedTraderFriendlyNPCConversationGoal(this, this, 0.0005F));
        // | set chance to watch sunset |
        this.field_70714_bg.func_75776_a(7, new WatchSunriseSunsetGoal(this, 0.005F));
        // Random walking runs through the trader-specific goal, which takes the merchant as a
        // trader as well as a mob.
        this.field_70714_bg.func_75776_a(8, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.0D));
        this.addConsumingGoals(9);
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.02F));
        // Shares priority 10 with the player look goal above, so neither one outranks the other.
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.02F));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));
        this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
    }

    /**
     * A new merchant starts with stock generated from the static tables. For a merchant loaded
     * from disk, loadAllTrades later runs on the saved tag, after this constructor.
     */
    public ExtendedBreelandMerchantEntity(final EntityType<? extends ExtendedBreelandMerchantEntity> type, final World world) {
        super(type, world);
        // Marks the merchant as persistent, so it is not despawned like an ordinary mob.
        this.func_110163_bv(); // | peristant |
        this.itemsBoughtByTrader = BREELAND_MERCHANT_BOUGHT.generateTrades();
        this.itemsSoldByTrader = BREELAND_MERCHANT_SOLD.generateTrades();
    }

    @Override
    protected void func_70088_a() {
        // Calls super first so the base class registers its own synced parameters before these
        // three are added.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
        this.field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
        this.field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
    }

    @Override
    public void func_213281_b(final CompoundNBT tag) {
        super.func_213281_b(tag);
        // Trades are written before the wandering-trader data. That data is built from this
        // entity's synced values and the escort list.
        this.saveAllTrades(tag);
        ExtendedTraderHelper.saveWanderingTraderData(this, this.escorts, tag);
    }

    @Override
    protected void addNPCTargetingAI() {
        this.addNonAggressiveTargetingGoals();
    }

    @Override
    public void func_70037_a(final CompoundNBT tag) {
        super.func_70037_a(tag);
        this.loadAllTrades(tag);
        // Reading an int returns 0 when the key is absent, so an older tag gives 0 ticks left
        // rather than the 1000 default.
        int wanderingTraderTimeLeft = tag.func_74762_e("wanderingTraderTimeLeft");
        this.field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTimeLeft);
        // Likewise defaults to false when the key is missing.
        boolean isWanderingTrader = tag.func_74767_n("isWanderingTrader");
        this.field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
        this.escorts = ExtendedTraderHelper.loadEscortUUIDs(tag);
    }

    @Override
    protected NPCFoodPool getEatPool() {
        // Eats and drinks from the Dunlending food pools.
        return NPCFoodPools.DUNLENDING;
    }

    @Override
    protected NPCFoodPool getDrinkPool() {
        return NPCFoodPools.DUNLENDING_DRINK;
    }

    @Override
    protected NPCNameGenerator getNameGenerator() {
        return NPCNameGenerators.BREE;
    }

    @Override
    protected Goal createAttackGoal() {
        // Melee attack goal with a speed factor of 1.3.
        return new NPCMeleeAttackGoal(this, 1.3);
    }

    @Override
    public void playTradeSound() {
        ExtendedTraderHelper.playTraderSound(field_70170_p, func_226268_ag_());
    }

    @Override
    public boolean isInteractingWithPlayer() {
        return ExtendedInteractableHelper.isInteractingWithPlayer(this.getPlayerInteractingWith());
    }

    @Override
    public void removePlayerFromInteracting(PlayerEntity player) {
        ExtendedInteractableHelper.removePlayerFromInteracting(player, this.field_70180_af, PLAYER_TRADING_WITH);
    }

    @Override
    public boolean canTradeWith(PlayerEntity player) {
        // Trading needs the player to be friendly with the merchant and aligned at level 0 or
        // higher.
        return this.isFriendlyAndAlignedWithLevel(player, this, 0);
    }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ExtendedTraderHelper.mobInteract(this, this, player, hand);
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
        // Builds a new display inventory from both lists each time it is called.
        return TradeUtils.generateDisplayInventory(this.itemsSoldByTrader, this.itemsBoughtByTrader);
    }

    @Override
    public List<ExtendedTrade> getBuys() {
        // Returns the live list rather than a copy, so callers that change it change the
        // merchant's stock.
        return this.itemsBoughtByTrader;
    }

    @Override
    public int[] getBoughtPrices() {
        // This and the other array getters derive a fresh array from the current lists on each
        // call, so the values reflect the latest restock.
        return ExtendedTraderHelper.getBoughtPrices(this.itemsBoughtByTrader);
    }

    @Override
    public int[] getBoughtQuantities() {
        return ExtendedTraderHelper.getBoughtQuantity(this.itemsBoughtByTrader);
    }

    @Override
    public int[] getSoldPrices() {
        return ExtendedTraderHelper.getSoldPrices(this.itemsSoldByTrader);
    }

    @Override
    public int[] getSoldQuantities() {
        return ExtendedTraderHelper.getSoldQuantity(this.itemsSoldByTrader);
    }

    @Override
    public int[] getSoldOriginalQuantities() {
        return ExtendedTraderHelper.getSoldOriginalQuantity(this.itemsSoldByTrader);
    }

    @Override
    public int[] getBoughtOriginalQuantities() {
        return ExtendedTraderHelper.getBoughtOriginalQuantity(this.itemsBoughtByTrader);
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
    public List<ExtendedTrade> getSells() {
        return this.itemsSoldByTrader;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Only the server runs the partner check, the restock and the helper tick; clients stop
        // after the base tick.
        if (this.field_70170_p.field_72995_K) {
            return;
        }

        if (this.lastTickVerifiedPlayerTradingWithIsOnline >= 100) {
            if (this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent()) {
                UUID uuid = this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();
                // A null lookup means the player is not in this world, for example after logging
                // off. Clearing the UUID lets other players trade with the merchant.
                if (this.field_70170_p.func_217371_b(uuid) == null) {
                    this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
                }
            }
            this.lastTickVerifiedPlayerTradingWithIsOnline = 0;
        } else {
            this.lastTickVerifiedPlayerTradingWithIsOnline++;
        }

        if (this.lastTickCooldownReduced >= 1200) {
            for (ExtendedTrade trade : this.itemsSoldByTrader) {
                // Adds one unit and never goes above the original quantity. For example, a trade
                // with 3 of 8 left is back to 8 after five passes, about 6005 ticks.
                if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
                    trade.setQuantityLeft(trade.getQuantityLeft() + 1);
                }
            }
            for (ExtendedTrade trade : this.itemsBoughtByTrader) {
                if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
                    trade.setQuantityLeft(trade.getQuantityLeft() + 1);
                }
            }
            this.lastTickCooldownReduced = 0;
        } else {
            this.lastTickCooldownReduced++;
        }

        // Runs after the restock, so the helper sees this tick's updated quantities.
        ExtendedTraderHelper.tickTrader(this, this);
    }

    @Override
    public ILivingEntityData func_213386_a(IServerWorld serverWorld, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
        // The base spawn setup runs first; the dagger and leather hat are then applied on top of
        // whatever it equipped.
        spawnData = super.func_213386_a(serverWorld, difficulty, reason, spawnData, dataTag);
        npcItemsInv.setMeleeWeapon(WEAPONS.getRandomItem(field_70146_Z));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ExtendedItems.LEATHER_HAT.get()));
        return spawnData;
    }

    @Override
    public TranslationTextComponent getDepartureLine(PlayerEntity player) {
        // Picks one of five departure lines, with suffixes 1 to 5, and passes the merchant's name
        // and the player's name as arguments.
        return new TranslationTextComponent("speechbank.breeland_merchant.departure." + (this.field_70146_Z.nextInt(5) + 1), new Object[]{this.func_200200_C_(), player.func_200200_C_()});
    }

    @Override
    protected NPCGenderProvider getGenderProvider() {
        return NPCGenderProvider.MALE;
    }

    @Override
    public List<UUID> getEscortUUIDs() {
        return this.escorts;
    }

    @Override
    public void addEscort(UUID uuid) {
        // Appends to the escort list, which is saved together with the wandering-trader data.
        this.escorts.add(uuid);
    }

    @Override
    public NPCEntity createEscort() {
        // Creates a Bree guard in the merchant's world. Creating the entity this way does not add
        // it to the world.
        return LOTREntities.BREE_GUARD.get().func_200721_a(this.field_70170_p);
    }

    @Override
    public void setBuys(ArrayList<ExtendedTrade> trades) {
        // Replaces the list reference outright; later restocks and getters act on the new list.
        this.itemsBoughtByTrader = trades;
    }

    @Override
    public void setSells(ArrayList<ExtendedTrade> trades) {
        this.itemsSoldByTrader = trades;
    }
}
