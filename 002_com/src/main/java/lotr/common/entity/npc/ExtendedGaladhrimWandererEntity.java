/*
 * Defines a wandering elf trader NPC that buys and sells from two lists of ExtendedTrade, built
 * per entity from the static entry tables and written to and read from the entity tag along with
 * its escort UUIDs. The UUID of the player it is trading with, a wandering-trader flag and a
 * ticks-left counter live in synced entity data, registered with defaults in func_70088_a. Each
 * server tick runs two counters: one periodically clears the trading partner when that UUID can no
 * longer be found in the world, and the other periodically restocks every trade by one unit up to
 * its original quantity. Menus, sounds, names, interaction and the per-tick trader logic are
 * handed off to ExtendedTraderHelper, passing this entity as both the NPC and the trader.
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

public class ExtendedGaladhrimWandererEntity extends ExtendedAbstractElfWandererEntity implements ExtendedTraderEntity {
	/**
	 * Counts ticks since the last restock. Restocking fires when it reaches 1200 and then resets
	 * to 0, so one restock happens every 1201 server ticks.
	 */
	int lastTickCooldownReduced = 0;
	/**
	 * Counts ticks since the last check that the trading partner is still present. The check fires
	 * at 100 and resets to 0, so it runs once every 101 server ticks.
	 */
	int lastTickVerifiedPlayerTradingWithIsOnline = 0;

	/**
	 * Both trade lists are instance state that the tick restocks, and they are replaced wholesale
	 * by setSells and setBuys.
	 */
	private ArrayList<ExtendedTrade> itemsSoldByTrader;
	private ArrayList<ExtendedTrade> itemsBoughtByTrader;
	/**
	 * Synced keys, registered once for this class. Reads and writes of the partner, flag and timer
	 * below all go through them.
	 */
	private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedGaladhrimWandererEntity.class, DataSerializers.field_187203_m);
	private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedGaladhrimWandererEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedGaladhrimWandererEntity.class, DataSerializers.field_187192_b);
	/**
	 * Escort UUIDs are kept as a plain list. Saving and loading go through ExtendedTraderHelper,
	 * and loading swaps in a new list instead of adding to this one.
	 */
	private List<UUID> escorts = new ArrayList<>();
	
	/**
	 * Static template of what the trader sells. Each ExtendedTradeEntry pairs an item stack with
	 * numeric arguments. An ExtendedMultitradeEntry groups several alternatives, such as the four
	 * torch colours or the three miruvor potencies, into one entry. The actual ExtendedTrade
	 * objects come from generateTrades in the constructor.
	 */
	public static final ExtendedTradeEntries GALADHRIM_WANDERER_SOLD = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.SOLD, new ExtendedTradeEntry[] {
		new ExtendedTradeEntry(new ItemStack(LOTRItems.GALADHRIM_HELMET.get()), 19, 31),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.GALADHRIM_CHESTPLATE.get()), 27, 45),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.GALADHRIM_LEGGINGS.get()), 23, 38),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.GALADHRIM_BOOTS.get()), 17, 28),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.GALADHRIM_DAGGER.get()), 10, 16),

		new ExtendedTradeEntry(new ItemStack(LOTRItems.GALADHRIM_SPEAR.get()), 16, 26),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.GALADHRIM_SWORD.get()), 16, 26),
		new ExtendedTradeEntry(new ItemStack(Items.field_151032_g, 4), 2, 4, 64),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.MALLORN_PLANKS.get(), 4), 3, 5),

		new ExtendedMultitradeEntry(new ExtendedTradeEntry[] {
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_MALLORN_TORCH.get(), 4), 6, 10),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.GOLD_MALLORN_TORCH.get(), 4), 6, 10),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.GREEN_MALLORN_TORCH.get(), 4), 6, 10),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.SILVER_MALLORN_TORCH.get(), 4), 6, 10)
		}),

		new ExtendedTradeEntry(new ItemStack(LOTRItems.LEMBAS.get()), 12, 20),

		new ExtendedTradeEntry(new ItemStack(LOTRItems.ELANOR.get()), 2, 3),
		new ExtendedMultitradeEntry(new ExtendedTradeEntry[] {
			new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MIRUVOR.get(), VesselDrinkItem.Potency.LIGHT), 5, 8),
			new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MIRUVOR.get(), VesselDrinkItem.Potency.MODERATE), 6, 10),
			new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.MIRUVOR.get(), VesselDrinkItem.Potency.STRONG), 8, 13)
		}),
		new ExtendedTradeEntry(new ItemStack(LOTRItems.NIPHREDIL.get()), 2, 3),
		new ExtendedTradeEntry(new ItemStack(ExtendedItems.HITHLAIN.get()), 3, 5)
	});
	
	/**
	 * Static template of what the trader buys from players, turned into this entity's buy list by
	 * generateTrades in the constructor.
	 */
	public static final ExtendedTradeEntries GALADHRIM_WANDERER_BOUGHT = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.BOUGHT, new ExtendedTradeEntry[] {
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
		new ExtendedTradeEntry(new ItemStack(ExtendedItems.PEARL.get()), 19, 31),
		new ExtendedTradeEntry(new ItemStack(ExtendedItems.DIAMOND.get()), 19, 31)
	});
	
    protected NPCNameGenerator getNameGenerator() {
		return NPCNameGenerators.SINDARIN;
	}

	/**
	 * Each new entity gets its own freshly generated sell and buy lists from the static tables, so
	 * two wanderers do not share stock objects. Combat is limited to melee through the meleeOnly
	 * updater.
	 */
	public ExtendedGaladhrimWandererEntity(EntityType<? extends ExtendedAbstractElfWandererEntity> type, World world) {
		super(type, world);
		
		this.func_110163_bv();
		getNPCCombatUpdater().setAttackModeUpdater(StandardAttackModeUpdaters.meleeOnly());
		itemsBoughtByTrader = GALADHRIM_WANDERER_BOUGHT.generateTrades();
		itemsSoldByTrader = GALADHRIM_WANDERER_SOLD.generateTrades();
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld serverWorld, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
		// The super call runs first, and the equipment is set afterwards. Whatever super equipped
		// is then replaced by a dagger in the melee slot, with empty ranged and idle slots.
		spawnData = super.func_213386_a(serverWorld, difficulty, reason, spawnData, dataTag);
		
        this.npcItemsInv.setMeleeWeapon(new ItemStack(LOTRItems.GALADHRIM_DAGGER.get()));
        this.npcItemsInv.clearRangedWeapon();
        this.npcItemsInv.clearIdleItem();

		return spawnData;
	}

	@Override
	public void updatePlayerInteractingWith(UUID uuid) {
		// Always stores a present Optional. Clearing the partner goes through
		// removePlayerFromInteracting or the presence check in the tick.
		field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.of(uuid));
	}

	@Override
	public Optional<UUID> getPlayerInteractingWith() {
		return field_70180_af.func_187225_a(PLAYER_TRADING_WITH);
	}

	@Override
	protected void addNPCAI() {
		((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
		this.func_70661_as().func_212239_d(true);
        
		this.func_184644_a(PathNodeType.DANGER_FIRE, 16.0F);
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);

		// The attack goals holder is filled with the elf melee goal before addAttackGoal registers
		// the attack goal at priority 2.
		this.initialiseAttackGoals(this.getAttackGoalsHolder());
		this.addNPCTargetingAI();
		
		// Lower numbers in the goal selector take precedence, so swimming comes first, then
		// attacking, doors, trader conversation, idle behaviours, walking, eating and drinking,
		// and finally looking around. Goals that share a number, 10 and 11, compete with each
		// other on equal terms.
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		
		this.addAttackGoal(2);
		
		this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
		
		this.field_70714_bg.func_75776_a(5, new ExtendedTraderTalkToCurrentGoal(this, this));
		// The float arguments here and in the next two goals are per-goal chances. For example,
		// stargazing at 0.0004 is much rarer than watching the sunrise or sunset at 0.01.
		this.field_70714_bg.func_75776_a(6, new ExtendedTraderFriendlyNPCConversationGoal(this, this, 0.001F));
		this.field_70714_bg.func_75776_a(7, new WatchSunriseSunsetGoal(this, 0.01F));
		this.field_70714_bg.func_75776_a(8, new StargazingGoal(this, 0.0004F));
		this.field_70714_bg.func_75776_a(9, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.0D));
		// The 12000 and 8000 values are passed to the eat and drink goals alongside this NPC's
		// food and drink pools.
		this.field_70714_bg.func_75776_a(10, new NPCEatGoal(this, this.getEatPool(), 12000));
		this.field_70714_bg.func_75776_a(10, new NPCDrinkGoal(this, this.getDrinkPool(), 8000));
		this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.02F));
		this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.02F));
		this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));
		this.field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
	}

	protected void addNPCTargetingAI() {
		// Only non-aggressive targeting goals are added, so the wanderer does not pick fights on
		// its own. The melee goal only serves targets set by those goals.
		this.addNonAggressiveTargetingGoals();
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		
		// Defaults for new entities: no trading partner, not in wandering mode, and a timer of
		// 1000 ticks left.
		field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
		field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
		field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
	}

	@Override
	public boolean canTradeWith(PlayerEntity player) {
		// Trading requires the player to be friendly and to meet the alignment level of 75 checked
		// by isFriendlyAndAlignedWithLevel.
		return isFriendlyAndAlignedWithLevel(player, this, 75.0F);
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
		// The super state is written first, then both trade lists, then the wandering flag, timer
		// and escorts through the helper. The matching read method below restores the same pieces.
		super.func_213281_b(tag);
		saveAllTrades(tag);
		ExtendedTraderHelper.saveWanderingTraderData(this, escorts, tag);
	}

	@Override
	public void func_70037_a(CompoundNBT tag) {
		super.func_70037_a(tag);
		loadAllTrades(tag);
		// Restores the synced wandering timer and flag from the tag keys "wanderingTraderTimeLeft"
		// and "isWanderingTrader", then replaces the escort list.
		int wanderingTraderTimeLeft = tag.func_74762_e("wanderingTraderTimeLeft");
		field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTimeLeft);
		boolean isWanderingTrader = tag.func_74767_n("isWanderingTrader");
		field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
		escorts = ExtendedTraderHelper.loadEscortUUIDs(tag);
	}
	
	protected void initialiseAttackGoals(AttackGoalsHolder holder) {
		holder.setMeleeAttackGoal(this.createElfMeleeAttackGoal());
	}
	
	@Override
	public void playTradeSound() {
		ExtendedTraderHelper.playTraderSound(field_70170_p, this.func_226268_ag_());
	}
	
	@Override
	public boolean isInteractingWithPlayer() {
		// Derived only from the synced partner UUID, so it agrees with whatever the tick presence
		// check or removePlayerFromInteracting last stored.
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
		return ExtendedTraderHelper.getTraderName(this.func_145748_c_());
	}
	
	@Override
	public Inventory getDisplayInventory() {
		// Builds a new display inventory from the current sell and buy lists on every call, so it
		// reflects quantities left at that moment.
		return TradeUtils.generateDisplayInventory(itemsSoldByTrader, itemsBoughtByTrader);
	}
	
	@Override
	public List<ExtendedTrade> getBuys() {
		// Returns the list field itself, so any change a caller makes alters this trader's real
		// stock.
		return itemsBoughtByTrader;
	}
	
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
		// The original quantities act as the restock ceiling used in the tick.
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
		this.moveCloak();
        
        if (field_70170_p.field_72995_K) {
            return;
        }
        
        // When the check fires and a partner UUID is stored, the partner is cleared if the world
        // lookup for that UUID returns null. This stops the trader from staying locked to a player
        // who has gone.
        if(lastTickVerifiedPlayerTradingWithIsOnline >= 100){
			if(this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent()){
				UUID uuid = this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();

				if (this.field_70170_p.func_217371_b(uuid) == null) {
					this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
				}
			}
			lastTickVerifiedPlayerTradingWithIsOnline = 0;
        } else {
        	lastTickVerifiedPlayerTradingWithIsOnline++;
        }
        
        // Each restock adds one unit to every trade that is below its original quantity. For
        // example, a trade at 0 of an original 5 needs five restocks, about 5 × 1201 = 6005 ticks,
        // to refill. Trades already full are left unchanged.
        if (lastTickCooldownReduced >= 1200) {
        	for (ExtendedTrade trade : itemsSoldByTrader) {
    			if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
    				trade.setQuantityLeft(trade.getQuantityLeft() + 1);
    			}
    		}
        	
        	for (ExtendedTrade trade : itemsBoughtByTrader) {
    			if (trade.getQuantityLeft() < trade.getOriginalQuantity()) {
    				trade.setQuantityLeft(trade.getQuantityLeft() + 1);
    			}
    		}
			
			lastTickCooldownReduced = 0;
        } else {
        	lastTickCooldownReduced++;
        }
        
        // The helper tick runs every server tick, after restocking, with this entity in both
        // roles.
        ExtendedTraderHelper.tickTrader(this, this);
    }
	
	@Override
	public ResourceLocation getCloakTextureLocation() {
		return new ResourceLocation("lotr", "textures/cape/galadhrim_trader.png");
	}
	
	@Override
	public TranslationTextComponent getDepartureLine(PlayerEntity player) {
		// nextInt(8) gives 0 to 7, and adding 1 selects one of eight speech keys from departure.1
		// to departure.8. For example, a roll of 0 picks departure.1. The NPC's name and the
		// player's name are passed as arguments.
		return new TranslationTextComponent("speechbank.galadhrim_wanderer.departure." + (this.field_70146_Z.nextInt(8) + 1), this.func_200200_C_(), player.func_200200_C_());
	}
	
	@Override
	public List<UUID> getEscortUUIDs() {
		// Returns the live list, so callers see and can change the escorts that will be saved.
		return escorts;
	}
	
	@Override
	public void addEscort(UUID uuid) {
		// Appends without looking for an existing entry.
		escorts.add(uuid);
	}
	
	@Override
	public NPCEntity createEscort() {
		// Escorts are new Galadhrim elf entities created in this entity's world. This method only
		// creates them and does not place or register them.
		return (NPCEntity) LOTREntities.GALADHRIM_ELF.get().func_200721_a(field_70170_p);
	}
	
	@Override
	public void setBuys(ArrayList<ExtendedTrade> trades) {	
		// Replaces the list reference outright. Later restocks, display inventories and saves all
		// use the new list.
		this.itemsBoughtByTrader = trades;
	}
	
	@Override
	public void setSells(ArrayList<ExtendedTrade> trades) {
		this.itemsSoldByTrader = trades;
	}
}
