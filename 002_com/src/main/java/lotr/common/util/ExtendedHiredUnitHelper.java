/*
 * Helpers for hired units: telling the owner when a unit dies, levelling units through experience,
 * routing an item to the matching equipment slot, and dropping a dead unit's gear and carried
 * items. Units are reached through the ExtendedHirableEntity interface, often together with the
 * same object seen as an NPCEntity.
 */
package lotr.common.util;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedEquipmentSlotType;

import java.util.Random;

import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 *  Helpers for handling various actions related to hired units
 */
public class ExtendedHiredUnitHelper {

	public static void die(World world, DamageSource source, ExtendedHirableEntity unit) {
		//Implement logic for handling death of a hired unit
		//Make sure that logic is only ever performed Serverside!!!
		if (!world.field_72995_K) {
			// The message is sent only on the server, only while the checked game rule is on, and
			// only when the owner is a server player.
			if (world.func_82736_K().func_223586_b(GameRules.field_223609_l) && unit.getOwner() instanceof ServerPlayerEntity) {
				unit.getOwner().func_145747_a(getCompanionDeathMessage(unit, source), unit.getOwnerUUID());
			}
		}
	}

	//Builds the companion death message
	private static TranslationTextComponent getCompanionDeathMessage(ExtendedHirableEntity unit, DamageSource source) {
		LivingEntity killer = null;
		if (unit instanceof LivingEntity) {
			// The killer is the unit's kill-credit entity. It stays null for units that are not
			// living entities, which selects the one-argument message below.
			killer = ((LivingEntity) unit).func_94060_bK();
		}
		// This reuses the vanilla death translation key for the damage type; for example, a source
		// named fall gives death.attack.fall, with the prefixed companion name as the first
		// argument.
		String deathKey = "death.attack." + source.field_76373_n;
		TranslationTextComponent companionName = new TranslationTextComponent("chat.lotrextended.hired_companion_prefix", new Object[] {unit.getHiredUnitNameAndTitle()});
		ITextComponent killerName = new StringTextComponent("");
		if (killer != null) {
			killerName = killer.func_145748_c_();
			// A hired killer is named by its own name and title instead of its display name.
			if (killer instanceof ExtendedHirableEntity) {
				killerName = ((ExtendedHirableEntity) killer).getHiredUnitNameAndTitle();
			}
		}

		return killer != null ? new TranslationTextComponent(deathKey, new Object[] {companionName, killerName}) : new TranslationTextComponent(deathKey, new Object[] {companionName});
	}

	//Giving the hired unit experience points
	public static void giveExperiencePoints(ExtendedHirableEntity unit, float points) {
		// Example: current 8, max 10 and points 5 give 13, so the level rises by one, current
		// becomes 3 and max becomes 12. Only one level is gained per call, and the whole excess is
		// kept as current experience.
		float newExperience = unit.getCurrentXp() + points;

		//If the new experience exceeds the maximum experience, the unit will level up
		if (newExperience >= unit.getMaxXp()) {
			unit.setExpLvl(unit.getExpLvl() + 1);

			///Excess experience is carried over into the next level
			float difference = newExperience - unit.getMaxXp();
			// The excess is measured against the old max, before the max grows by 2 on the next
			// line.
			unit.setCurrentXp(difference);

			//The maximum experience is then increased
			unit.setMaxXp(unit.getMaxXp() + 2.0F);
			// Each level-up adds 2 to both the hired-unit health and the base health.
			unit.setHiredUnitHealth(unit.getHiredUnitHealth() + 2.0F);
			unit.setBaseHealth(unit.getBaseHealth() + 2);

			//A chat message informing the player that the unit has levelled up
			if (unit.getOwner() != null) {
				unit.getOwner().func_145747_a(new TranslationTextComponent("chat.lotrextended.hired_companion_levelup", new Object[] {unit.getHiredUnitNameAndTitle(), unit.getExpLvl()}), unit.getOwnerUUID());
			}
		} else {
			unit.setCurrentXp(newExperience);
		}
	}
	
	public static boolean isEntityHiredUnit(Entity entity) {
		return entity instanceof ExtendedHirableEntity;
	}
	
	public static ExtendedHirableEntity getExtendedHirableEntity(Entity entity) {
		// Returns null for any entity that does not implement ExtendedHirableEntity.
		if (!isEntityHiredUnit(entity)) {
			return null;
		}
		if (entity instanceof ExtendedHirableEntity) {
			return (ExtendedHirableEntity) entity;
		}
		return null;
	}

	/**
	 * Sends the item to the matching update method; non-hirable companions and slot values not
	 * listed here are ignored.
	 */
	public static void updateEquipmentSlot(NPCEntity companion, ExtendedEquipmentSlotType slot, ItemStack item) {
		if(companion instanceof ExtendedHirableEntity) {
			ExtendedHirableEntity hirable = (ExtendedHirableEntity) companion;
			if (slot == ExtendedEquipmentSlotType.FEET) {
				hirable.updateFeetSlot(item);
			} else if (slot == ExtendedEquipmentSlotType.HEAD) {
				hirable.updateHeadSlot(item);
			} else if (slot == ExtendedEquipmentSlotType.CHEST) {
				hirable.updateChestSlot(item);
			} else if (slot == ExtendedEquipmentSlotType.LEGS) {
				hirable.updateLegsSlot(item);
			} else if (slot == ExtendedEquipmentSlotType.MELEE) {
				hirable.updateMainhandSlot(item);
			} else if (slot == ExtendedEquipmentSlotType.RANGED) {
				hirable.updateRangedSlot(item);
			} else if (slot == ExtendedEquipmentSlotType.OFFHAND) {
				hirable.updateOffhandSlot(item);
			}
		}
	}

	public static void dropCustomDeathLoot(NPCEntity companion, ExtendedHirableEntity hirable, Random random, Inventory internalUnitInventory, int looting, boolean player) {

		//Drop all equipped items as well as the items from their internal inventory 
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack itemstack = companion.func_184582_a(slot);
			float dropChance = hirable.getHiredUnitEquipmentDropChance(slot);
			// An item counts as equipped unless its tag has IsBaseArmor set to true. Equipped
			// items always drop undamaged, with no chance roll.
			boolean isEquipedItem = !itemstack.func_77942_o() || !itemstack.func_77978_p().func_74767_n("IsBaseArmor");
			boolean dropUndamaged = dropChance > 1.0f || isEquipedItem;

			// Empty stacks and stacks with the vanishing curse never drop. A base-armour item
			// drops only if player is true or the slot's chance exceeds 1, and only when the roll,
			// lowered by 0.01 per looting level and floored at 0, is below that chance.
			if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack) && (isEquipedItem || (player || dropUndamaged) && Math.max(random.nextFloat() - (float) looting * 0.01f, 0.0f) < dropChance)) {
				if (!dropUndamaged && itemstack.func_77984_f()) {
					// The damage is set to the max damage minus a small random amount, leaving the
					// item near breaking; with a max of 100 the amount is nextInt(1 +
					// nextInt(97)).
					itemstack.func_196085_b(itemstack.func_77958_k() - random.nextInt(1 + random.nextInt(Math.max(itemstack.func_77958_k() - 3, 1))));
				}
				companion.func_199701_a_(itemstack);
				// Clearing the slot keeps the same stack from dropping a second time.
				companion.func_184201_a(slot, ItemStack.field_190927_a);
			}
		}

		// Only the first nine internal slots are handled; each one is copied, dropped and then set
		// empty.
		for (int i = 0; i < 9; i++) {
			ItemStack itemstack = internalUnitInventory.func_70301_a(i).func_77946_l();
			companion.func_199701_a_(itemstack);
			internalUnitInventory.func_70299_a(i, ItemStack.field_190927_a);
		}
	}
}
