/*
 * Defines a Rivendell elf that trades with players, can act as a wandering trader with escorts,
 * and fights in melee with a dagger it is given at spawn. Its sold and bought trade lists are
 * generated from two static entry tables in the constructor. They are restocked in the update
 * method and passed to ExtendedTraderHelper and TradeUtils, which handle menus, prices, saving and
 * per-update trader work. The player being traded with, the wandering flag and the remaining
 * wandering time live in synced data parameters. Their defaults are set in func_70088_a and their
 * values are read back from NBT in func_70037_a.
 */
package lotr.common.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.entity.npc.ai.AttackGoalsHolder;
import lotr.common.entity.npc.ai.StandardAttackModeUpdaters;
import lotr.common.entity.npc.ai.goal.ExtendedTraderFriendlyNPCConversationGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderTalkToCurrentGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderWaterAvoidingRandomWalkingGoal;
import lotr.common.entity.npc.ai.goal.NPCDrinkGoal;
import lotr.common.entity.npc.ai.goal.NPCEatGoal;
import lotr.common.entity.npc.ai.goal.StargazingGoal;
import lotr.common.entity.npc.ai.goal.WatchSunriseSunsetGoal;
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * Most trader behaviour is delegated to ExtendedTraderHelper and ExtendedInteractableHelper, with
 * this entity passed as both the entity and the trader argument.
 */
public class ExtendedRivendellWandererEntity extends ExtendedAbstractElfWandererEntity implements ExtendedTraderEntity {
	/**
	 * Counts update calls since the last restock. It must reach 1200 before a restock runs, so a
	 * restock happens once every 1201 calls, and it starts at 0 for every new instance.
	 */
	int lastTickCooldownReduced = 0;
	/**
	 * Counts update calls since the trading player was last checked; the check runs once every 101
	 * calls, as traced in func_70071_h_.
	 */
	int lastTickVerifiedPlayerTradingWithIsOnline = 0;
	/**
	 * Holds the UUID of the player currently trading, or empty when there is none. It is set by
	 * updatePlayerInteractingWith and cleared either through removePlayerFromInteracting or by the
	 * online check in the update method.
	 */
	private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedRivendellWandererEntity.class, DataSerializers.field_187203_m);
	private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedRivendellWandererEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedRivendellWandererEntity.class, DataSerializers.field_187192_b);
	/**
	 * Escort UUIDs in insertion order. addEscort appends without checking for duplicates, and
	 * func_70037_a replaces the whole list with the one loaded from the tag.
	 */
	private List<UUID> escorts = new ArrayList<>();
	/**
	 * Static table shared by every instance, with the three miruvor potencies grouped in one
	 * multitrade entry. Each entity turns this table into its own sell list in the constructor.
	 */
	public static final ExtendedTradeEntries RIVENDELL_WANDERER_SOLD = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.SOLD, new ExtendedTradeEntry[] {
		new ExtendedTradeEntry(new ItemStack(LOTRItems.RIVENDELL_HELMET.get()), 19, 31),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.RIVENDELL_CHESTPLATE.get()), 27, 45),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.RIVENDELL_LEGGINGS.get()), 23, 38),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.RIVENDELL_BOOTS.get()), 17, 28),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.RIVENDELL_DAGGER.get()), 10, 16),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.RIVENDELL_SPEAR.get()), 16, 26),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.RIVENDELL_SWORD.get()), 16, 26),
		new ExtendedTradeEntry(new ItemStack(Items.field_151032_g, 4), 2, 4, 64),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.HIGH_ELVEN_TORCH.get(), 4), 6, 10),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.LEMBAS.get()), 12, 20),
		new ExtendedMultitradeEntry(new ExtendedTradeEntry[]{
			new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MIRUVOR.get(), VesselDrinkItem.Potency.LIGHT), 5, 8),
			new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MIRUVOR.get(), VesselDrinkItem.Potency.MODERATE), 6, 10),
			new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MIRUVOR.get(), VesselDrinkItem.Potency.STRONG), 8, 13),
		}),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.BEECH_LOG.get(), 4), 3, 5)
	});
	/**
	 * Static table for items the wanderer buys from players, turned into the per-entity buy list
	 * in the constructor.
	 */
	public static final ExtendedTradeEntries RIVENDELL_WANDERER_BOUGHT = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.BOUGHT, new ExtendedTradeEntry[] {
		new ExtendedTradeEntry(new ItemStack(Items.field_151008_G), 2, 3),
		new ExtendedTradeEntry(new ItemStack(Items.field_151042_j), 2, 4),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.MITHRIL_NUGGET.get()), 30, 50),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.WOODEN_MUG.get()), 1, 1),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.ORC_BONE.get()), 1, 1),
		new ExtendedTradeEntry(new ItemStack(Items.field_151007_F, 2), 1, 1),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.WARG_BONE.get()), 1, 1),
		new ExtendedTradeEntry(new ItemStack(Items.field_151015_O, 3), 1, 1),
		new ExtendedTradeEntry(new ItemStack(ExtendedItems.EMERALD.get()), 11, 19),
		new ExtendedTradeEntry(new ItemStack(ExtendedItems.OPAL.get()), 8, 13),
		new ExtendedTradeEntry(new ItemStack(ExtendedItems.PEARL.get()), 19, 31)
	});
	/**
	 * Per-entity lists that the restock loop mutates in place. setSells and setBuys swap in a
	 * whole new list by reference, and getSells and getBuys return these same list objects, so
	 * changes made by callers show up here.
	 */
	private ArrayList<ExtendedTrade> itemsSoldByTrader;
	private ArrayList<ExtendedTrade> itemsBoughtByTrader;
	
	protected NPCNameGenerator getNameGenerator() {
		return NPCNameGenerators.SINDARIN;
	}

	public ExtendedRivendellWandererEntity(EntityType<? extends ExtendedAbstractElfWandererEntity> type, World w) {
		super(type, w);
        func_110163_bv();
        // The melee-only updater matches the spawn setup in func_213386_a, which clears the ranged
        // weapon.
        getNPCCombatUpdater().setAttackModeUpdater(StandardAttackModeUpdaters.meleeOnly());
        // Trade lists are generated here, so every instance has lists before any load or trade
        // call; func_70037_a later calls loadAllTrades with the saved tag.
        itemsBoughtByTrader = RIVENDELL_WANDERER_BOUGHT.generateTrades();
        itemsSoldByTrader = RIVENDELL_WANDERER_SOLD.generateTrades();
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld sw, DifficultyInstance diff, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
		// Super runs first so that the dagger and the cleared ranged and idle slots below
		// overwrite whatever equipment it set.
		spawnData = super.func_213386_a(sw, diff, reason, spawnData, dataTag);
        npcItemsInv.setMeleeWeapon(new ItemStack(LOTRItems.RIVENDELL_DAGGER.get()));
        npcItemsInv.clearRangedWeapon();
        npcItemsInv.clearIdleItem();
        return spawnData;
	}

	@Override
	public void updatePlayerInteractingWith(UUID uuid) {
		// Optional.of throws NullPointerException on a null UUID; clearing goes through
		// removePlayerFromInteracting or the online check instead.
		field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.of(uuid));
	}
	
	@Override
	public Optional<UUID> getPlayerInteractingWith() {
		return field_70180_af.func_187225_a(PLAYER_TRADING_WITH);
	}

	@Override
	protected void addNPCAI() {
        ((GroundPathNavigator) func_70661_as()).func_179688_b(true);
        func_70661_as().func_212239_d(true);
        func_184644_a(PathNodeType.DANGER_FIRE, 16.0F);
        func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);
        
        // The attack goal holder is filled and the targeting goals are added before the goal list
        // below, where addAttackGoal places the attack goal at priority 2.
        initialiseAttackGoals(getAttackGoalsHolder());
        addNPCTargetingAI();
        
        // Lower numbers take precedence in the goal selector. So swimming outranks attacking, and
        // talking to the current trade partner at 5 outranks idle conversation, sky-watching and
        // wandering.
        field_70714_bg.func_75776_a(0, new SwimGoal(this));
        addAttackGoal(2);
        field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
		field_70714_bg.func_75776_a(5, new ExtendedTraderTalkToCurrentGoal(this, this));
		field_70714_bg.func_75776_a(6, new ExtendedTraderFriendlyNPCConversationGoal(this, this, 0.001F));
        field_70714_bg.func_75776_a(7, new WatchSunriseSunsetGoal(this, 0.01F));
        field_70714_bg.func_75776_a(8, new StargazingGoal(this, 0.0004F));
        field_70714_bg.func_75776_a(9, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.0D));
        // Eating and drinking share priority 10, as do the player and NPC look goals at 11.
        field_70714_bg.func_75776_a(10, new NPCEatGoal(this, getEatPool(), 12000));
        field_70714_bg.func_75776_a(10, new NPCDrinkGoal(this, getDrinkPool(), 8000));
        field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.02F));
        field_70714_bg.func_75776_a(11, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.02F));
        field_70714_bg.func_75776_a(12, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));
        field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
	}
	
	protected void addNPCTargetingAI() {
		addNonAggressiveTargetingGoals();
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Defaults are no trading player, not a wandering trader, and 1000 for the time left; the
		// last two are replaced by values read from NBT in func_70037_a.
		field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
		field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
		field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
	}
	
	@Override
	public boolean canTradeWith(PlayerEntity player) {
		// Trading requires passing isFriendlyAndAlignedWithLevel with 100 as the level argument.
		return isFriendlyAndAlignedWithLevel(player, this, 100f);
	}

	public static AttributeModifierMap.MutableAttribute createAttributes() {
		return ElfEntity.regAttrs();
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ExtendedTraderHelper.mobInteract(this, this, player, hand);
	}
	
	@Override
	public void func_213281_b(CompoundNBT tag) {
		super.func_213281_b(tag);
		// Trades are written after the super data, then the wandering data and escort list through
		// the helper.
		saveAllTrades(tag);
		ExtendedTraderHelper.saveWanderingTraderData(this, escorts, tag);
	}

	@Override
	public void func_70037_a(CompoundNBT tag) {
		 super.func_70037_a(tag);
		 loadAllTrades(tag);
		 // Values read here replace the defaults set in func_70088_a, so the tag contents win over
		 // 1000 and false.
		 int wanderingTraderTimeLeft = tag.func_74762_e("wanderingTraderTimeLeft");
		 field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTimeLeft);
		 boolean isWanderingTrader = tag.func_74767_n("isWanderingTrader");
		 field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
		 // The loaded list replaces the existing one entirely, dropping any escorts added before
		 // loading.
		 escorts = ExtendedTraderHelper.loadEscortUUIDs(tag);
	}

	protected void initialiseAttackGoals(AttackGoalsHolder holder) {
		holder.setMeleeAttackGoal(createElfMeleeAttackGoal());
	}

	@Override
	public void playTradeSound() {
		ExtendedTraderHelper.playTraderSound(field_70170_p, func_226268_ag_());
	}
	
	@Override
	public boolean isInteractingWithPlayer() {
		// The result is decided by the helper from the synced optional, so it reflects whatever
		// the online check or removePlayerFromInteracting last left there.
		return ExtendedInteractableHelper.isInteractingWithPlayer(getPlayerInteractingWith());
	}

	@Override
	public void removePlayerFromInteracting(PlayerEntity player) {
		ExtendedInteractableHelper.removePlayerFromInteracting(player, field_70180_af, PLAYER_TRADING_WITH);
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
		return ExtendedTraderHelper.getTraderName(func_145748_c_());
	}
	
	@Override
	public Inventory getDisplayInventory() {
		// Built from the current sell and buy lists at call time, so it reflects restocked
		// quantities.
		return TradeUtils.generateDisplayInventory(itemsSoldByTrader, itemsBoughtByTrader);
	}
	
	@Override
	public List<ExtendedTrade> getBuys() {
		return itemsBoughtByTrader;
	}

	@Override
	public int[] getBoughtPrices() {
		// This and the other price and quantity arrays below are derived by the helper from the
		// current lists, so they change after restocks or after setBuys and setSells.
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
	public void setWanderingTrader(boolean isWanderingTrader) {
		field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
	}
	
	@Override
	public int getWanderingTraderTicksLeft() {
		return field_70180_af.func_187225_a(WANDERING_TRADER_TIME_LEFT);
	}
	
	@Override
	public void setWanderingTraderTicksLeft(int ticksLeft) {
		field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, ticksLeft);
	}

	@Override
	public List<ExtendedTrade> getSells() {
		return itemsSoldByTrader;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		moveCloak();
		// When field_72995_K is set, only the super call and cloak movement run; the counters,
		// restocking and helper ticking are skipped.
		if (field_70170_p.field_72995_K) {
			return;
		}
		// Trace: the counter climbs from 0 to 100 over 100 calls, and the 101st call sees 100,
		// runs the check and resets the counter to 0. If the world lookup returns null for the
		// stored UUID, the trading player is cleared.
		if (lastTickVerifiedPlayerTradingWithIsOnline >= 100) { //clear the trading player once they are no longer in the world
			if (field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent()) {
				UUID uuid = field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();
				if (field_70170_p.func_217371_b(uuid) == null) {
					field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
				}
			}
			lastTickVerifiedPlayerTradingWithIsOnline = 0;
		} else {
			lastTickVerifiedPlayerTradingWithIsOnline++;
		}
		// Each trade below its original quantity regains one unit per restock and never passes
		// that quantity here. For example, an original of 4 with 1 left goes to 2, 3 and 4 over
		// three restocks, then stays at 4. The sold and bought lists are restocked together.
		if (lastTickCooldownReduced >= 1200) {
			for (ExtendedTrade trade : itemsSoldByTrader) {
				if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
					trade.setQuantityLeft(trade.getQuantityLeft() + 1);
				}
			} for (ExtendedTrade trade : itemsBoughtByTrader) {
				if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
					trade.setQuantityLeft(trade.getQuantityLeft() + 1);
				}
			}
			lastTickCooldownReduced = 0;
		} else {
			lastTickCooldownReduced++;
		}
		// Runs on every call that gets past the field_72995_K check, after any restock.
		ExtendedTraderHelper.tickTrader(this, this);
	}
	
	@Override
	public ResourceLocation getCloakTextureLocation() {
		return new ResourceLocation("lotr", "textures/cape/rivendell_trader.png");
	}

	@Override
	public TranslationTextComponent getDepartureLine(PlayerEntity player) {
		// nextInt(8) gives 0 to 7, so the key suffix runs from 1 to 8. A roll of 3 gives
		// speechbank.rivendell_wanderer.departure.4, with the results of func_200200_C_ for this
		// entity and the player as arguments.
		return new TranslationTextComponent("speechbank.rivendell_wanderer.departure." + (1 + field_70146_Z.nextInt(8)), new Object[] {this.func_200200_C_(), player.func_200200_C_()});
	}
	
	@Override
	public List<UUID> getEscortUUIDs() {
		// Returns the live list, so changes made by the caller affect what gets saved.
		return escorts;
	}

	@Override
	public void addEscort(UUID uuid) {
		escorts.add(uuid);
	}

	@Override
	public NPCEntity createEscort() {
		// Each escort is a new entity made by the RIVENDELL_ELF type in this entity's world.
		return LOTREntities.RIVENDELL_ELF.get().func_200721_a(field_70170_p);
	}

	@Override
	public void setBuys(ArrayList<ExtendedTrade> trades) {
		itemsBoughtByTrader = trades;
	} 

	@Override
	public void setSells(ArrayList<ExtendedTrade> trades) {
		itemsSoldByTrader = trades;
	}
}
