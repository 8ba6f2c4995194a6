/*
 * Clears a hired unit's open-screen flag when a player closes that unit's inventory or equipment
 * container, finding the unit by the container's entity id in the player's world. giveExperience
 * scores a kill by a hired unit. An NPC victim is worth its kill alignment bonus truncated to a
 * whole number, or 1 when no positive bonus is set. A pig, chicken, cow or duck is worth a quarter
 * point, and anything else is worth zero. Every such kill also adds one to the unit's kill count.
 */
package com.github.belnetec.lotrrextended.common.eventhandlers;

import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedDuckEntity;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitEquipmentContainer;

import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.NPCEntitySettings;
import lotr.common.entity.npc.data.NPCEntitySettingsManager;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HiredUnitEventHandlers {

	@SubscribeEvent
	public static void playerCloseInventory(PlayerContainerEvent.Close event)
	{
		// Containers of any other type return here, so trade or exchange closes never reach the
		// entity lookup.
		if (!(event.getContainer() instanceof ExtendedHiredUnitContainer || event.getContainer() instanceof ExtendedHiredUnitEquipmentContainer)) return;
		else {
			Entity entity;
			if (event.getContainer() instanceof ExtendedHiredUnitContainer) {
				// If no hirable entity is found under this id, the instanceof checks below leave
				// both flags untouched.
				entity = event.getPlayer().field_70170_p.func_73045_a(((ExtendedHiredUnitContainer) event.getContainer()).getEntityId());
			}
			else {
				entity = event.getPlayer().field_70170_p.func_73045_a(((ExtendedHiredUnitEquipmentContainer) event.getContainer()).getEntityId());
			}
			// Each container clears only its own flag: the inventory flag for the unit container,
			// the equipment flag for the equipment container.
			// the equipment container is checked first, since it is an ExtendedHiredUnitContainer too.
			if (event.getContainer() instanceof ExtendedHiredUnitEquipmentContainer) {
				if (entity instanceof ExtendedHirableEntity) ((ExtendedHirableEntity) entity).setEquipmentOpen(false);
			}
			else if (event.getContainer() instanceof ExtendedHiredUnitContainer) {
				if (entity instanceof ExtendedHirableEntity) ((ExtendedHirableEntity) entity).setInventoryOpen(false);
			}
		}

	}
	
	// Not subscribed: ExtendedWorldEventHandlers gives the same experience and kill count through
	// the unit info, so a kill counts once.
	public static void giveExperience(LivingDeathEvent event)
	{
		// Only deaths whose source entity is a hired unit give anything; other killers and
		// sourceless deaths fall through.
		Entity companion = event.getSource().func_76346_g();
		if (companion instanceof ExtendedHirableEntity) {
			float xpPoints = 0;
			if (event.getEntity() instanceof NPCEntity) {
				
				NPCEntitySettings npcSettings = NPCEntitySettingsManager.getEntityTypeSettings(event.getEntity());
				// A bonus of 2.7 gives 2 points; a missing or zero bonus gives 1.
				if (npcSettings != null && npcSettings.getKillAlignmentBonus() > 0) xpPoints = (int) npcSettings.getKillAlignmentBonus();
				else xpPoints = 1;
			}
			else if (event.getEntity() instanceof PigEntity || event.getEntity() instanceof ChickenEntity || event.getEntity() instanceof CowEntity || event.getEntity() instanceof ExtendedDuckEntity) {
				// Victims such as players keep 0 points, but the kill count still rises by one.
				xpPoints = 0.25f;
			}
			((ExtendedHirableEntity) companion).giveExperiencePoints(xpPoints);
			((ExtendedHirableEntity) companion).setMobKills(((ExtendedHirableEntity) companion).getMobKills() + 1);
		}
	}
}
