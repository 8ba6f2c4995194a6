/*
 * Sends a captain's entity id and a unit profile id to the server, which resolves both and hires.
 * handle finds the captain, releases it from the player and calls hire. hire runs its checks in
 * turn, and each refusal stops with a message or a log line. Only after all checks pass does it
 * take coins, place the unit at the captain, tame it, set farming orders where the unit type asks
 * for them, and add it to the world.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitOrders;

import java.util.function.Supplier;

import lotr.common.data.AlignmentDataModule;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.fac.Faction;
import lotr.common.util.CoinUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: hire the unit of this profile from this captain. The server checks again what
 * the screen checked (the captain offers the profile; pledge, alignment with the captain's faction,
 * coins unless in creative), takes the coins and spawns the unit, tamed to the player, at the
 * captain. Either way the captain is free for the next player.
 */
public class ExtendedCHireUnitPacket {
	private final int captainId;
	private final ResourceLocation profileId;

	public ExtendedCHireUnitPacket(int captainId, ResourceLocation profileId) {
		this.captainId = captainId;
		this.profileId = profileId;
	}

	public static void encode(ExtendedCHireUnitPacket packet, PacketBuffer buf) {
		buf.func_150787_b(packet.captainId);
		buf.func_192572_a(packet.profileId);
	}

	public static ExtendedCHireUnitPacket decode(PacketBuffer buf) {
		return new ExtendedCHireUnitPacket(buf.func_150792_a(), buf.func_192575_l());
	}

	public static void handle(ExtendedCHireUnitPacket packet, Supplier<NetworkEvent.Context> context) {
		ServerPlayerEntity player = context.get().getSender();
		context.get().enqueueWork(() -> {
			Entity entity = player == null ? null : player.field_70170_p.func_73045_a(packet.captainId);
			// The captain must be alive and within a squared distance of 64 (8 blocks); an unknown
			// id or any other entity drops the request. The captain is released before hire is
			// called, so a refused hire still frees it.
			if (entity instanceof ExtendedICaptainEntity && entity instanceof NPCEntity && entity.func_70089_S() && player.func_70068_e(entity) <= 64.0D) {
				((ExtendedICaptainEntity) entity).updatePlayerInteractingWith(null);
				hire(player, (NPCEntity) entity, packet.profileId);
			}
		});
		context.get().setPacketHandled(true);
	}

	private static void hire(ServerPlayerEntity player, NPCEntity captain, ResourceLocation profileId) {
		// The profile must be one this captain offers; a profile id belonging to another captain
		// finds nothing here.
		ExtendedServerHiredUnitProfile profile = ((ExtendedICaptainEntity) captain).getHiredUnitProfiles().stream()
				.filter(p -> p.getId().equals(profileId)).findFirst().orElse(null);
		if (profile == null) {
			return;
		}
		Faction faction = captain.getFaction();
		AlignmentDataModule alignment = LOTRLevelData.sidedInstance(player.field_70170_p).getData(player).getAlignmentData();
		if (profile.isHiringRequiresPledge() && !alignment.isPledgedTo(faction)) {
			player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.not_pledged"), Util.field_240973_b_);
			return;
		}
		// Alignment equal to the requirement passes: a requirement of 100 against an alignment of
		// 100 is not refused.
		if (profile.getHiringAlignmentRequired() > alignment.getAlignment(faction)) {
			player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.not_alignment", profile.getHiringAlignmentRequired()), Util.field_240973_b_);
			return;
		}
		// The unit is created before any coins are taken, so a profile whose entity type is
		// missing or not hirable costs the player nothing and is logged.
		Entity unit = profile.getEntityType() == null ? null : profile.getEntityType().func_200721_a(player.field_70170_p);
		if (!(unit instanceof NPCEntity) || !(unit instanceof ExtendedHirableEntity)) {
			ExtendedLog.warn("Hired unit profile %s names no hirable entity", profileId);
			return;
		}
		// Creative players skip payment; otherwise removeCoins must succeed, or the hire stops
		// with nothing spawned.
		if (!player.func_184812_l_() && !CoinUtils.removeCoins(player, player.field_71071_by, profile.getHiringCost())) {
			player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.not_enough_money", profile.getHiringCost()), Util.field_240973_b_);
			return;
		}
		NPCEntity npc = (NPCEntity) unit;
		ServerWorld world = (ServerWorld) player.field_70170_p;
		// The unit takes the captain's position and facing with level pitch, then is initialised
		// for spawning as a summoned mob, using the local difficulty at the captain's block.
		npc.func_70012_b(captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_(), captain.field_70177_z, 0.0F);
		npc.func_213386_a(world, world.func_175649_E(captain.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
		((ExtendedHirableEntity) npc).tame(player);
		if (profile.getUnitType().isFarming()) {
			((ExtendedHirableEntity) npc).setOrders(ExtendedUnitOrders.FARMING);
		}
		// Owner and orders are set before the unit joins the world, so it never appears untamed.
		world.func_217376_c(npc);
		// The advancement trigger gets both entity types and the profile's cost, which is passed
		// even when a creative player paid nothing.
		ExtendedCriteriaTriggers.UNIT_HIRED_TRIGGER.trigger(player, captain.func_200600_R(), npc.func_200600_R(), profile.getHiringCost());
		player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.hired", ((ExtendedHirableEntity) npc).getHiredUnitNameAndTitle()), Util.field_240973_b_);
	}
}
