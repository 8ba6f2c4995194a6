/*
 * Defines a trading NPC built on BreeManEntity that implements ExtendedTraderEntity, buying and
 * selling items from two fixed entry tables. The constructor expands those tables into per-entity
 * trade lists. The getters and setters expose those lists, and ExtendedTraderHelper drives
 * interaction, menus, saving and the per-tick trader logic. The trading partner, the wandering
 * flag and the wandering time left are held in data parameters whose defaults are registered in
 * func_70088_a. Escorts and trades go through NBT. On the side where field_72995_K is false, ticks
 * periodically drop a trading partner the world no longer finds and restock trades by one unit at
 * a time.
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

public class ExtendedBreelandPotterEntity extends BreeManEntity implements ExtendedTraderEntity {

	/**
	 * Counts calls to func_70071_h_ since the last restock. It resets to 0 once it reaches 1200,
	 * so a restock happens on every 1201st call.
	 */
	int lastTickCooldownReduced = 0;
	/**
	 * Counts calls since the trading-partner check last ran. It resets once it reaches 100, so the
	 * check runs on every 101st call.
	 */
	int lastTickVerifiedPlayerTradingWithIsOnline = 0;

	/**
	 * The three parameters are registered against this class and read and written through
	 * field_70180_af. func_70088_a must give each one a default before any getter or setter below
	 * touches it.
	 */
	private static final DataParameter<Optional<UUID>> PLAYER_TRADING_WITH = EntityDataManager.func_187226_a(ExtendedBreelandPotterEntity.class, DataSerializers.field_187203_m);
	private static final DataParameter<Boolean> IS_WANDERING_TRADER = EntityDataManager.func_187226_a(ExtendedBreelandPotterEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> WANDERING_TRADER_TIME_LEFT = EntityDataManager.func_187226_a(ExtendedBreelandPotterEntity.class, DataSerializers.field_187192_b);

	/**
	 * Holds the UUIDs of this trader's escorts. addEscort appends without checking for duplicates,
	 * and func_70037_a replaces the whole list with whatever the tag holds.
	 */
	private List<UUID> escorts = new ArrayList<>();

	/**
	 * Shared static table of what the trader buys. generateTrades turns it into a fresh list of
	 * ExtendedTrade objects for each entity, so restocking one trader never touches another's
	 * counts. The numeric arguments are interpreted by ExtendedTradeEntry, and an
	 * ExtendedMultitradeEntry groups alternative entries that generateTrades resolves.
	 */
	public static final ExtendedTradeEntries BREE_POTTER_BOUGHT = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.BOUGHT,
			new ExtendedTradeEntry(new ItemStack(Items.field_151119_aD, 4), 1, 1),

			new ExtendedTradeEntry(new ItemStack(Items.field_221776_cx), 1, 1),
			new ExtendedTradeEntry(new ItemStack(Items.field_151133_ar), 2, 4, 16),
			new ExtendedTradeEntry(new ItemStack(Items.field_151131_as), 3, 5, 16),

			new ExtendedTradeEntry(new ItemStack(Items.field_151038_n), 1, 2, 32),
			new ExtendedTradeEntry(new ItemStack(Items.field_151051_r), 1, 2, 32),

			new ExtendedTradeEntry(new ItemStack(LOTRItems.BRONZE_SHOVEL.get()), 2, 6, 16),
			new ExtendedTradeEntry(new ItemStack(Items.field_151037_a), 2, 8, 16),

			new ExtendedMultitradeEntry(
					new ExtendedTradeEntry(new ItemStack(Items.field_222086_lz), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_222083_lx), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_222085_ly), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196124_bl), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196120_bj), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_222079_lj), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196112_bf), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196122_bk), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196116_bh), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196110_be), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196108_bd), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196118_bi), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_196126_bm), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_222078_li), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_222069_lA), 1, 1),
					new ExtendedTradeEntry(new ItemStack(Items.field_222081_ls), 1, 1)
			)
	);

	/**
	 * Shared static table of what the trader sells, expanded per entity in the same way as the
	 * bought table. Every entry in its multitrade groups carries the same numeric arguments, so
	 * the groups differ only in the item offered.
	 */
	public static final ExtendedTradeEntries BREE_POTTER_SOLD = new ExtendedTradeEntries(ExtendedTradeEntries.TradeType.SOLD,
			new ExtendedTradeEntry(new ItemStack(Items.field_221894_fe, 4), 4, 6),

			new ExtendedMultitradeEntry(
					new ExtendedTradeEntry(new ItemStack(Items.field_221801_eK, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221793_eG, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221795_eH, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221789_eE, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221785_eC, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221797_eI, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221882_ey, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221787_eD, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221781_eA, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221880_ex, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221878_ew, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221783_eB, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221791_eF, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221799_eJ, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221876_ev, 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(Items.field_221884_ez, 4), 4, 6)
			),

			new ExtendedTradeEntry(new ItemStack(Items.field_222087_nH, 1), 5, 8),
			new ExtendedTradeEntry(new ItemStack(Items.field_151118_aC, 2), 2, 4),

			new ExtendedTradeEntry(new ItemStack(ExtendedItems.LARGE_POT.get(), 1), 6, 8),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.LARGE_FLOWER_POT.get(), 1), 6, 8),

			new ExtendedTradeEntry(new ItemStack(Items.field_221647_bL, 4), 5, 7),

			new ExtendedTradeEntry(new ItemStack(LOTRItems.WATTLE_AND_DAUB.get(), 4), 5, 8),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.WATTLE_AND_DAUB_PILLAR.get(), 3), 3, 6),
			new ExtendedTradeEntry(new ItemStack(ExtendedItems.CROSSED_WATTLE_AND_DAUB.get(), 4), 6, 8),

			new ExtendedTradeEntry(new ItemStack(LOTRItems.CLAY_MUG.get()), 2, 4),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.CLAY_PLATE.get(), 2), 1, 2),

			new ExtendedTradeEntry(new ItemStack(LOTRItems.CERAMIC_MUG.get()), 3, 5),
			new ExtendedTradeEntry(new ItemStack(LOTRItems.STONEWARE_PLATE.get(), 2), 2, 4),


			new ExtendedTradeEntry(new ItemStack(LOTRItems.CLAY_TILING.get(), 4), 4, 6),
			new ExtendedMultitradeEntry(//multi - one of each colour of clay tiling
					new ExtendedTradeEntry(new ItemStack(LOTRItems.BLACK_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.BLUE_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.BROWN_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.CYAN_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.GRAY_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.GREEN_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.LIGHT_BLUE_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.LIGHT_GRAY_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.LIME_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.MAGENTA_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.ORANGE_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.PINK_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.PURPLE_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.RED_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.WHITE_CLAY_TILING.get(), 4), 4, 6),
					new ExtendedTradeEntry(new ItemStack(LOTRItems.YELLOW_CLAY_TILING.get(), 4), 4, 6)
			)
	);

	/**
	 * These two lists are mutated in place by restocking and by trading, and they are what
	 * getSells and getBuys hand out.
	 */
	private ArrayList<ExtendedTrade> itemsSoldByTrader;
	private ArrayList<ExtendedTrade> itemsBoughtByTrader;

	public ExtendedBreelandPotterEntity(EntityType<? extends BreeManEntity> type, World world) {
		super(type, world);
		func_110163_bv();
		// Each trader gets its own trade lists at construction. The setters can later replace
		// these lists before the entity is used.
		itemsBoughtByTrader = BREE_POTTER_BOUGHT.generateTrades();
		itemsSoldByTrader = BREE_POTTER_SOLD.generateTrades();

		// Equips the held item and hat at construction. func_213386_a sets the same items again
		// for spawns that go through it.
		func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151119_aD.getItem(), 1));

		ItemStack brownHatStack = new ItemStack(ExtendedItems.LEATHER_HAT.get(), 1);
		func_184201_a(EquipmentSlotType.HEAD, brownHatStack);
	}

	@Override
	protected void addNPCAI() {
		((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);

		// A negative malus for DAMAGE_FIRE makes those nodes impassable to the navigator. The
		// 16.0F penalty on DANGER_FIRE only makes paths near fire costly.
		this.func_70661_as().func_212239_d(true);
		this.func_184644_a(PathNodeType.DANGER_FIRE, 16.0F);
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);

		// Attack goals are initialised before addAttackGoal(2) adds them at priority 2. Targeting
		// is set up alongside them.
		this.initialiseAttackGoals(this.getAttackGoalsHolder());
		this.addNPCTargetingAI();

		// Goal priorities run from 0 to 12, and lower numbers win when goals compete. Swimming
		// therefore overrides everything, and talking to the current trader at 5 beats idle
		// conversation, sunrise watching and wandering. The two LookAtGoals share priority 10.
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.addAttackGoal(2);

		this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));

		this.field_70714_bg.func_75776_a(5, new ExtendedTraderTalkToCurrentGoal(this, this));

		this.field_70714_bg.func_75776_a(6, new ExtendedTraderFriendlyNPCConversationGoal(this, this, 0.0005F));

		this.field_70714_bg.func_75776_a(7, new WatchSunriseSunsetGoal(this, 0.005F));
		this.field_70714_bg.func_75776_a(8, new ExtendedTraderWaterAvoidingRandomWalkingGoal(this, this, 1.0D));

		// addConsumingGoals takes priority 9, between wandering and the look goals.
		this.addConsumingGoals(9);

		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.02F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.02F));
		this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));

		this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
	}

	/**
	 * Registers the defaults: no trading partner, not a wandering trader, and 1000 ticks left.
	 * Calling super first keeps the parent's parameters registered as well.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(PLAYER_TRADING_WITH, Optional.empty());
		this.field_70180_af.func_187214_a(IS_WANDERING_TRADER, false);
		this.field_70180_af.func_187214_a(WANDERING_TRADER_TIME_LEFT, 1000);
	}

	/**
	 * Trades are written first, then the wandering-trader data and escort list through
	 * ExtendedTraderHelper. func_70037_a reads these back.
	 */
	@Override
	public void func_213281_b(CompoundNBT tag) {
		super.func_213281_b(tag);
		saveAllTrades(tag);
		ExtendedTraderHelper.saveWanderingTraderData(this, escorts, tag);
	}

	@Override
	public void func_70037_a(CompoundNBT tag) {
		super.func_70037_a(tag);
		loadAllTrades(tag);

		// The keys read here must match the ones saveWanderingTraderData writes. A tag missing
		// "wanderingTraderTimeLeft" yields 0 rather than the 1000 default, and a missing
		// "isWanderingTrader" yields false.
		int wanderingTraderTimeLeft = tag.func_74762_e("wanderingTraderTimeLeft");
		field_70180_af.func_187227_b(WANDERING_TRADER_TIME_LEFT, wanderingTraderTimeLeft);

		boolean isWanderingTrader = tag.func_74767_n("isWanderingTrader");
		field_70180_af.func_187227_b(IS_WANDERING_TRADER, isWanderingTrader);

		// Replaces the escort list outright, so any escorts added before loading are discarded.
		this.escorts = ExtendedTraderHelper.loadEscortUUIDs(tag);
	}

	/**
	 * Optional.of throws on a null UUID, so callers must pass a real player id. Clearing goes
	 * through removePlayerFromInteracting instead.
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
	 * Trading is allowed only when isFriendlyAndAlignedWithLevel passes for this player with a
	 * required level of 0.0F.
	 */
	@Override
	public boolean canTradeWith(PlayerEntity player) {
		return isFriendlyAndAlignedWithLevel(player, this, 0.0F);
	}

	/**
	 * Reuses the hobbit attribute set rather than defining one for this entity.
	 */
	public static AttributeModifierMap.MutableAttribute createAttributes() {
		return HobbitEntity.regAttrs();
	}

	/**
	 * Interaction is delegated entirely to ExtendedTraderHelper.mobInteract, with this entity
	 * passed as both the NPC and the trader.
	 */
	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ExtendedTraderHelper.mobInteract(this, this, player, hand);
	}

	@Override
	public void playTradeSound() {
		ExtendedTraderHelper.playTraderSound(this.field_70170_p, this.func_226268_ag_());
	}

	@Override
	public boolean isInteractingWithPlayer() {
		return ExtendedInteractableHelper.isInteractingWithPlayer(getPlayerInteractingWith());
	}

	@Override
	public void removePlayerFromInteracting(PlayerEntity playerTradingWith) {
		ExtendedInteractableHelper.removePlayerFromInteracting(playerTradingWith, this.field_70180_af, PLAYER_TRADING_WITH);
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
		return null;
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

	/**
	 * Rebuilt from the current lists on every call, so it reflects the latest quantities after
	 * restocks or trades.
	 */
	@Override
	public Inventory getDisplayInventory() {
		return TradeUtils.generateDisplayInventory(itemsSoldByTrader, itemsBoughtByTrader);
	}

	/**
	 * Returns the live list, not a copy, so changes made by a caller show up in restocking and in
	 * the price and quantity arrays below.
	 */
	@Override
	public List<ExtendedTrade> getBuys() {
		return itemsBoughtByTrader;
	}

	/**
	 * Each of these array getters derives its values from the current trade list on every call.
	 * The arrays are built by ExtendedTraderHelper.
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
	 * Calls super first, then sets the idle item, hat and held item. Because they are set last,
	 * these items win over anything the super call put in the same slots or inventory entries.
	 */
	@Override
	public ILivingEntityData func_213386_a(IServerWorld serverWorld, DifficultyInstance difficulty, SpawnReason reason
			, ILivingEntityData spawnData, CompoundNBT dataTag) {

		spawnData = super.func_213386_a(serverWorld, difficulty, reason, spawnData, dataTag);

		this.npcItemsInv.setIdleItem(new ItemStack(Items.field_151119_aD.getItem()));

		ItemStack brownHatStack = new ItemStack(ExtendedItems.LEATHER_HAT.get());
		func_184201_a(EquipmentSlotType.HEAD, brownHatStack);
		func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151119_aD.getItem(), 1));
		return spawnData;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Everything after this return, including partner checks, restocking and tickTrader, runs
		// only when field_72995_K is false.
		if (field_70170_p.field_72995_K) {
			return;
		}

		// Every 101st call, if a trading partner is stored, the world is asked for it by UUID.
		if (lastTickVerifiedPlayerTradingWithIsOnline >= 100) {
			if (this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).isPresent()) {
				UUID uuid = this.field_70180_af.func_187225_a(PLAYER_TRADING_WITH).get();
				// A null result means the world no longer has that player, so the partner is
				// cleared. Without this, isInteractingWithPlayer would keep reporting the trader
				// as busy.
				if (field_70170_p.func_217371_b(uuid) == null) {
					this.field_70180_af.func_187227_b(PLAYER_TRADING_WITH, Optional.empty());
				}
			}
			lastTickVerifiedPlayerTradingWithIsOnline = 0;
		} else {
			lastTickVerifiedPlayerTradingWithIsOnline++;
		}

		// After 1200 increments the next call restocks. Every sold and bought trade below its
		// original quantity gains exactly one unit, so it never exceeds the original. For example,
		// a trade with original quantity 16 and 10 left needs six restocks, about 7206 calls, to
		// be full again.
		if (lastTickCooldownReduced >= 1200) //reduce the cooldown on a trade every minute
		{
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

		// Runs the shared trader logic from ExtendedTraderHelper after restocking on every call
		// that gets past the early return.
		ExtendedTraderHelper.tickTrader(this, this);
	}

	/**
	 * Returns the live list, which func_213281_b saves and addEscort appends to.
	 */
	@Override
	public List<UUID> getEscortUUIDs() {
		return this.escorts;
	}

	@Override
	public void addEscort(UUID uuid) {
		this.escorts.add(uuid);
	}

	//for use with wanderingTrader behaviour
	@Override
	public NPCEntity createEscort() {
		return null;
	}

	/**
	 * @param trades allows entity creation code to edit the buys list before giving the list of trades to the entity.
	 */
	@Override
	public void setBuys(ArrayList<ExtendedTrade> trades) {
		// Stores the given list itself, without copying it, so later edits by the caller still
		// affect this trader. The per-entity list from the constructor is dropped.
		this.itemsBoughtByTrader = trades;
	}

	/**
	 * @param trades allows entity creation code to edit the sells list before giving the list of trades to the entity.
	 */
	@Override
	public void setSells(ArrayList<ExtendedTrade> trades) {
		// Same as setBuys, but for the sold list. Restocking and getDisplayInventory use whichever
		// list was set last.
		this.itemsSoldByTrader = trades;
	}
}
