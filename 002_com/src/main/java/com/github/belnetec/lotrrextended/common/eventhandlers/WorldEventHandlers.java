/*
 * Groups static Forge handlers for traders, captains, rangers, bedrolls, block breaks and barrow
 * wights. Right-clicking a trader with a spawn egg opens its trade screen instead of the egg's own
 * use. Attacking NPCs drop a cloaked ranger as their target. Unforced spawn points on bedrolls are
 * refused, and block breaks by server players fire an advancement trigger. When a wandering trader
 * dies, its escorts are removed and the death is announced. When a captain or fixed trader dies, a
 * respawn entity is left carrying its trades and home.
 */
package com.github.belnetec.lotrrextended.common.eventhandlers;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedBedrollBlock;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedTraderRespawnEntity;

import java.util.List;

import lotr.common.entity.npc.ExtendedBarrowWightEntity;
import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.item.LOTRSpawnEggItem;
import lotr.common.util.ExtendedTraderHelper;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WorldEventHandlers {
	
	@SubscribeEvent
	public static void onEntityRightClick(PlayerInteractEvent.EntityInteract event) {
		// An egg of either the vanilla or the LOTR type in the hand used counts.
		if (event.getPlayer().func_184586_b(event.getHand()).func_77973_b() instanceof SpawnEggItem || event.getPlayer().func_184586_b(event.getHand()).func_77973_b() instanceof LOTRSpawnEggItem) {
			if (event.getTarget() instanceof ExtendedTraderEntity) {
				ExtendedTraderEntity trader = (ExtendedTraderEntity) event.getTarget();
				ExtendedTraderHelper.openTraderGui((NPCEntity) event.getTarget(), event.getPlayer(), trader);
				// Cancelling after the screen opens keeps the egg from also being used on the
				// trader.
				event.setCanceled(true);
			}
		}
	}
	
	@SubscribeEvent
	public static void preventCloakedRangersFromBeingTargeted(LivingSetAttackTargetEvent event)
	{
		if (event.getTarget() instanceof ExtendedDunedainRangerEntity) {
			ExtendedDunedainRangerEntity ranger = (ExtendedDunedainRangerEntity) event.getTarget();
			if (ranger.isCloaked()) {
				// Only NPCEntity attackers are handled; other mobs keep the ranger as their
				// target.
				if (event.getEntityLiving() instanceof NPCEntity) {
					NPCEntity npc = (NPCEntity) event.getEntityLiving();
					npc.func_70624_b(null);
				}
			}
		}
	}
	@SubscribeEvent
	public static void handleBedRollCancelSpawn(PlayerSetSpawnEvent event)
	{
		// Forced spawn changes and a null new spawn pass through untouched.
		if (event.isForced() || event.getNewSpawn() == null) return;
		if (event.getPlayer().field_70170_p.func_180495_p(event.getNewSpawn()) != null) {
			if (event.getPlayer().field_70170_p.func_180495_p(event.getNewSpawn()).func_177230_c() instanceof ExtendedBedrollBlock) event.setCanceled(true);
		}
	}
	
	/**
	 * At LOWEST priority, and without receiveCanceled, the trigger fires only for breaks that no
	 * other handler cancelled.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void handleBlockBreakAdvancement(BlockEvent.BreakEvent event)
	{
		if (event.getPlayer() instanceof ServerPlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
			ExtendedCriteriaTriggers.PLAYER_BREAK_BLOCK_TRIGGER.trigger(player, event.getPos(), player.func_184586_b(player.func_184600_cs()));
		}
	}
	/**
	 * HIGHEST priority lets the escorts and respawner be handled before other death handlers run.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void handleCaptainTraderDeath(LivingDeathEvent event) {
		
		if (event.getEntity() instanceof ExtendedTraderEntity || event.getEntity() instanceof ExtendedICaptainEntity) {
			
			if (event.getEntity() instanceof ExtendedTraderEntity && ((ExtendedTraderEntity)event.getEntity()).isWanderingTrader()) {
				
				ExtendedTraderEntity trader = (ExtendedTraderEntity) event.getEntity();
				// With no escorts listed, the escort removal is skipped and the death message is still sent.
				if (trader.getEscortUUIDs() != null && !trader.getEscortUUIDs().isEmpty()) {
				AxisAlignedBB initial = new AxisAlignedBB(event.getEntity().func_226277_ct_(), event.getEntity().func_226278_cu_(), event.getEntity().func_226281_cx_(), event.getEntity().func_226277_ct_() + 1, event.getEntity().func_226278_cu_() + 1, event.getEntity().func_226281_cx_() + 1);
				// The 1x1x1 box at the trader grown by 256 spans about 256 blocks on every axis,
				// so escorts farther away are left alive.
				List<NPCEntity> potentialEscorts = event.getEntity().field_70170_p.func_217357_a(NPCEntity.class, initial.func_186662_g(256D));
				for (NPCEntity entity : potentialEscorts) {
					// Escorts are matched by UUID, so NPCs that merely share a type with an escort
					// are kept.
					if (trader.getEscortUUIDs().contains(entity.func_110124_au())){
						entity.func_70106_y();
					}
				}
				}
				// The death message built from the damage source goes to every player in the
				// trader's world, whether or not any escorts were found.
				for (PlayerEntity player : event.getEntity().field_70170_p.func_217369_A()) {
					ITextComponent text = event.getSource().func_151519_b(event.getEntityLiving());
					player.func_145747_a(text, Util.field_240973_b_);
				}
			}
			else if (event.getEntity() instanceof ExtendedICaptainEntity || (event.getEntity() instanceof ExtendedTraderEntity && !((ExtendedTraderEntity)event.getEntity()).isWanderingTrader())) {
				NPCEntity npc = (NPCEntity) event.getEntity();
				ExtendedTraderRespawnEntity respawnerEntity = new ExtendedTraderRespawnEntity(npc.field_70170_p);
				// The respawner sits at the NPC's mid-height: its y plus half its height.
				respawnerEntity.func_225653_b_(npc.func_226277_ct_(), npc.func_226278_cu_() + (double) npc.func_213302_cg() / 2, npc.func_226281_cx_());
				respawnerEntity.setEntityType(npc.func_200600_R());
				CompoundNBT compound = new CompoundNBT();
				// Only traders write data; for captains the compound stays empty but is still
				// attached.
				if (event.getEntity() instanceof ExtendedTraderEntity) {
					((ExtendedTraderEntity) event.getEntity()).saveAllTrades(compound);
				}
				else if (event.getEntity() instanceof ExtendedICaptainEntity) {
					
				}
				respawnerEntity.setEntityData(compound);
				if (npc.func_213394_dL()) {
					// The home is copied only when the NPC has one, and its radius is truncated to
					// an int.
					respawnerEntity.setHomeInfo(npc.func_213384_dI(), (int)npc.func_213391_dJ());
				}
				npc.field_70170_p.func_217376_c(respawnerEntity);
			}
			
		}
	}
	@SubscribeEvent
	public static void handleWightSizeChange(EntityEvent.Size event) {
		if (event.getEntity() != null) {
			if (event.getEntity().field_70170_p != null && event.getEntity().field_70170_p.func_201670_d()) {
				if (event.getEntity() instanceof ExtendedBarrowWightEntity) {
					
					// Every barrow wight gets a fixed 0.8 by 2.4 size, whatever size the event
					// proposed, but only in worlds where func_201670_d() is true.
					event.setNewSize(EntitySize.func_220314_b(0.8f, 2.4f));
				}
			}
		}
	}
}
