/*
 * Runs a Blue Mountains dwarf merchant NPC that buys and sells goods through the
 * ExtendedTraderEntity contract. The constructor builds the sold and bought trade lists from two
 * static entry tables. The lists and the wandering-trader data go to and from NBT in func_213281_b
 * and func_70037_a. Three synced data parameters hold the player currently trading, the wandering
 * flag and the wandering ticks left. On the server, func_70071_h_ periodically drops a trading
 * player who is no longer found in the world, restocks each trade by one unit, and then hands
 * control to ExtendedTraderHelper.tickTrader.
 */
package lotr.common.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lotr.common.entity.npc.ai.AttackGoalsHolder;
import lotr.common.entity.npc.ai.goal.ExtendedTraderFriendlyNPCConversationGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderTalkToCurrentGoal;
import lotr.common.entity.npc.ai.goal.ExtendedTraderWaterAvoidingRandomWalkingGoal;
import lotr.common.entity.npc.ai.goal.NPCDrinkGoal;
import lotr.common.entity.npc.ai.goal.NPCEatGoal;
import lotr.common.entity.npc.ai.goal.WatchSunriseSunsetGoal;
import lotr.common.entity.npc.data.NPCGenderProvider;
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
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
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

public class ExtendedBlueMountainsMerchantEntity extends BlueDwarfEntity implements ExtendedTraderEntity
{
	/**
	 * Holds only the blue dwarven dagger, so func_213386_a always equips a newly spawned merchant
	 * with that dagger.
	 */
	private static final SpawnEquipmentTable WEAPONS = SpawnEquipmentTable.of(LOTRItems.BLUE_DWARVEN_DAGGER);	
	
	/**
	 * These two tick counters are advanced only on the server in func_70071_h_. Each is reset to
	 * zero when its threshold is reached, and both start at zero for every new instance.
	 */
	int lastTickCooldownReduced = 0;
	int lastTickVerifiedPlayerTradingWithIsOnline = 0;
	/**
	 * An empty Optional means no player is trading. The default value for each parameter is
	 * registered in func_70088_a, and reads through the data manager depend on that registration.
	 */
	private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedBlueMountainsMerchantEntity.class, DataSerializers.field_187203_m);
	private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedBlueMountainsMerchantEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedBlueMountainsMerchantEntity.class, DataSerializers.field_187192_b);
	/**
	 * Escort UUIDs are appended by addEscort without any duplicate check. On load the whole list
	 * is replaced by ExtendedTraderHelper.loadEscortUUIDs, and it is written out by
	 * saveWanderingTraderData.
	 */
	private List<UUID> escorts = new ArrayList<>();
	
	/**
	 * Lists the goods this merchant buys. The constructor calls generateTrades on this table, so
	 * each merchant gets its own mutable list of trades.
	 */
	public static final ExtendedTradeEntries BLUE_MOUNTAINS_BOUGHT = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.BOUGHT, 
			new ExtendedTradeEntry(new ItemStack(Items.field_151025_P), 2, 3,192),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_INGOT.get()), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(Items.field_151044_h, 2), 1, 1,192),
			new ExtendedTradeEntry(new ItemStack(Items.field_151077_bg), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(Items.field_196102_ba), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(Items.field_196104_bb), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(Items.field_179557_bn), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(Items.field_151157_am), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(Items.field_179559_bp), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.COPPER_INGOT.get()), 2, 4,192),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.GAMMON.get()),2, 4),
			new ExtendedTradeEntry(new ItemStack(Items.field_151043_k),11, 19),
			new ExtendedTradeEntry(new ItemStack(Items.field_151042_j),  2, 4),
			new ExtendedTradeEntry(new ItemStack(Items.field_151083_be), 2, 4),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.TIN_INGOT.get()), 2, 4),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.DIAMOND.get()), 19, 31),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.SAPPHIRE.get()), 9, 15),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.OPAL.get()), 8, 13),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.PEARL.get()),19, 31));

	/**
	 * Lists the goods this merchant sells. Each ExtendedMultitradeEntry groups the light, moderate
	 * and strong potencies of one drink into a single entry.
	 */
	public static final ExtendedTradeEntries BLUE_MOUNTAINS_SOLD = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.SOLD, 
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_HELMET.get()), 19, 31),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_CHESTPLATE.get()), 27, 45),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_LEGGINGS.get()), 23, 38), 
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_BOOTS.get()), 17, 38),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_AXE.get()), 11, 19), 
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_DAGGER.get()), 10, 16),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_PICKAXE.get()), 11, 18), 
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_SHOVEL.get()), 9, 15),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_SPEAR.get()), 14, 23),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_DWARVEN_SWORD.get()), 12, 20),
			new ExtendedTradeEntry(new ItemStack(Items.field_151114_aO,4), 2, 3), 
			new ExtendedTradeEntry(new ItemStack(LOTRItems.DWARVEN_FORGE.get()), 30, 50),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.DWARF_MARRIAGE_RING.get()), 12, 20),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.GLOWING_DWARVEN_BRICK.get()), 3, 5),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.GLOWING_DWARVEN_BRICK.get()), 3, 5),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.EMERALD.get()), 19, 31),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.RUBY.get()), 15, 25),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.AMETHYST.get()), 9, 15),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.TOPAZ.get()), 9, 15),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_ROCK.get(),8), 2, 3),
			new ExtendedMultitradeEntry(new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.DWARVEN_TONIC.get(), VesselDrinkItem.Potency.LIGHT), 8, 13, 8),
					new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.DWARVEN_TONIC.get(), VesselDrinkItem.Potency.MODERATE), 11, 18, 8),
					new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.DWARVEN_TONIC.get(), VesselDrinkItem.Potency.STRONG), 13, 22, 8)),
			new ExtendedMultitradeEntry(new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.DWARVEN_ALE.get(), VesselDrinkItem.Potency.LIGHT), 5, 8, 16),
					new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.DWARVEN_ALE.get(), VesselDrinkItem.Potency.MODERATE), 7, 11, 16),
					new ExtendedTradeEntry(DrinkUtils.drinkOfPotency(LOTRItems.DWARVEN_ALE.get(), VesselDrinkItem.Potency.STRONG), 8, 14, 16)));
	/**
	 * These per-instance lists are replaced wholesale by setSells and setBuys. The restock loop in
	 * func_70071_h_ changes their trades in place.
	 */
	private ArrayList<ExtendedTrade> itemsSoldByTrader;
	private ArrayList<ExtendedTrade> itemsBoughtByTrader;
	
	/**
	 * Takes the dwarf attribute map and sets one extra attribute to 0.0 on top of it.
	 */
	public static AttributeModifierMap.MutableAttribute regAttrs() 
	{
		return DwarfEntity.regAttrs().func_233815_a_(Attributes.field_233826_i_, 0.0D);
	}

	/**
	 * Lower priority numbers win in the goal selector, so swimming and attacking come before
	 * talking, wandering and looking around. Eat and drink share priority 14, and the player and
	 * NPC look goals share 15. A path malus of -1 makes fire-damage nodes impassable. Danger-fire
	 * nodes are only made costly at 16. The attack goal holder is filled before addAttackGoal(3)
	 * is called.
	 */
	@Override
	protected void addNPCAI() 
	{
		((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
		this.func_70661_as().func_212239_d(true);

		this.func_184644_a(PathNodeType.DANGER_FIRE, 16.0F);
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);
		this.initialiseAttackGoals(getAttackGoalsHolder());
		this.addNPCTargetingAI();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.addAttackGoal(3);
		this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, true));
		this.field_70714_bg.func_75776_a(10, new ExtendedTraderTalkToCurrentGoal(this, this));
		this.field_70714_bg.func_75776_a(11, new ExtendedTraderFriendlyNPCConversationGoal(this, this, 0.001F));
		this.field_70714_bg.func_75776_a(12, new WatchSunriseSunsetGoal(this, 0.001F));
		
		this.field_70714_bg.func_75776_a(13, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.0D));
		this.field_70714_bg.func_75776_a(14, new NPCEatGoal(this, getEatPool() , 6000));
		this.field_70714_bg.func_75776_a(14, new NPCDrinkGoal(this, getDrinkPool(), 6000));
		
		this.field_70714_bg.func_75776_a(15, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.02F));
		this.field_70714_bg.func_75776_a(15, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.02F));
		this.field_70714_bg.func_75776_a(16, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));
		this.field_70714_bg.func_75776_a(17, new LookRandomlyGoal(this));
		
	}
	
	/**
	 * Optional.of throws NullPointerException on a null UUID. Clearing the trading player
	 * therefore goes through removePlayerFromInteracting or the offline check in func_70071_h_.
	 */
	@Override
	public void updatePlayerInteractingWith(UUID uuid) 
	{
		this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.of(uuid));
	}
	
	@Override
	public Optional<UUID> getPlayerInteractingWith()
	{
		return this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH);
	}
	
	/**
	 * Fresh trades are generated here, so the stock starts at each entry's generated quantity
	 * until loaded or replaced data overwrites it.
	 */
	public ExtendedBlueMountainsMerchantEntity(EntityType<? extends ExtendedBlueMountainsMerchantEntity> type, World w)
	{
		super(type, w);
		this.func_110163_bv();
		itemsBoughtByTrader = BLUE_MOUNTAINS_BOUGHT.generateTrades();
		itemsSoldByTrader = BLUE_MOUNTAINS_SOLD.generateTrades();
	}
	
	/**
	 * Registers the synced defaults: no trading player, not wandering, and 1000 wandering ticks
	 * left. Entries must be registered here before any getter reads them.
	 */
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
		this.field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
		this.field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
	}

	/**
	 * Writes the parent data first, then the trade lists, then the wandering flag, ticks left and
	 * escorts through the helper.
	 */
	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		this.saveAllTrades(compound);
		ExtendedTraderHelper.saveWanderingTraderData(this, escorts, compound);

	}

	protected void addNPCTargetingAI()
	{
		this.addNonAggressiveTargetingGoals();
	}

	/**
	 * CompoundNBT returns 0 and false for missing keys. An entity saved without these keys
	 * therefore loads with 0 ticks left, not the 1000 default, and as not wandering.
	 */
	@Override
	public void func_70037_a(CompoundNBT nbt)
	{
		super.func_70037_a(nbt);
		this.loadAllTrades(nbt);
		int wanderingTraderTimeLeft = nbt.func_74762_e("wanderingTraderTimeLeft");
		this.field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTimeLeft);
		boolean isWanderingTrader = nbt.func_74767_n("isWanderingTrader");
		this.field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
		escorts = ExtendedTraderHelper.loadEscortUUIDs(nbt);
	}

	/**
	 * Uses the standard dwarf melee goal as this merchant's melee attack.
	 */
	protected void initialiseAttackGoals(AttackGoalsHolder holder) 
	{
		holder.setMeleeAttackGoal(createDwarfAttackGoal());	
	}

	
	@Override
	public void playTradeSound() 
	{
		ExtendedTraderHelper.playTraderSound(field_70170_p, func_226268_ag_());		
	}
	
	@Override
	public boolean isInteractingWithPlayer()
	{
		return ExtendedInteractableHelper.isInteractingWithPlayer(this.getPlayerInteractingWith());
	}
	
	@Override
	public void removePlayerFromInteracting(PlayerEntity player)
	{
		ExtendedInteractableHelper.removePlayerFromInteracting(player, this.field_70180_af, PLAYER_TRADING_WITH);
	}
	
	/**
	 * Trading needs the player to be friendly and at an alignment level of at least 0.0 as judged
	 * by isFriendlyAndAlignedWithLevel.
	 */
	@Override
	public boolean canTradeWith(PlayerEntity player) 
	{
		return isFriendlyAndAlignedWithLevel(player, this, 0.0F);
	}

	/**
	 * All right-click handling, including the choice between trade menu and coin exchange, is
	 * delegated to ExtendedTraderHelper.mobInteract.
	 */
	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		return ExtendedTraderHelper.mobInteract(this, this, player, hand);
	}

	@Override
	public void openCoinExchange(PlayerEntity player)
	{
		ExtendedTraderHelper.openCoinExchange(this, player, this);
	}

	@Override
	public void openTradeMenu(PlayerEntity player)
	{
		ExtendedTraderHelper.openTradeMenu(this, player, this);
	}

	@Override
	public String getTraderName() 
	{
		return ExtendedTraderHelper.getTraderName(this.func_145748_c_());
	}

	/**
	 * Builds a new inventory from the current lists on every call, so it shows the latest
	 * quantities.
	 */
	@Override
	public Inventory getDisplayInventory() 
	{
		return TradeUtils.generateDisplayInventory(this.itemsSoldByTrader, this.itemsBoughtByTrader);
	}

	/**
	 * Returns the live list and not a copy, so changes made by the caller change this merchant's
	 * stock.
	 */
	@Override
	public List<ExtendedTrade> getBuys() 
	{
		return this.itemsBoughtByTrader;
	}

	/**
	 * These array getters are derived from the current lists by the helper on every call.
	 */
	@Override
	public int[] getBoughtPrices() 
	{
		return ExtendedTraderHelper.getBoughtPrices(this.itemsBoughtByTrader);
	}

	@Override
	public int[] getBoughtQuantities() 
	{
		return ExtendedTraderHelper.getBoughtQuantity(this.itemsBoughtByTrader);
	}

	@Override
	public int[] getSoldPrices() 
	{
		return ExtendedTraderHelper.getSoldPrices(this.itemsSoldByTrader);
	}

	@Override
	public int[] getSoldQuantities() 
	{
		return ExtendedTraderHelper.getSoldQuantity(this.itemsSoldByTrader);
	}
	
	@Override
	public int[] getSoldOriginalQuantities() 
	{
		return ExtendedTraderHelper.getSoldOriginalQuantity(this.itemsSoldByTrader);
	}
	
	@Override
	public int[] getBoughtOriginalQuantities() 
	{
		return ExtendedTraderHelper.getBoughtOriginalQuantity(this.itemsBoughtByTrader);
	}
	
	/**
	 * The wandering state lives in synced data rather than plain fields, so the client sees the
	 * same values the server sets.
	 */
	@Override
	public boolean isWanderingTrader() 
	{
		return this.field_70180_af.func_187225_a(IS_WANDERING_TRADER);
	}

	@Override
	public void setWanderingTrader(boolean isWanderingTrader) 
	{
		this.field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);
	}

	@Override
	public int getWanderingTraderTicksLeft() 
	{
		return this.field_70180_af.func_187225_a(WANDERING_TRADER_TIME_LEFT);
	}

	@Override
	public void setWanderingTraderTicksLeft(int ticksLeft) 
	{
		this.field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, ticksLeft);
	}

	@Override
	public List<ExtendedTrade> getSells() 
	{
		return this.itemsSoldByTrader;
	}

	/**
	 * After the parent tick the client returns early, so all trade bookkeeping runs on the server.
	 * Each counter counts up to its threshold and then fires on the following tick. The offline
	 * check therefore runs once every 101 ticks, and the restock once every 1201 ticks.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K) 
		{
	         return;
	    }
		if(lastTickVerifiedPlayerTradingWithIsOnline >= 100)
		{
			if(this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent())
			{
				UUID uuid = this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();
				// When the world lookup for the stored UUID returns null, the trading link is
				// cleared. A player who has left then no longer counts as interacting.
				if(this.field_70170_p.func_217371_b(uuid) == null)
				{
					this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
				}
			}
			lastTickVerifiedPlayerTradingWithIsOnline = 0;
		}
		else
		{
			lastTickVerifiedPlayerTradingWithIsOnline++;
		}
		
		if(lastTickCooldownReduced >= 1200)
		{
			// Restock adds one unit per pass and never goes above the original quantity. Example:
			// a trade with original 4 and 1 left reaches 4 after three passes, about 3603 ticks.
			for(ExtendedTrade trade : itemsSoldByTrader)
			{
				if(trade.getQuantityLeft() < trade.getOriginalQuantity())
				{
					trade.setQuantityLeft(trade.getQuantityLeft() + 1);
				}
			}
			for(ExtendedTrade trade : itemsBoughtByTrader)
			{
				if(trade.getQuantityLeft() < trade.getOriginalQuantity())
				{
					trade.setQuantityLeft(trade.getQuantityLeft() + 1);
				}
			}
			lastTickCooldownReduced = 0;
		}
		else
		{
			lastTickCooldownReduced++;
		}
		// Runs every server tick after the counters, whether or not a restock happened this tick.
		ExtendedTraderHelper.tickTrader(this, this);
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld sw, DifficultyInstance diff, SpawnReason reason, 
			ILivingEntityData spawnData, CompoundNBT dataTag)
	{
		// The parent spawn setup runs first. The weapon choice and idle-item clearing then
		// override whatever it equipped.
		spawnData = super.func_213386_a(sw, diff, reason, spawnData, dataTag);
		this.npcItemsInv.setMeleeWeapon(WEAPONS.getRandomItem(field_70146_Z));
		this.npcItemsInv.clearIdleItem();
		return spawnData;
	}
	
	/**
	 * nextInt(10)+1 picks a suffix from 1 to 10 for the speech key. The merchant's name and the
	 * player's name are passed as the two format arguments.
	 */
	@Override
	public TranslationTextComponent getDepartureLine(PlayerEntity player) 
	{
		return new TranslationTextComponent("speechbank.blue_mountains_merchant.departure."
				+ (field_70146_Z.nextInt(10) + 1), new Object[] {this.func_200200_C_(), player.func_200200_C_() });
	}
	
	/**
	 * Every merchant of this type is male.
	 */
	protected NPCGenderProvider getGenderProvider() 
	{
		return NPCGenderProvider.MALE; 
	}	
	
	@Override
	public List<UUID> getEscortUUIDs() 
	{
		return this.escorts;
	}

	@Override
	public void addEscort(UUID uuid) 
	{
		this.escorts.add(uuid);
	}

	/**
	 * Only constructs a Blue Mountains dwarf in this merchant's world. Positioning, spawning and
	 * recording the escort with addEscort are left to the caller.
	 */
	@Override
	public NPCEntity createEscort() 
	{
		return (NPCEntity) LOTREntities.BLUE_MOUNTAINS_DWARF.get().func_200721_a(this.field_70170_p);
	}
	
	/**
	 * Replaces the list reference outright. Later restocks and price arrays then use the given
	 * list.
	 */
	@Override
	public void setBuys(ArrayList<ExtendedTrade> trades) 
	{
		this.itemsBoughtByTrader = trades;
		
	}

	/**
	 * Like setBuys, this swaps in the given list, and the tick restock then mutates it.
	 */
	@Override
	public void setSells(ArrayList<ExtendedTrade> trades) 
	{
		this.itemsSoldByTrader = trades;
		
	}
}
