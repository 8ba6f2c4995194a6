/*
 * Defines a Gundabad orc NPC that trades with players, keeping its own stock of items it sells and
 * buys, generated from two fixed tables when it is created. Each server tick it frees itself from
 * a trading partner who has gone offline, slowly restocks every trade, and then lets
 * ExtendedTraderHelper run the shared trader logic. The current trading partner, the
 * wandering-trader flag and the wandering time left are kept as synced entity data. Player
 * interaction, menus, sounds, saving and the price and quantity arrays are handed to
 * ExtendedTraderHelper, ExtendedInteractableHelper and TradeUtils.
 */
package lotr.common.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.entity.npc.ai.StandardAttackModeUpdaters;
import lotr.common.entity.npc.ai.goal.ExtendedTraderFriendlyNPCConversationGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderTalkToCurrentGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderWaterAvoidingRandomWalkingGoal;
import lotr.common.entity.npc.ai.goal.NPCDrinkGoal;
import lotr.common.entity.npc.ai.goal.NPCEatGoal;
import lotr.common.entity.npc.data.NPCFoodPools;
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
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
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

/**
 * Extends the ordinary Gundabad orc, swapping its equipment for warg armour and a dagger, and
 * fills in the ExtendedTraderEntity contract.
 */
public class ExtendedGundabadOrcTraderEntity extends GundabadOrcEntity implements ExtendedTraderEntity{
    /**
     * Counts server ticks since the last restock pass; at 1200 the pass runs and the count goes
     * back to zero, so a pass happens once every 1201 ticks.
     */
    int lastTickCooldownReduced =0;
    /**
     * Counts server ticks since the last check for an offline trading partner; the check runs when
     * it reaches 100, so once every 101 ticks.
     */
    int lastTickVerifiedPlayerTradingWithIsOnline =0;
    /**
     * Live stock of sold trades for this one entity; the tick loop changes the quantity left in
     * place, and setSells can replace the whole list.
     */
    private ArrayList<ExtendedTrade> itemsSoldByTrader;
    private ArrayList<ExtendedTrade> itemsBoughtByTrader;
    private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedGundabadOrcTraderEntity.class, DataSerializers.field_187203_m);
    private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedGundabadOrcTraderEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedGundabadOrcTraderEntity.class, DataSerializers.field_187192_b);
    private List<UUID> escorts = new ArrayList<>();
    /**
     * Template for the items this trader sells. Each spawned trader turns it into its own trades
     * through generateTrades, so changing an entry affects only traders created afterwards. The
     * three orc draught potencies are grouped in one multitrade entry rather than listed as three
     * separate entries.
     */
    public static final ExtendedTradeEntries GUNDABAD_ORC_SOLD = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.SOLD,
            new ExtendedTradeEntry(new ItemStack(ExtendedItems.NORTHERN_ORC_CRAFTING_TABLE.get()), 30, 50, 16)

            //orc tools/weapons/armour
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_HELMET.get()), 15, 25, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_CHESTPLATE.get()), 23, 38, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_LEGGINGS.get()), 20, 33, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_BOOTS.get()), 14, 23, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_SWORD.get()), 11, 18, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_SPEAR.get()), 11, 19, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_DAGGER.get()), 6, 10, 8)

            //orc drink
            , new ExtendedMultitradeEntry(
            new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.ORC_DRAUGHT.get(), VesselDrinkItem.Potency.LIGHT), 5, 8, 16)
            , new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.ORC_DRAUGHT.get(), VesselDrinkItem.Potency.MODERATE), 6, 10, 16)
            , new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.ORC_DRAUGHT.get(), VesselDrinkItem.Potency.STRONG), 8, 13, 16)
    )

            , new ExtendedTradeEntry(new ItemStack(LOTRItems.FUR.get()), 3, 5)

            , new ExtendedTradeEntry(new ItemStack(Items.field_151032_g, 4), 2, 4, 64)

            //trades for tools/weapons
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_PICKAXE.get()), 11, 18, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_AXE.get()), 11, 18, 8)
            , new ExtendedTradeEntry(new ItemStack(Items.field_151035_b), 11, 18, 8)
            , new ExtendedTradeEntry(new ItemStack(Items.field_151036_c), 11, 18, 8)

            //trades for food
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.MAGGOTY_BREAD.get()), 3, 5)

            //orc/wargriders clothing
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.FUR_HELMET.get()), 11, 19, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.FUR_CHESTPLATE.get()), 15, 25, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.FUR_LEGGINGS.get()), 12, 20, 8)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.FUR_BOOTS.get()), 9, 15, 8)
    );
    /**
     * Template for the items this trader buys from players, turned into the per-entity
     * itemsBoughtByTrader list by generateTrades in the constructor.
     */
    public static final ExtendedTradeEntries GUNDABAD_ORC_BOUGHT = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.BOUGHT,
            //steel/bronze/generic metals
            new ExtendedTradeEntry(new ItemStack(LOTRItems.ORC_STEEL_INGOT.get()), 2, 4)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.URUK_STEEL_INGOT.get()), 2, 4)
            , new ExtendedTradeEntry(new ItemStack(Items.field_151042_j), 2, 4)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_INGOT.get()), 2, 4)

            //sells lots of minerals
            , new ExtendedTradeEntry(new ItemStack(ExtendedItems.DIAMOND.get()), 19, 31)
            , new ExtendedTradeEntry(new ItemStack(ExtendedItems.EMERALD.get()), 11, 19)
            , new ExtendedTradeEntry(new ItemStack(ExtendedItems.SAPPHIRE.get()), 9, 15)
            , new ExtendedTradeEntry(new ItemStack(ExtendedItems.RUBY.get()), 9, 15)
            , new ExtendedTradeEntry(new ItemStack(ExtendedItems.OPAL.get()), 8, 13)
            , new ExtendedTradeEntry(new ItemStack(ExtendedItems.PEARL.get()), 19, 31)

            //sells a bit of generic minecraft stuff
            , new ExtendedTradeEntry(new ItemStack(Items.field_151007_F, 2), 1, 1)
            , new ExtendedTradeEntry(new ItemStack(Items.field_151008_G), 2, 3)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.WOODEN_MUG.get()), 1, 1)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.WATERSKIN.get()), 2, 3)
            , new ExtendedTradeEntry(new ItemStack(Items.field_151015_O, 2), 1, 1)

            //sells mob drops from various races
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.ELF_BONE.get()), 1, 1)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.DWARF_BONE.get()), 1, 1)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.HOBBIT_BONE.get()), 1, 1)
            , new ExtendedTradeEntry(new ItemStack(Items.field_151103_aS), 1, 1)
            , new ExtendedTradeEntry(new ItemStack(LOTRItems.MAN_FLESH.get()), 2, 4)
    );

    /**
     * Builds both trade lists straight away, so a new trader has full stock before any saved tag
     * is read, and limits the combat updater to melee only.
     */
    public ExtendedGundabadOrcTraderEntity(EntityType<? extends GundabadOrcEntity> type, World world) {
        super(type, world);
        func_110163_bv();
        getNPCCombatUpdater().setAttackModeUpdater(StandardAttackModeUpdaters.meleeOnly());
        this.itemsBoughtByTrader = GUNDABAD_ORC_BOUGHT.generateTrades();
        this.itemsSoldByTrader = GUNDABAD_ORC_SOLD.generateTrades();
    }

    @Override
    public void addNPCAI() {
        ((GroundPathNavigator) func_70661_as()).func_179688_b(true);
        this.func_70661_as().func_212239_d(true);
        func_184644_a(PathNodeType.DANGER_FIRE, 16.0F);
        func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);
        initialiseAttackGoals(getAttackGoalsHolder());
        addNPCTargetingAI();
        // Lower numbers win when goals compete, so swimming comes first, then combat at 4; trader
        // talk, chatting and wandering only run when no higher goal holds the entity.
        field_70714_bg.func_75776_a(0, new SwimGoal(this));
        addAttackGoal(4);
        field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
        // Keeps the trader facing the player it is trading with; it sits above the conversation
        // and walking goals so an active trade is not interrupted by them.
        field_70714_bg.func_75776_a(7, new ExtendedTraderTalkToCurrentGoal(this, this));
        field_70714_bg.func_75776_a(8, new ExtendedTraderFriendlyNPCConversationGoal(this, this, 0.0002f));
        field_70714_bg.func_75776_a(9, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.0D));
        // Eating and drinking share priority 10, and both use the orc food pools with a 6000 value
        // passed to each.
        field_70714_bg.func_75776_a(10, new NPCEatGoal(this, NPCFoodPools.ORC, 6000));
        field_70714_bg.func_75776_a(10, new NPCDrinkGoal(this, NPCFoodPools.ORC_DRINK, 6000));
        field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.05F));
        field_70714_bg.func_75776_a(11, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.05F));
        field_70714_bg.func_75776_a(12, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));
        field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
    }


    @Override
    protected void func_70088_a() {
        // Registers the three synced parameters with their starting values: no trading partner,
        // not a wandering trader, and 1000 wandering ticks left.
        super.func_70088_a();
        field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
        field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
        field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
    }

    @Override
    public ILivingEntityData func_213386_a(IServerWorld serverWorld, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
        // Runs the parent spawn setup first, then overwrites its held items and armour, so the
        // trader always ends up with a Mordor dagger and no ranged or idle item.
        spawnData = super.func_213386_a(serverWorld, difficulty, reason, spawnData, dataTag);
        npcItemsInv.setMeleeWeapon(new ItemStack(LOTRItems.MORDOR_DAGGER.get()));
        npcItemsInv.clearRangedWeapon();
        npcItemsInv.clearIdleItem();
        ItemStack headItem;
        ItemStack chestItem;
        ItemStack legaItem;
        ItemStack bootsItem;
        // The checks run in sequence, so each later colour only gets a chance when all earlier
        // rolls missed. White: 1/500 = 0.2%. Black: 0.998 × 1/24 ≈ 4.16%. Silver: about 0.956 ×
        // 1/10 ≈ 9.56%. Brown: about 0.861 × 1/3 ≈ 28.7%. Gray takes the rest, about 57.4%.
        if(field_70146_Z.nextInt(500)==0){ //White Warg
            headItem=new ItemStack(ExtendedItems.WHITE_WARG_HELMET.get());
            chestItem=new ItemStack(ExtendedItems.WHITE_WARG_CHESTPLATE.get());
            legaItem=new ItemStack(ExtendedItems.WHITE_WARG_LEGGINGS.get());
            bootsItem=new ItemStack(ExtendedItems.WHITE_WARG_BOOTS.get());
        }
        else if(field_70146_Z.nextInt(24)==0) { //Black Warg
            headItem=new ItemStack(ExtendedItems.BLACK_WARG_HELMET.get());
            chestItem=new ItemStack(ExtendedItems.BLACK_WARG_CHESTPLATE.get());
            legaItem=new ItemStack(ExtendedItems.BLACK_WARG_LEGGINGS.get());
            bootsItem=new ItemStack(ExtendedItems.BLACK_WARG_BOOTS.get());
        }
        else if(field_70146_Z.nextInt(10) == 0) { //Silver Warg
            headItem=new ItemStack(ExtendedItems.SILVER_WARG_HELMET.get());
            chestItem=new ItemStack(ExtendedItems.SILVER_WARG_CHESTPLATE.get());
            legaItem=new ItemStack(ExtendedItems.SILVER_WARG_LEGGINGS.get());
            bootsItem=new ItemStack(ExtendedItems.SILVER_WARG_BOOTS.get());
        }
        else if(field_70146_Z.nextInt(3)==0) { //Brown Warg
            headItem=new ItemStack(ExtendedItems.BROWN_WARG_HELMET.get());
            chestItem=new ItemStack(ExtendedItems.BROWN_WARG_CHESTPLATE.get());
            legaItem=new ItemStack(ExtendedItems.BROWN_WARG_LEGGINGS.get());
            bootsItem=new ItemStack(ExtendedItems.BROWN_WARG_BOOTS.get());
        }
        else { //Gray Warg
            headItem=new ItemStack(ExtendedItems.GRAY_WARG_HELMET.get());
            chestItem=new ItemStack(ExtendedItems.GRAY_WARG_CHESTPLATE.get());
            legaItem=new ItemStack(ExtendedItems.GRAY_WARG_LEGGINGS.get());
            bootsItem=new ItemStack(ExtendedItems.GRAY_WARG_BOOTS.get());
        }
        // All four armour pieces come from the same branch, so a trader always wears one matching
        // warg set; the offhand is emptied.
        func_184201_a(EquipmentSlotType.FEET, bootsItem);
        func_184201_a(EquipmentSlotType.LEGS, legaItem);
        func_184201_a(EquipmentSlotType.CHEST, chestItem);
        func_184201_a(EquipmentSlotType.HEAD, headItem);
        func_184201_a(EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
        return spawnData;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Stops on the remote side of the world, so the counters, restocking and the helper tick
        // only change state on the server.
        if (this.field_70170_p.field_72995_K) return;
        if(lastTickVerifiedPlayerTradingWithIsOnline>=100) { //this is a workaround because if the player logs out for long enough and comes back (at least a couple minutes), they would still be interacting with the NPC, but no server call will be made to attempt to free the NPC to be able to interact with other players.
            if(field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent()) {
                UUID uuid = field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();
                // A null lookup by UUID means that player is not in this world any more. Clearing
                // the synced partner here lets another player start trading, even though no logout
                // message ever reached the trader.
                if (field_70170_p.func_217371_b(uuid)==null) //they log out...
                    field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty()); //...frees their trader of its player
            }
            lastTickVerifiedPlayerTradingWithIsOnline=0;
        } else
            lastTickVerifiedPlayerTradingWithIsOnline++;
        // Each pass adds one unit to every trade below its original quantity and never goes above
        // it. A helmet sold down from 8 to 5 is back at 8 after three passes and then stays there.
        if (lastTickCooldownReduced>=1200) { //reduces the quantity on cooldown by 1 all of the items it can buy and sell every minute.
            for(ExtendedTrade trade: itemsSoldByTrader)
                if( trade.getQuantityLeft()<trade.getOriginalQuantity())
                    trade.setQuantityLeft(trade.getQuantityLeft()+1);
            for(ExtendedTrade trade: itemsBoughtByTrader)
                if( trade.getQuantityLeft()<trade.getOriginalQuantity())
                    trade.setQuantityLeft(trade.getQuantityLeft()+1);
            lastTickCooldownReduced=0;
        }
        else
            lastTickCooldownReduced++;
        // Runs after the offline check and the restock pass, so the shared trader logic sees this
        // tick's freed partner and updated quantities.
        ExtendedTraderHelper.tickTrader(this, this);
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        // Trades saved in the tag are loaded after the parent state; the two wandering values are
        // then read from fixed keys, which must match the key names written by
        // saveWanderingTraderData.
        this.loadAllTrades(tag);
        int wanderingTraderTimeLeft = tag.func_74762_e("wanderingTraderTimeLeft");
        this.field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTimeLeft);
        boolean isWanderingTrader = tag.func_74767_n("isWanderingTrader");
        this.field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
        // The escort list is swapped for the one held in the tag, not added to, so escorts added
        // before loading are dropped.
        this.escorts=ExtendedTraderHelper.loadEscortUUIDs(tag);
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        // Writes trades and wandering data together so that func_70037_a can rebuild the same
        // stock, flag, timer and escorts.
        this.saveAllTrades(tag);
        ExtendedTraderHelper.saveWanderingTraderData(this, escorts, tag);
    }

    @Override
    public void playTradeSound() {
        ExtendedTraderHelper.playTraderSound(field_70170_p, func_226268_ag_());
    }

    @Override
    public boolean isInteractingWithPlayer() {
        Optional<UUID> uuid = getPlayerInteractingWith();
        return ExtendedInteractableHelper.isInteractingWithPlayer(uuid);
    }

    @Override
    public void removePlayerFromInteracting(PlayerEntity player) {
        // Hands over the data manager and the parameter key, so the helper can clear the synced
        // partner on this entity itself.
        ExtendedInteractableHelper.removePlayerFromInteracting(player, field_70180_af,PLAYER_TRADING_WITH);
    }

    @Override
    public void updatePlayerInteractingWith(UUID uuid) {
        // Replaces any current partner without checking; callers must check
        // isInteractingWithPlayer first if a trade in progress should not be taken over.
        field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.of(uuid));
    }

    @Override
    public Optional<UUID> getPlayerInteractingWith() {
        return field_70180_af.func_187225_a(PLAYER_TRADING_WITH);
    }

    @Override
    public void openCoinExchange(PlayerEntity player) {
        ExtendedTraderHelper.openCoinExchange(this, player, this);
    }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        // Every right-click goes through the shared trader helper, which decides between trading,
        // coin exchange or nothing using this entity's ExtendedTraderEntity methods.
        return ExtendedTraderHelper.mobInteract(this, this, player, hand);
    }

    @Override
    public void openTradeMenu(PlayerEntity player) {
        ExtendedTraderHelper.openTradeMenu(this, player, this);

    }
    @Override
    public String getTraderName() {
        // Works from the entity's display name, so a custom name is passed to the helper instead
        // of the default type name.
        return ExtendedTraderHelper.getTraderName(func_145748_c_());
    }

    @Override
    public Inventory getDisplayInventory() {
        // Builds a fresh inventory from the current sold and bought lists on every call, so it
        // shows the quantities left at that moment.
        return TradeUtils.generateDisplayInventory(this.itemsSoldByTrader, this.itemsBoughtByTrader);
    }

    @Override
    public List<ExtendedTrade> getBuys() {
        // Returns the live list, not a copy, so changes made by callers change this trader's
        // stock.
        return itemsBoughtByTrader;
    }

    @Override
    public void setBuys(ArrayList<ExtendedTrade> trades) {
        itemsBoughtByTrader=trades;
    }

    @Override
    public int[] getBoughtPrices() {
        // Each array below is built by the helper from the current trade list, so its order
        // matches the list order used by getDisplayInventory and the trade menu.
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

    @Override
    public void setSells(ArrayList<ExtendedTrade> trades) {
        itemsSoldByTrader=trades;
    }

    protected void addNPCTargetingAI() {
        // Gives only the non-aggressive targeting goals, so this orc does not pick its own targets
        // the way other orcs may.
        addNonAggressiveTargetingGoals();
    }

    @Override
    public boolean canTradeWith(PlayerEntity player) {
        // A player must be friendly and have at least 50 alignment with this trader's faction
        // before trading opens.
        return isFriendlyAndAlignedWithLevel(player, this, 50.0F);
    }

    @Override
    public boolean isWanderingTrader() {
        // Read from synced data, so the client sees the same wandering state the server sets.
        return this.field_70180_af.func_187225_a(IS_WANDERING_TRADER);
    }

    @Override
    public void setWanderingTrader(boolean isWanderingTrader) {
        this.field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
    }
    @Override
    public int getWanderingTraderTicksLeft() {
        return field_70180_af.func_187225_a(WANDERING_TRADER_TIME_LEFT);
    }

    @Override
    public void setWanderingTraderTicksLeft(int ticksLeft) {
        // Writes the timer into synced data; whatever counts it down has to call this every time
        // for the value to reach saves and clients.
        field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, ticksLeft);
    }

    @Override
    public TranslationTextComponent getDepartureLine(PlayerEntity player) {
        return null;
    }

    @Override
    public List<UUID> getEscortUUIDs() {
        return escorts;
    }

    @Override
    public void addEscort(UUID uuid) {
        // Appends without a duplicate check, so adding the same UUID twice stores it twice.
        this.escorts.add(uuid);
    }

    @Override
    public NPCEntity createEscort() {
        return null;
    }
}
