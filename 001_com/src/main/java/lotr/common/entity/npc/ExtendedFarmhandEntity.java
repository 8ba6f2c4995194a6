/*
 * Gives a farmer NPC both farming and hiring. The constructor adds one lazily built farming goal
 * holder to the goal selector. Tame state, owner and orders live in synced entity data defined in
 * func_70088_a, so the client copy can check ownership when the owner right-clicks and then send
 * the menu request to the server. Experience, kills and base health are plain fields read and
 * written through the getters and setters. They are saved to and read back from NBT along with the
 * owner, bag and orders.
 */
package lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.entity.ai.goal.farming.ExtendedFarmingGoalHolder;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;
import com.github.belnetec.lotrrextended.common.network.ExtendedCOpenHiredMenuPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;

import java.util.Optional;
import java.util.UUID;

import lotr.common.util.ExtendedHiredUnitHelper;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A farmhand: it plants, bone-meals, harvests, collects and deposits (its farming goal) with the
 * seeds and bone meal of its farmhand info. It can be hired; hired, it farms under FARMING orders
 * and its owner opens its menu with a right-click.
 */
public class ExtendedFarmhandEntity extends NPCEntity implements ExtendedIFarmhand, ExtendedHirableEntity {
	/**
	 * Built on the first getFarmingGoals() call and reused after that, so the goal added in the
	 * constructor and every later caller share one holder.
	 */
	private ExtendedFarmingGoalHolder farmingGoals;
	/**
	 * The unit's bag. checkFood scans it, and saveHiredUnitInventory and loadHiredUnitInventory
	 * write and read it with the rest of the NBT.
	 */
	private final Inventory unitInventory = this.makeUnitInventory();
	// As a hirable keeps them: tame, owner and orders in synced entity data, so the client's copy knows its owner.
	private static final DataParameter<Boolean> TAME = EntityDataManager.func_187226_a(ExtendedFarmhandEntity.class, DataSerializers.field_187198_h);
	/**
	 * Empty until tame() or a load that finds an Owner tag; getOwnerUUID turns empty into null.
	 */
	private static final DataParameter<Optional<UUID>> OWNER_UUID = EntityDataManager.func_187226_a(ExtendedFarmhandEntity.class, DataSerializers.field_187203_m);
	/**
	 * Orders are synced as their unchanging index rather than as the enum, and start at
	 * STATIONARY.
	 */
	private static final DataParameter<Integer> ORDERS = EntityDataManager.func_187226_a(ExtendedFarmhandEntity.class, DataSerializers.field_187192_b);
	/**
	 * The two open flags are held only in memory and are not saved, so a loaded unit starts with
	 * both false.
	 */
	private boolean inventoryOpen;
	private boolean equipmentOpen;
	private int mobKills;
	/**
	 * Progress starts at level 1 with 0 of 1.0 xp and base health 20; a load without unit_orders
	 * keeps these values.
	 */
	private int expLvl = 1;
	private float currentXp;
	private float maxXp = 1.0F;
	private int baseHealth = 20;

	public ExtendedFarmhandEntity(EntityType<? extends ExtendedFarmhandEntity> type, World world) {
		super(type, world);
		// Priority 1 in the goal selector, where lower numbers win when goals compete for the same
		// flags.
		this.field_70714_bg.func_75776_a(1, this.getFarmingGoals());
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// A fresh unit is untamed, has no owner and has STATIONARY orders. All three entries must
		// be defined here before any get or set on them.
		this.field_70180_af.func_187214_a(TAME, false);
		this.field_70180_af.func_187214_a(OWNER_UUID, Optional.empty());
		this.field_70180_af.func_187214_a(ORDERS, ExtendedUnitOrders.STATIONARY.getUnchangingIndex());
	}

	@Override
	public ExtendedFarmingGoalHolder getFarmingGoals() {
		if (this.farmingGoals == null) {
			this.farmingGoals = new ExtendedFarmingGoalHolder(this, ExtendedFarmingGoalHolder.FarmingType.GENERIC, 1.0D).standardOrder();
		}
		return this.farmingGoals;
	}

	/** Its owner's right-click asks the server for the unit's menu. */
	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		// Only the owner's main-hand click is taken here; every other click goes to the parent's
		// handling.
		if (hand == Hand.MAIN_HAND && this.isTame() && player.func_110124_au().equals(this.getOwnerUUID())) {
			// Only the client sends the menu request, carrying this unit's entity id.
			if (this.field_70170_p.func_201670_d()) {
				ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredMenuPacket(this.func_145782_y()));
			}
			// Gives success on the client and consume on the server, so the click is used up on
			// both sides and the parent's handling never runs for it.
			return ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
		}
		return super.func_230254_b_(player, hand);
	}

	@Override
	public void tame(PlayerEntity player) {
		this.field_70180_af.func_187227_b(TAME, true);
		this.field_70180_af.func_187227_b(OWNER_UUID, Optional.of(player.func_110124_au()));
	}

	@Override
	public boolean isTame() {
		return this.field_70180_af.func_187225_a(TAME);
	}

	@Override
	public UUID getOwnerUUID() {
		return this.field_70180_af.func_187225_a(OWNER_UUID).orElse(null);
	}

	@Override
	public ExtendedUnitOrders getOrders() {
		return ExtendedUnitOrders.getByUnchangingIndex(this.field_70180_af.func_187225_a(ORDERS));
	}

	@Override
	public void setOrders(ExtendedUnitOrders orders) {
		this.field_70180_af.func_187227_b(ORDERS, orders.getUnchangingIndex());
	}

	@Override
	public boolean isInventoryOpen() {
		return this.inventoryOpen;
	}

	@Override
	public void setInventoryOpen(boolean open) {
		this.inventoryOpen = open;
	}

	@Override
	public boolean isEquipmentOpen() {
		return this.equipmentOpen;
	}

	@Override
	public void setEquipmentOpen(boolean open) {
		this.equipmentOpen = open;
	}

	/** The first food stack in the bag, or the empty stack. */
	@Override
	public ItemStack checkFood() {
		// Slots are scanned in order, so with food in slots 3 and 7, slot 3's stack comes back.
		for (int i = 0; i < BAG_SIZE; ++i) {
			if (this.unitInventory.func_70301_a(i).func_222117_E()) {
				return this.unitInventory.func_70301_a(i);
			}
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public Inventory getCustomInventory() {
		return this.unitInventory;
	}

	@Override
	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		// Accepts every target offered; the hurt-target goals have already refused null, self and
		// dead targets before asking.
		return true;
	}

	@Override
	public void giveExperiencePoints(float points) {
		// Levelling is handed to the shared helper with this unit.
		ExtendedHiredUnitHelper.giveExperiencePoints(this, points);
	}

	@Override
	public int getMobKills() {
		return this.mobKills;
	}

	@Override
	public void setMobKills(int kills) {
		this.mobKills = kills;
	}

	@Override
	public float getHiredUnitMaxHealth() {
		// Hired health reads and writes the entity's own health and max health; baseHealth is a
		// separate stored value not used by these three methods.
		return this.func_110138_aP();
	}

	@Override
	public float getHiredUnitHealth() {
		return this.func_110143_aJ();
	}

	@Override
	public void setHiredUnitHealth(float health) {
		this.func_70606_j(health);
	}

	@Override
	public int getExpLvl() {
		return this.expLvl;
	}

	@Override
	public void setExpLvl(int level) {
		this.expLvl = level;
	}

	@Override
	public float getMaxXp() {
		return this.maxXp;
	}

	@Override
	public void setMaxXp(float xp) {
		this.maxXp = xp;
	}

	@Override
	public float getCurrentXp() {
		return this.currentXp;
	}

	@Override
	public void setCurrentXp(float xp) {
		this.currentXp = xp;
	}

	@Override
	public int getBaseHealth() {
		return this.baseHealth;
	}

	@Override
	public void setBaseHealth(int health) {
		this.baseHealth = health;
	}

	/** The hire profile of this farmhand's type: lotrextended:<type name>. */
	@Override
	public ResourceLocation getProfileLocation() {
		// Only the path of the type's registry name is kept, so a type with path farmhand gives
		// lotrextended:farmhand, whatever its namespace.
		return new ResourceLocation("lotrextended", this.func_200600_R().getRegistryName().func_110623_a());
	}

	@Override
	public NPCEntity getThis() {
		return this;
	}

	@Override
	public void func_213281_b(CompoundNBT tag) {
		super.func_213281_b(tag);
		// Owner is written only for a tame unit, and on load its presence alone makes the unit
		// tame again.
		if (this.isTame()) {
			tag.func_186854_a("Owner", this.getOwnerUUID());
		}
		this.saveHiredUnitInventory(tag);
		// Orders are stored as the unchanging index, the same form the synced ORDERS entry holds.
		tag.func_74768_a("unit_orders", this.getOrders().getUnchangingIndex());
		tag.func_74768_a("mob_kills", this.mobKills);
		tag.func_74768_a("xp_level", this.expLvl);
		tag.func_74776_a("current_xp", this.currentXp);
		tag.func_74776_a("max_xp", this.maxXp);
		tag.func_74768_a("base_health", this.baseHealth);
	}

	@Override
	public void func_70037_a(CompoundNBT tag) {
		super.func_70037_a(tag);
		// Without an Owner tag, TAME and OWNER_UUID keep their current values.
		if (tag.func_186855_b("Owner")) {
			this.field_70180_af.func_187227_b(TAME, true);
			this.field_70180_af.func_187227_b(OWNER_UUID, Optional.of(tag.func_186857_a("Owner")));
		}
		this.loadHiredUnitInventory(tag);
		// unit_orders gates all six values. A tag without it leaves orders, kills, level, xp, max
		// xp and base health at their defaults.
		if (tag.func_74764_b("unit_orders")) {
			this.setOrders(ExtendedUnitOrders.getByUnchangingIndex(tag.func_74762_e("unit_orders")));
			this.mobKills = tag.func_74762_e("mob_kills");
			this.expLvl = tag.func_74762_e("xp_level");
			this.currentXp = tag.func_74760_g("current_xp");
			this.maxXp = tag.func_74760_g("max_xp");
			this.baseHealth = tag.func_74762_e("base_health");
		}
	}
}
