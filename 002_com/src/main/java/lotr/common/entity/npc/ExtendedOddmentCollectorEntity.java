/*
 * Defines a trading NPC that buys a fixed catalogue of ingots, gems and oddments and sells two
 * items, holding stock in two live trade lists that the constructor generates from the static
 * catalogues. It uses the Dunlending food, drink and name pools and spawns with a dagger, heather
 * and a hat. Interaction, menus, sounds, wandering-trader saving and per-tick trader logic are
 * delegated to ExtendedTraderHelper, and this class supplies the trade lists, the derived price
 * and quantity arrays and its synced state. Three synced data parameters hold the trading partner,
 * the wandering flag and its remaining ticks, and a plain list holds escort UUIDs. On the server
 * each tick first drops a partner who can no longer be found, then periodically restocks, then
 * runs the helper's trader tick.
 */
package lotr.common.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.entity.npc.ai.goal.ExtendedTraderWaterAvoidingRandomWalkingGoal;
import lotr.common.entity.npc.ai.goal.NPCMeleeAttackGoal;
import lotr.common.entity.npc.ai.goal.WatchSunriseSunsetGoal;
import lotr.common.entity.npc.data.NPCFoodPool;
import lotr.common.entity.npc.data.NPCFoodPools;
import lotr.common.entity.npc.data.NPCGenderProvider;
import lotr.common.entity.npc.data.name.NPCNameGenerator;
import lotr.common.entity.npc.data.name.NPCNameGenerators;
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
import net.minecraft.entity.ai.attributes.Attributes;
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

public class ExtendedOddmentCollectorEntity extends ManEntity implements ExtendedTraderEntity {

    /**
     * Pool of two daggers; spawn draws one at random from it as the melee weapon.
     */
    private static final SpawnEquipmentTable WEAPONS;

    static {
        WEAPONS = SpawnEquipmentTable.of(LOTRItems.IRON_DAGGER, LOTRItems.BRONZE_DAGGER);
    }

    /**
     * Starts from the mannish attribute map and overrides a single attribute with 5.0, leaving
     * every other value as the base map sets it.
     */
    public static AttributeModifierMap.MutableAttribute regAttrs() {
        return AbstractMannishEntity.regAttrs().func_233815_a_(Attributes.field_233826_i_, 5.0D);
    }

    /**
     * Sets navigation and fire path costs, then registers goals. Lower priority numbers are tried
     * first, so swimming (0) beats the melee attack (2), which beats doors, sunrise watching,
     * wandering, eating and looking around. The two LookAtGoals at 10 share a priority.
     */
    @Override
    protected void addNPCAI() {
        ((GroundPathNavigator) func_70661_as()).func_179688_b(true);
        func_70661_as().func_212239_d(true);
        // A negative path cost makes that node type impassable to pathfinding, so routes go around
        // damaging fire, while danger-fire nodes are only made costly (16).
        func_184644_a(PathNodeType.DANGER_FIRE, 16F);
        func_184644_a(PathNodeType.DAMAGE_FIRE, -1F);

        initialiseAttackGoals(getAttackGoalsHolder());
        addNPCTargetingAI();
        field_70714_bg.func_75776_a(0, new SwimGoal(this));
        addAttackGoal(2);
        field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
        field_70714_bg.func_75776_a(7, new WatchSunriseSunsetGoal(this, 0.005F));
        field_70714_bg.func_75776_a(8, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1D));
        addConsumingGoals(9);
        field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8F, 0.02F));
        field_70714_bg.func_75776_a(10, new LookAtGoal(this, NPCEntity.class, 5F, 0.02F));
        field_70714_bg.func_75776_a(11, new LookAtGoal(this, LivingEntity.class, 8F, 0.02F));
        field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
    }

    /**
     * Counters for the two periodic jobs in the tick method; they start at 0 for every new
     * instance.
     */
    int lastTickCooldownReduced = 0;
    int lastTickVerifiedPlayerTradingWithIsOnline = 0;

    /**
     * Synced keys: the trading partner's UUID (empty when none), the wandering-trader flag and its
     * remaining ticks. Their defaults are registered in the data-definition override below.
     */
    private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedOddmentCollectorEntity.class, DataSerializers.field_187203_m);
    private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedOddmentCollectorEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedOddmentCollectorEntity.class, DataSerializers.field_187192_b);

    /**
     * Escort UUIDs; addEscort appends without checking for duplicates, and loading replaces the
     * whole list.
     */
    private List<UUID> escorts = new ArrayList<>();

    /**
     * Catalogue of items the collector buys; each constructor calls generateTrades on it to fill
     * that entity's bought list.
     */
    public static final ExtendedTradeEntries ODDMENT_COLLECTOR_BOUGHT = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.BOUGHT,
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.BLACK_URUK_STEEL_INGOT.get()), 4, 6, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_INGOT.get()), 2, 4, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.COPPER_INGOT.get()), 2, 4, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.DWARVEN_STEEL_INGOT.get()), 4, 6, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.ELVEN_STEEL_INGOT.get()), 4, 6, 192),
            new ExtendedTradeEntry(new ItemStack(Items.field_151145_ak), 1, 1, 192),
            new ExtendedTradeEntry(new ItemStack(Items.field_151042_j), 2, 4, 192),
            new ExtendedTradeEntry(new ItemStack(Items.field_151116_aA), 2, 3, 192),
            new ExtendedTradeEntry(new ItemStack(Items.field_151078_bh), 2, 3, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.FUR.get()), 2, 3, 192),
            new ExtendedTradeEntry(new ItemStack(Items.field_151007_F, 2), 1, 1, 96),
            new ExtendedTradeEntry(new ItemStack(Items.field_151014_N, 2), 1, 1, 96),
            new ExtendedTradeEntry(new ItemStack(Items.field_151055_y, 8), 1, 1, 24),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.TIN_INGOT.get()), 2, 4, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.URUK_STEEL_INGOT.get()), 4, 6, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.ORC_STEEL_INGOT.get()), 2, 4, 192),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.DIAMOND.get()), 19, 31, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.EMERALD.get(), 8), 11, 19, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.SAPPHIRE.get()), 9, 15, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.RUBY.get()), 9, 15, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.OPAL.get()), 8, 13, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.AMETHYST.get()), 6, 10, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.TOPAZ.get()), 6, 10, 128),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.PEARL.get()), 19, 31, 128),
            new ExtendedTradeEntry(new ItemStack(Items.field_151044_h, 2), 1, 1, 192),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.OBSIDIAN_SHARD.get()), 2, 3, 192),
            new ExtendedTradeEntry(new ItemStack(Items.field_151008_G), 2, 3, 192),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.HORN.get()), 2, 4, 192),
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.CONKER.get()), 1, 1, 192)
    );

    /**
     * Sold catalogue: heather, which is also the idle item given at spawn, and suspicious meat.
     */
    public static final ExtendedTradeEntries ODDMENT_COLLECTOR_SOLD = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.SOLD,
            new ExtendedTradeEntry(new ItemStack(LOTRItems.SHIRE_HEATHER.get()), 6, 10),
            new ExtendedTradeEntry(new ItemStack(LOTRItems.SUSPICIOUS_MEAT.get()), 5, 9)
    );

    /**
     * Live trade lists. The tick restocks their quantities, the getters return these same lists
     * rather than copies, and the setters replace them.
     */
    private ArrayList<ExtendedTrade> itemsSoldByTrader;
    private ArrayList<ExtendedTrade> itemsBoughtByTrader;

    /**
     * Optional.of rejects null, so passing null throws NullPointerException instead of clearing
     * the partner. Clearing goes through removePlayerFromInteracting or the periodic online check
     * in the tick.
     */
    @Override
    public void updatePlayerInteractingWith(UUID uuid) {
        this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.of(uuid));
    }

    @Override
    public Optional<UUID> getPlayerInteractingWith() {
        return this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH);
    }

    /**
     * Both trade lists are generated here, so a collector starts with stock even when nothing is
     * loaded from saved data.
     */
    public ExtendedOddmentCollectorEntity(EntityType<? extends ExtendedOddmentCollectorEntity> type, World world) {
        super(type, world);
        func_110163_bv();
        itemsBoughtByTrader = ODDMENT_COLLECTOR_BOUGHT.generateTrades();
        itemsSoldByTrader = ODDMENT_COLLECTOR_SOLD.generateTrades();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
        this.field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
        field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
    }

    /**
     * Writes the base data, then the trade lists, then wandering-trader data and escorts via the
     * helper. The load override reads the wandering values back from the keys
     * wanderingTraderTimeLeft and isWanderingTrader, so the helper's saved names must match for a
     * round trip.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        saveAllTrades(compound);
        ExtendedTraderHelper.saveWanderingTraderData(this, escorts, compound);
    }

    protected void addNPCTargetingAI() {
        addNonAggressiveTargetingGoals();
    }

    /**
     * Restores the trades, then copies the wandering time and flag from the compound into the
     * synced data, and finally replaces the escort list.
     */
    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        loadAllTrades(compound);
        int wanderingTraderTicksLeft = compound.func_74762_e("wanderingTraderTimeLeft");
        field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTicksLeft);
        boolean isWanderingTrader = compound.func_74767_n("isWanderingTrader");
        field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);

        escorts = ExtendedTraderHelper.loadEscortUUIDs(compound);
    }

    @Override
    protected NPCFoodPool getEatPool() {
        return NPCFoodPools.DUNLENDING;
    }

    @Override
    protected NPCFoodPool getDrinkPool() {
        return NPCFoodPools.DUNLENDING_DRINK;
    }

    @Override
    protected NPCNameGenerator getNameGenerator() {
        return NPCNameGenerators.DUNLENDING;
    }

    @Override
    protected Goal createAttackGoal() {
        return new NPCMeleeAttackGoal(this, 1.3D);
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
        ExtendedInteractableHelper.removePlayerFromInteracting(player, field_70180_af, PLAYER_TRADING_WITH);
    }

    @Override
    public boolean canTradeWith(PlayerEntity playerEntity) {
        return this.isNotFighting(playerEntity);
    }

    /**
     * Right-click handling goes to the helper, with this entity passed as both the NPC and the
     * trader.
     */
    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ExtendedTraderHelper.mobInteract(this, this, player, hand);
    }

    @Override
    public void openCoinExchange(PlayerEntity playerEntity) {
        ExtendedTraderHelper.openCoinExchange(this, playerEntity, this);
    }

    @Override
    public void openTradeMenu(PlayerEntity playerEntity) {
        ExtendedTraderHelper.openTradeMenu(this, playerEntity, this);
    }

    @Override
    public String getTraderName() {
        return ExtendedTraderHelper.getTraderName(func_145748_c_());
    }

    /**
     * Builds a new inventory from both lists on every call, so it shows the current stock.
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
     * The price and quantity arrays are rebuilt by the helper from the current lists on every
     * call, so a restock or setBuys/setSells shows up at the next call.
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
    public boolean isWanderingTrader() {
        return field_70180_af.func_187225_a(IS_WANDERING_TRADER);
    }

    @Override
    public void setWanderingTrader(boolean isTrader) {
        field_70180_af.func_187227_b(IS_WANDERING_TRADER, isTrader);
    }

    @Override
    public int getWanderingTraderTicksLeft() {
        return field_70180_af.func_187225_a(WANDERING_TRADER_TIME_LEFT);
    }

    @Override
    public void setWanderingTraderTicksLeft(int ticks) {
        field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, ticks);
    }

    @Override
    public List<ExtendedTrade> getSells() {
        return itemsSoldByTrader;
    }

    /**
     * Runs its own logic only on the server side. Every 101 calls it drops a trading partner who
     * can no longer be found by UUID, every 1201 calls it restocks, and each call it ends with the
     * helper's trader tick.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K) {
            return;
        }

        // The counter climbs from 0 to 100 over 100 calls, the check fires on the 101st call, and
        // then the counter resets.
        if (lastTickVerifiedPlayerTradingWithIsOnline >= 100) {
            if (field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent()) {
                UUID uuid = field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();
                // A null lookup means the player is absent, so the partner slot is emptied and
                // another player can trade.
                if (field_70170_p.func_217371_b(uuid) == null)
                    field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
            }
            lastTickVerifiedPlayerTradingWithIsOnline = 0;
        } else
            lastTickVerifiedPlayerTradingWithIsOnline++;

        // A restock adds one unit to each trade below its original quantity. For example, a trade
        // at 3 of 5 reaches 5 after two restocks, about 2402 calls. Full trades are skipped, so
        // stock never passes the original.
        if (lastTickCooldownReduced >= 1200) {
            for (ExtendedTrade i : itemsSoldByTrader) {
                if (i.getQuantityLeft() < i.getOriginalQuantity())
                    i.setQuantityLeft(i.getQuantityLeft() + 1);
            }
            for (ExtendedTrade i : itemsBoughtByTrader) {
                if (i.getQuantityLeft() < i.getOriginalQuantity())
                    i.setQuantityLeft(i.getQuantityLeft() + 1);
            }
            lastTickCooldownReduced = 0;
        } else
            lastTickCooldownReduced++;

        // Runs on every server call after the counters, including calls that checked the partner
        // or restocked.
        ExtendedTraderHelper.tickTrader(this, this);
    }

    /**
     * Keeps the spawn data returned by the base class, then sets a random dagger as the melee
     * weapon, heather as the idle item and a leather hat in the head slot.
     */
    @Override
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
        spawnData = super.func_213386_a(world, difficulty, reason, spawnData, dataTag);
        npcItemsInv.setMeleeWeapon(WEAPONS.getRandomItem(field_70146_Z));
        npcItemsInv.setIdleItem(new ItemStack(LOTRItems.SHIRE_HEATHER.get()));

        func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ExtendedItems.LEATHER_HAT.get()));

        return spawnData;
    }

    @Override
    public TranslationTextComponent getDepartureLine(PlayerEntity playerEntity) {
        // nextInt(18) gives 0 to 17, so the key suffix runs from 1 to 18. For example, 0 yields
        // speechbank.oddment_collector.departure.1, with this NPC's name and the player's name as
        // arguments.
        return new TranslationTextComponent("speechbank.oddment_collector.departure." + (field_70146_Z.nextInt(18) + 1), func_200200_C_(), playerEntity.func_200200_C_());
    }

    @Override
    protected NPCGenderProvider getGenderProvider() {
        return NPCGenderProvider.MALE;
    }

    /**
     * Returns the live list, so a caller's changes reach the list that the save helper writes.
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

    /**
     * Replaces the list reference outright, and later restocks and price arrays use the new list.
     * It must not be null, because the tick iterates it.
     */
    @Override
    public void setBuys(ArrayList<ExtendedTrade> trades) {
        itemsBoughtByTrader = trades;
    }

    @Override
    public void setSells(ArrayList<ExtendedTrade> trades) {
        itemsSoldByTrader = trades;
    }
}
