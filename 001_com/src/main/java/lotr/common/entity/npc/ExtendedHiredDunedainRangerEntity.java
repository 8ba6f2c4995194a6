/*
 * Defines a ranger NPC that a player can tame, give orders, level up and manage through a menu.
 * Most unit state lives in the entity's synced data: the tame flag, owner, level, XP, kills, base
 * health, the two menu-open flags and the last health. func_70088_a defines that data,
 * func_213281_b and func_70037_a write and read it as NBT, and the hirable-unit getters and
 * setters expose it. Each tick heals one point every 80 ticks and reapplies the base-health
 * modifier through checkStats; on the first tick after a load it also restores the saved health.
 * Orders sit in a plain field, and death loot and death handling are passed to
 * ExtendedHiredUnitHelper.
 */
package lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.entity.ai.goal.ExtendedHiredSitFollowGoal;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitTypes;
import com.github.belnetec.lotrrextended.common.network.ExtendedCOpenHiredMenuPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;

import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import lotr.common.entity.npc.ai.AttackGoalsHolder;
import lotr.common.entity.npc.ai.goal.ExtendedHiredPlayerHurtByTargetGoal;
import lotr.common.entity.npc.ai.goal.ExtendedHiredPlayerHurtTargetGoal;
import lotr.common.entity.npc.ai.goal.ExtendedHiredWaterAvoidingRandomWalkingGoal;
import lotr.common.entity.npc.ai.goal.ExtendedRangerMeleeAttackGoal;
import lotr.common.entity.npc.ai.goal.ExtendedRangerRangedAttackGoal;
import lotr.common.util.ExtendedHiredUnitHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * Adds ownership, orders, an internal inventory and level stats to the ranger, and exposes them
 * through ExtendedHirableEntity; the helper calls below pass the unit itself as that interface.
 */
public class ExtendedHiredDunedainRangerEntity
		extends ExtendedDunedainRangerEntity
		implements ExtendedHirableEntity {
	/**
	 * Ticks between passive heals of one point; at 20 ticks per second that is one point every
	 * four seconds.
	 */
	private static final int HEAL_RATE = 80;

	/**
	 * Counts ticks since the last heal. It stops at HEAL_RATE while health is full, so the next
	 * wound is healed on the very next tick.
	 */
	private int lastHealed = 0;

	/**
	 * Holds bit flags; only bit 0x4 (tamed) is read or written in this class.
	 */
	protected static final DataParameter<Byte> DATA_FLAGS_ID =
			EntityDataManager.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187191_a);

	/**
	 * Empty while the unit has no owner.
	 */
	protected static final DataParameter<Optional<UUID>> DATA_OWNERUUID_ID =
			EntityDataManager.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187203_m);

	private static final DataParameter<Integer> LVL = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187192_b);

	private static final DataParameter<Float> CURRENT_XP = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187193_c);

	/**
	 * Level-based health figure. Max health gets a modifier of this value minus 18, so the default
	 * of 18 adds nothing.
	 */
	private static final DataParameter<Integer> BASE_HEALTH = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187192_b);

	private static final DataParameter<Float> MAX_XP = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187193_c);

	private static final DataParameter<Integer> KILLS = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187192_b);

	/**
	 * Holds the health written at save time and read back at load, so the first tick can set
	 * health again once max health includes the level modifier.
	 */
	private static final DataParameter<Float> TMP_LAST_HEALTH = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187193_c);

	/**
	 * Set when a saved health was read. With the next flag, it makes the restore in func_70071_h_
	 * run only once.
	 */
	private boolean tmpHealthLoaded = false;

	private boolean healthUpdateFromTmpHealth = false;

	private static final DataParameter<Boolean> INVENTORY_OPEN = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187198_h);

	private static final DataParameter<Boolean> EQUIPMENT_OPEN = EntityDataManager
			.func_187226_a(ExtendedHiredDunedainRangerEntity.class, DataSerializers.field_187198_h);

	/**
	 * The unit's own item storage, passed to the save and load helpers, searched for food by
	 * checkFood and handed to the death-loot helper.
	 */
	private Inventory internalUnitInventory;

	/**
	 * Held in a plain field rather than the synced data, and saved as the orders' unchanging
	 * index.
	 */
	private ExtendedUnitOrders unitOrders;


	public ExtendedHiredDunedainRangerEntity(EntityType<? extends ExtendedHiredDunedainRangerEntity> type, World w) {
		super(type, w);
		this.internalUnitInventory = this.makeUnitInventory();
		this.unitOrders = ExtendedUnitOrders.GUARD_STATIONARY;
		// Marks the unit as persistent so it is not despawned for being far from players.
		this.func_110163_bv();
		// Clears the tame bit explicitly, although the flags byte already defaults to 0 in
		// func_70088_a.
		this.setTame(false);
	}

	@Override
	public void tame(final PlayerEntity player) {
		// Taming sets the flag, records the player's UUID as owner and switches orders from
		// guarding in place to patrolling with the player.
		this.setTame(true);
		this.setOwnerUUID(player.func_110124_au());
		this.setOrders(ExtendedUnitOrders.PATROL_PLAYER);
	}

	@Override
	protected void addNPCAI() {
		((GroundPathNavigator) (Object) this.func_70661_as()).func_179688_b(true);
		this.func_70661_as().func_212239_d(true);
		// A malus of 16 makes tiles next to fire costly to path through, while -1 marks burning
		// tiles as impassable.
		this.func_184644_a(PathNodeType.DANGER_FIRE, 16.0f);
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0f);
		// Fills the holder with the melee and ranged goals built by the two create methods below.
		this.initialiseAttackGoals(this.getAttackGoalsHolder());
		this.addNPCTargetingAI();
		// Priority 2 lets attacking override wandering; sitting and following (1) stop by
		// themselves while the unit has a target.
		this.addAttackGoal(2);
	}

	protected void func_184651_r() {
		// Lower numbers win. Swimming comes first, then sitting or following at 1, then wandering,
		// looking around and opening doors at 5 to 8.
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		// Sitting and following are one goal, by orders; following yields to a target.
		this.field_70714_bg.func_75776_a(1, new ExtendedHiredSitFollowGoal(this, 1.3, 8.0f, 2.0f, false));
		this.field_70714_bg.func_75776_a(5, new ExtendedHiredWaterAvoidingRandomWalkingGoal(this, 1.0));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0f));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		// In the target order, the goals named for the owner's attacker and the owner's target
		// come before plain retaliation.
		this.field_70715_bh.func_75776_a(1, new ExtendedHiredPlayerHurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new ExtendedHiredPlayerHurtTargetGoal(this));
		// Retaliation with no excluded attacker classes. The empty list passed to func_220794_a
		// also makes it alert nearby mobs of this type, with none excluded.
		this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// A new unit is untamed with no owner, at level 1 with 0 of 1 XP and no kills, with both
		// menus closed, and with base health 18 and saved health 18.
		this.field_70180_af.func_187214_a(DATA_FLAGS_ID, Byte.valueOf((byte) 0));
		this.field_70180_af.func_187214_a(DATA_OWNERUUID_ID, Optional.empty());
		this.field_70180_af.func_187214_a(LVL, 1);
		this.field_70180_af.func_187214_a(CURRENT_XP, 0.0f);
		this.field_70180_af.func_187214_a(MAX_XP, 1.0f);
		this.field_70180_af.func_187214_a(KILLS, 0);
		this.field_70180_af.func_187214_a(BASE_HEALTH, 18);
		this.field_70180_af.func_187214_a(INVENTORY_OPEN, false);
		this.field_70180_af.func_187214_a(EQUIPMENT_OPEN, false);
		this.field_70180_af.func_187214_a(TMP_LAST_HEALTH, 18.0f);
	}

	@Override
	protected void initialiseAttackGoals(final AttackGoalsHolder holder) {
		holder.setMeleeAttackGoal(this.createRangerMeleeAttackGoal());
		holder.setRangedAttackGoal(this.createRangerRangedAttackGoal());
	}

	@Override
	protected Goal createAttackGoal() {
		return this.createRangerRangedAttackGoal();
	}

	public static AttributeModifierMap.MutableAttribute createAttributes() {
		// Sets follow range 20 and a max-health base of 25 on top of the ranger's attributes;
		// checkStats adds the level modifier to that 25.
		return ExtendedDunedainRangerEntity.regAttrs().func_233815_a_(Attributes.field_233819_b_, 20.0)
				.func_233815_a_(Attributes.field_233818_a_, 25.0);
	}

	@Override
	protected Goal createRangerRangedAttackGoal() {
		return new ExtendedRangerRangedAttackGoal(this, 1.25, 20, 16.0f);
	}

	@Override
	protected Goal createRangerMeleeAttackGoal() {
		return new ExtendedRangerMeleeAttackGoal(this, 1.4);
	}

	@Override
	public ILivingEntityData func_213386_a(final IServerWorld sw, final DifficultyInstance diff,
			final SpawnReason reason,
			final ILivingEntityData spawnData, final CompoundNBT dataTag) {
		ILivingEntityData retData = super.func_213386_a(sw, diff, reason, spawnData, dataTag);
		// Runs after the parent's spawn setup, and the parent's result is returned unchanged.
		this.setupUnitEquipment();
		return retData;
	}

	@Override
	public ActionResultType func_230254_b_(final PlayerEntity player, final Hand hand) {
		// Only main-hand clicks are handled here; off-hand clicks go to the parent.
		if (hand == Hand.MAIN_HAND) {
			// Only on the client, and only for an allied player (the owner or the owner's allies),
			// does it ask the server to open the unit menu by entity id.
			if (this.func_184191_r(player) && this.field_70170_p.func_201670_d()) {
				ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredMenuPacket(this.func_145782_y()));
			}
			// Gives SUCCESS on the client and CONSUME on the server, so every main-hand click is
			// consumed even when no menu opens.
			return ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
		}
		return super.func_230254_b_(player, hand);
	}

	// bit 0x4 of the flags byte marks the unit as tamed
	public void setTame(final boolean isTamed) {
		// Reads the byte and writes it back with only bit 0x4 changed, so the other bits are kept.
		byte b0 = (byte) this.field_70180_af.func_187225_a(DATA_FLAGS_ID);
		if (isTamed) {
			this.field_70180_af.func_187227_b(DATA_FLAGS_ID, (byte) (b0 | 0x4));
		} else {
			// The int mask 0xFFFFFFFB, cast to byte, clears only bit 0x4.
			this.field_70180_af.func_187227_b(DATA_FLAGS_ID, (byte) (b0 & 0xFFFFFFFB));
		}
	}

	@Override
	public boolean func_184191_r(final Entity entity) {
		// A tamed unit treats its owner as allied, along with anyone its owner treats as allied.
		// Untamed units, and tamed ones whose getUnitOwner returns null, use the parent's team
		// rule.
		if (this.isTame()) {
			LivingEntity LivingEntity = this.getUnitOwner();
			if (entity == LivingEntity) {
				return true;
			}
			if (LivingEntity != null) {
				return LivingEntity.func_184191_r(entity);
			}
		}
		return super.func_184191_r(entity);
	}

	@Override
	public void func_213281_b(final CompoundNBT tag) {
		super.func_213281_b(tag);
		// The Owner tag is written only when an owner is set, and func_70037_a tests for that tag
		// to decide tameness.
		if (this.getOwnerUUID() != null) {
			tag.func_186854_a("Owner", this.getOwnerUUID());
		}
		this.saveHiredUnitInventory(tag);
		tag.func_74768_a("unit_orders", this.getOrders().getUnchangingIndex());
		tag.func_74768_a("mob_kills", this.getMobKills());
		tag.func_74768_a("xp_level", this.getExpLvl());
		tag.func_74776_a("current_xp", this.getCurrentXp());
		tag.func_74776_a("max_xp", this.getMaxXp());
		tag.func_74768_a("base_health", this.getBaseHealth());
		// Current health is saved so the load path can restore it after max health is rebuilt.
		tag.func_74776_a("tmp_last_health", this.func_110143_aJ());
	}

	@Override
	public void func_70037_a(final CompoundNBT tag) {
		super.func_70037_a(tag);
		UUID uuid;
		// A UUID tag is read directly. Otherwise a string tag goes through the vanilla owner
		// converter, and a null result leaves the unit untamed.
		if (tag.func_186855_b("Owner")) {
			uuid = tag.func_186857_a("Owner");
		} else {
			String s = tag.func_74779_i("Owner");
			uuid = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), s);
		}
		if (uuid != null) {
			// The tame bit is set only after the owner id is stored; if storing throws, the unit
			// is left untamed.
			try {
				this.setOwnerUUID(uuid);
				this.setTame(true);
			} catch (Throwable e) {
				this.setTame(false);
			}
		}
		this.loadHiredUnitInventory(tag);
		// Each stat is set only when its key exists, so saves without it keep the defaults from
		// func_70088_a.
		if (tag.func_74764_b("xp_level")) {
			this.setExpLvl(tag.func_74762_e("xp_level"));
		}
		if (tag.func_74764_b("current_xp")) {
			this.setCurrentXp(tag.func_74760_g("current_xp"));
		}
		if (tag.func_74764_b("max_xp")) {
			this.setMaxXp(tag.func_74760_g("max_xp"));
		}
		if (tag.func_74764_b("mob_kills")) {
			this.setMobKills(tag.func_74762_e("mob_kills"));
		}
		if (tag.func_74764_b("base_health")) {
			this.setBaseHealth(tag.func_74762_e("base_health"));
		}
		// setHealth clamps to the current max health, which at load lacks the transient level
		// modifier, so the value is also kept in TMP_LAST_HEALTH. For example, with base health 22
		// and 28 saved, load gives 25; the first tick raises max to 29 and then sets 28.
		if (tag.func_74764_b("tmp_last_health")) {
			this.field_70180_af.func_187227_b(TMP_LAST_HEALTH, tag.func_74760_g("tmp_last_health"));
			this.func_70606_j(tag.func_74760_g("tmp_last_health"));
			this.tmpHealthLoaded = true;
		}
		// Orders come from the saved index. Saves that have only a true "following" flag patrol
		// with the player, and all others guard in place.
		if (tag.func_74764_b("unit_orders")) {
			this.unitOrders = ExtendedUnitOrders.getByUnchangingIndex(tag.func_74762_e("unit_orders"));
		} else if (tag.func_74764_b("following") && tag.func_74767_n("following")) {
			this.unitOrders = ExtendedUnitOrders.PATROL_PLAYER;
		} else {
			this.unitOrders = ExtendedUnitOrders.GUARD_STATIONARY;
		}
	}

	@Override
	public void func_70071_h_() {
		// Heals one point per HEAL_RATE ticks while alive and wounded; at full health the counter
		// holds at 80 instead of resetting.
		if (this.lastHealed >= HEAL_RATE) {
			if (this.func_110143_aJ() < this.func_110138_aP() && this.func_70089_S()) {
				this.func_70606_j(this.func_110143_aJ() + 1.0f);
				this.lastHealed = 0;
			}
		} else {
			++this.lastHealed;
		}
		// checkStats runs before the health restore, so max health already includes the level
		// modifier when the saved health is applied.
		this.checkStats();
		// Runs once per loaded entity, because healthUpdateFromTmpHealth is never cleared.
		if (this.tmpHealthLoaded && !this.healthUpdateFromTmpHealth) {
			this.func_70606_j(this.getTmpLastHealth());
			this.healthUpdateFromTmpHealth = true;
		}
		super.func_70071_h_();
	}

	private float getTmpLastHealth() {
		return (float) this.field_70180_af.func_187225_a(TMP_LAST_HEALTH);
	}

	public void setOwnerUUID(@Nullable final UUID ownerUUID) {
		this.field_70180_af.func_187227_b(DATA_OWNERUUID_ID, Optional.ofNullable(ownerUUID));
	}

	/**
	 * Called every tick. It re-adds the level modifier whenever that modifier is missing or out of
	 * date, because it is added as transient and so is not saved with the attributes.
	 */
	public void checkStats() {
		// Max health is the attribute's base (25) plus the modifier, so that is what it is compared with.
		if ((int) this.func_110138_aP() != (int) this.func_110148_a(Attributes.field_233818_a_).func_111125_b() + this.getBaseHealth() - 18) {
			// For example, base health 22 needs 25 + 4 = 29, so a max of 25 right after loading
			// triggers a +4 modifier.
			this.modifyMaxHealth(this.getBaseHealth() - 18, "Base Health from current level", false);
		}
	}

	/**
	 * Replaces any modifier of the same name with a new additive one, so repeated calls do not
	 * stack. persistant chooses a permanent (saved) modifier or a transient one.
	 */
	public void modifyMaxHealth(final int modifierValue, final String modifierName, final boolean persistant) {
		final ModifiableAttributeInstance attributeInstance = this.func_110148_a(Attributes.field_233818_a_);
		final Set<AttributeModifier> modifiers = attributeInstance.func_225505_c_();
		if (!modifiers.isEmpty()) {
			for (final AttributeModifier attributeModifier : modifiers) {
				// Matches by name rather than id, because each AttributeModifier built here gets a
				// new random id.
				if (attributeModifier != null && attributeModifier.func_111166_b().equals(modifierName)) {
					this.func_110148_a(Attributes.field_233818_a_).func_111124_b(attributeModifier);
				}
			}
		}
		final AttributeModifier HEALTH_MODIFIER = new AttributeModifier(modifierName, modifierValue,
				AttributeModifier.Operation.ADDITION);
		if (persistant) {
			attributeInstance.func_233769_c_(HEALTH_MODIFIER);
		} else {
			attributeInstance.func_233767_b_(HEALTH_MODIFIER);
		}
	}

	@Override
	public boolean isInventoryOpen() {
		return (boolean) this.field_70180_af.func_187225_a(INVENTORY_OPEN);
	}

	@Override
	public ItemStack checkFood() {
		// Scans only the first nine slots and returns the first food stack itself rather than a
		// copy, or the empty stack when none is found.
		for (int i = 0; i < 9; ++i) {
			ItemStack itemstack = this.internalUnitInventory.func_70301_a(i);
			if (itemstack.func_222117_E()) {
				return itemstack;
			}
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public Inventory getCustomInventory() {
		return this.internalUnitInventory;
	}

	@Override
	public boolean isTame() {
		return ((byte) this.field_70180_af.func_187225_a(DATA_FLAGS_ID) & 0x4) != 0x0;
	}

	@Override
	public boolean wantsToAttack(final LivingEntity target, final LivingEntity owner) {
		// Accepts any target for any owner.
		return true;
	}

	@Override
	public void setMobKills(final int kills) {
		this.field_70180_af.func_187227_b(KILLS, Integer.valueOf(kills));
	}

	@Override
	public void giveExperiencePoints(final float xp) {
		ExtendedHiredUnitHelper.giveExperiencePoints(this, xp);
	}

	@Override
	public int getMobKills() {
		return (int) this.field_70180_af.func_187225_a(KILLS);
	}

	@Override
	public float getHiredUnitMaxHealth() {
		return this.func_110138_aP();
	}

	@Override
	public float getHiredUnitHealth() {
		return this.func_110143_aJ();
	}

	@Override
	public int getExpLvl() {
		return (int) this.field_70180_af.func_187225_a(LVL);
	}

	@Override
	public float getMaxXp() {
		return (float) this.field_70180_af.func_187225_a(MAX_XP);
	}

	@Override
	public float getCurrentXp() {
		return (float) this.field_70180_af.func_187225_a(CURRENT_XP);
	}

	@Override
	@Nullable
	public UUID getOwnerUUID() {
		// Returns null when no owner is stored.
		return (UUID) ((Optional) this.field_70180_af.func_187225_a(DATA_OWNERUUID_ID)).orElse((UUID) null);
	}

	@Override
	public void setMaxXp(final float f) {
		this.field_70180_af.func_187227_b(MAX_XP, Float.valueOf(f));
	}

	@Override
	public void setHiredUnitHealth(final float f) {
		this.func_70606_j(f);
	}

	@Override
	public void setExpLvl(final int lvl) {
		this.field_70180_af.func_187227_b(LVL, Integer.valueOf(lvl));
	}

	@Override
	public void setCurrentXp(final float f) {
		this.field_70180_af.func_187227_b(CURRENT_XP, Float.valueOf(f));
	}

	@Override
	public void setBaseHealth(final int health) {
		this.field_70180_af.func_187227_b(BASE_HEALTH, Integer.valueOf(health));
	}

	@Override
	public int getBaseHealth() {
		return (int) this.field_70180_af.func_187225_a(BASE_HEALTH);
	}

	@Override
	public boolean isEquipmentOpen() {
		return (boolean) this.field_70180_af.func_187225_a(EQUIPMENT_OPEN);
	}

	@Override
	public void setEquipmentOpen(final boolean b) {
		this.field_70180_af.func_187227_b(EQUIPMENT_OPEN, Boolean.valueOf(b));
	}

	@Override
	public void setInventoryOpen(final boolean b) {
		this.field_70180_af.func_187227_b(INVENTORY_OPEN, Boolean.valueOf(b));
	}

	@Override
	public ResourceLocation getProfileLocation() {
		return ExtendedHiredUnitTypes.DUNEDAIN_RANGER;
	}

	protected void func_213333_a(final DamageSource damageSource, int looting, final boolean player) {
		// Death loot comes from the shared helper, given the unit's inventory and random source;
		// the parent's drop method is not called.
		ExtendedHiredUnitHelper.dropCustomDeathLoot(this, this, this.field_70146_Z, this.internalUnitInventory, looting,
				player);
	}

	@Override
	public NPCEntity getThis() {
		return this;
	}

	@Override
	public ExtendedUnitOrders getOrders() {
		return this.unitOrders;
	}

	@Override
	public void setOrders(final ExtendedUnitOrders unitOrders) {
		// Changes only the field; the new orders are stored in NBT at the next func_213281_b.
		this.unitOrders = unitOrders;
	}

	@Override
	public void func_70645_a(final DamageSource source) {
		// The helper runs before the parent's death handling.
		ExtendedHiredUnitHelper.die(this.field_70170_p, source, this);
		super.func_70645_a(source);
	}

}
