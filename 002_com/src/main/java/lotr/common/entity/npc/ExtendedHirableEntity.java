package lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedEquipmentSlotType;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * An NPC that a player can hire. It has an inventory screen and an equipment screen (each open to
 * one player at a time), follows or guards by its orders and gains experience from its kills.
 *
 * The unit inventory (makeUnitInventory) holds 9 bag slots, then the 10 equipment entries the
 * owner set, then the 10 base entries the unit came with (see ExtendedEquipmentSlotType for the
 * entry of each slot). A slot the owner left empty is worn from the base entries.
 */
public interface ExtendedHirableEntity {
	int BAG_SIZE = 9;
	int EQUIPMENT_START = BAG_SIZE;
	int BASE_EQUIPMENT_START = EQUIPMENT_START + 10;
	/** Base equipment carries this tag: it drops only by chance and damaged. */
	String BASE_ARMOR_TAG = "IsBaseArmor";

	void tame(PlayerEntity player);

	boolean isTame();

	boolean isInventoryOpen();

	void setInventoryOpen(boolean open);

	boolean isEquipmentOpen();

	void setEquipmentOpen(boolean open);

	/** The first food stack in the bag, or the empty stack. */
	ItemStack checkFood();

	Inventory getCustomInventory();

	boolean wantsToAttack(LivingEntity target, LivingEntity owner);

	/** Adds experience points; enough of them raise the unit's level. */
	void giveExperiencePoints(float points);

	int getMobKills();

	void setMobKills(int kills);

	float getHiredUnitMaxHealth();

	float getHiredUnitHealth();

	void setHiredUnitHealth(float health);

	int getExpLvl();

	void setExpLvl(int level);

	float getMaxXp();

	void setMaxXp(float xp);

	float getCurrentXp();

	void setCurrentXp(float xp);

	int getBaseHealth();

	void setBaseHealth(int health);

	UUID getOwnerUUID();

	/** The id of the unit's hire profile. */
	ResourceLocation getProfileLocation();

	NPCEntity getThis();

	ExtendedUnitOrders getOrders();

	void setOrders(ExtendedUnitOrders orders);

	default int getHiredUnitId() {
		return this.getThis().func_145782_y();
	}

	default boolean isFollowing() {
		return this.getOrders() == ExtendedUnitOrders.FOLLOW_PLAYER;
	}

	/** Patrolling with the player is the older name of following. */
	default boolean isPatrolling() {
		return this.isFollowing();
	}

	default boolean isStationary() {
		return this.getOrders() == ExtendedUnitOrders.STATIONARY;
	}

	/** The owner when in the unit's world, else null. */
	default LivingEntity getUnitOwner() {
		UUID owner = this.getOwnerUUID();
		return owner == null ? null : this.getThis().field_70170_p.func_217371_b(owner);
	}

	default LivingEntity getOwner() {
		return this.getUnitOwner();
	}

	default ITextComponent getHiredUnitNameAndTitle() {
		return this.getThis().func_145748_c_();
	}

	default float getHiredUnitEquipmentDropChance(EquipmentSlotType slot) {
		return 0.085F;
	}

	default Inventory makeUnitInventory() {
		return new Inventory(BASE_EQUIPMENT_START + 10);
	}

	/** The 10 owner-set entries, then the 10 base entries, as the equipment menu takes them. */
	default List<ItemStack> getUnitEquipment() {
		List<ItemStack> equipment = new ArrayList<>();
		for (int i = EQUIPMENT_START; i < BASE_EQUIPMENT_START + 10; ++i) {
			equipment.add(this.getCustomInventory().func_70301_a(i));
		}
		return equipment;
	}

	/** Takes what the unit spawned with as its base equipment (tagged), and wears it. */
	default void setupUnitEquipment() {
		NPCEntity npc = this.getThis();
		for (ExtendedEquipmentSlotType type : ExtendedEquipmentSlotType.values()) {
			ItemStack base = (type == ExtendedEquipmentSlotType.MELEE ? npc.npcItemsInv.getMeleeWeapon()
					: type == ExtendedEquipmentSlotType.RANGED ? npc.npcItemsInv.getRangedWeapon()
					: npc.func_184582_a(type.getVanillaEquilibrant())).func_77946_l();
			if (!base.func_190926_b()) {
				base.func_196082_o().func_74757_a(BASE_ARMOR_TAG, true);
			}
			this.getCustomInventory().func_70299_a(BASE_EQUIPMENT_START + type.getEquipmentIndex(), base);
			this.setUnitEquipment(type, this.getCustomInventory().func_70301_a(EQUIPMENT_START + type.getEquipmentIndex()));
		}
	}

	/** Stores the owner's item for the slot and wears it, or the base item when it is empty. */
	default void setUnitEquipment(ExtendedEquipmentSlotType type, ItemStack item) {
		NPCEntity npc = this.getThis();
		this.getCustomInventory().func_70299_a(EQUIPMENT_START + type.getEquipmentIndex(), item.func_77946_l());
		ItemStack worn = (item.func_190926_b() ? this.getCustomInventory().func_70301_a(BASE_EQUIPMENT_START + type.getEquipmentIndex()) : item).func_77946_l();
		if (type == ExtendedEquipmentSlotType.MELEE || type == ExtendedEquipmentSlotType.RANGED) {
			if (type == ExtendedEquipmentSlotType.MELEE) {
				npc.npcItemsInv.setMeleeWeapon(worn);
			} else {
				npc.npcItemsInv.setRangedWeapon(worn);
			}
			// A unit with a ranged weapon idles with it, as the ranger does.
			if (npc.npcItemsInv.getRangedWeapon().func_190926_b()) {
				npc.npcItemsInv.setIdleItemsFromMeleeWeapons();
			} else {
				npc.npcItemsInv.setIdleItemsFromRangedWeapons();
			}
		} else {
			npc.func_184201_a(type.getVanillaEquilibrant(), worn);
		}
	}

	default void updateHeadSlot(ItemStack item) {
		this.setUnitEquipment(ExtendedEquipmentSlotType.HEAD, item);
	}

	default void updateChestSlot(ItemStack item) {
		this.setUnitEquipment(ExtendedEquipmentSlotType.CHEST, item);
	}

	default void updateLegsSlot(ItemStack item) {
		this.setUnitEquipment(ExtendedEquipmentSlotType.LEGS, item);
	}

	default void updateFeetSlot(ItemStack item) {
		this.setUnitEquipment(ExtendedEquipmentSlotType.FEET, item);
	}

	default void updateMainhandSlot(ItemStack item) {
		this.setUnitEquipment(ExtendedEquipmentSlotType.MELEE, item);
	}

	default void updateRangedSlot(ItemStack item) {
		this.setUnitEquipment(ExtendedEquipmentSlotType.RANGED, item);
	}

	default void updateOffhandSlot(ItemStack item) {
		this.setUnitEquipment(ExtendedEquipmentSlotType.OFFHAND, item);
	}

	/** Saves the unit inventory as "UnitInventory" (non-empty slots with their "Slot" byte). */
	default void saveHiredUnitInventory(CompoundNBT tag) {
		ListNBT list = new ListNBT();
		Inventory inventory = this.getCustomInventory();
		for (int i = 0; i < inventory.func_70302_i_(); ++i) {
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b()) {
				CompoundNBT slot = new CompoundNBT();
				slot.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(slot);
				list.add(slot);
			}
		}
		tag.func_218657_a("UnitInventory", list);
	}

	/** Loads what saveHiredUnitInventory saved and wears the equipment again. */
	default void loadHiredUnitInventory(CompoundNBT tag) {
		Inventory inventory = this.getCustomInventory();
		ListNBT list = tag.func_150295_c("UnitInventory", 10);
		for (int i = 0; i < list.size(); ++i) {
			CompoundNBT slot = list.func_150305_b(i);
			int index = slot.func_74771_c("Slot") & 255;
			if (index < inventory.func_70302_i_()) {
				inventory.func_70299_a(index, ItemStack.func_199557_a(slot));
			}
		}
		if (!list.isEmpty()) {
			for (ExtendedEquipmentSlotType type : ExtendedEquipmentSlotType.values()) {
				this.setUnitEquipment(type, inventory.func_70301_a(EQUIPMENT_START + type.getEquipmentIndex()));
			}
		}
	}
}
