/*
 * Hooks the end of the host's setAlignment. When the player is online and the server's data for
 * that player is this module's, the mod's alignment trigger fires with the resolved faction and
 * the new value.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.data;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;

import lotr.common.data.AlignmentDataModule;
import lotr.common.data.LOTRLevelData;
import lotr.common.data.LOTRPlayerData;
import lotr.common.fac.FactionPointer;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fires the alignment trigger once the host has set a player's alignment with a faction on the
 * server.
 */
@Mixin(value = AlignmentDataModule.class)
public abstract class MixinAlignmentDataModule {
	@Shadow(remap = false)
	@Final
	private LOTRPlayerData playerData;

	@Inject(at = @At("TAIL"), method = "setAlignment(Llotr/common/fac/FactionPointer;F)V", remap = false)
	public void injectedSetAlignment(FactionPointer faction, float alignment, CallbackInfo info) {
		// Null when no server is running, in which case nothing fires.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayerEntity player = server == null ? null : server.func_184103_al().func_177451_a(this.playerData.getPlayerUUID());
		// The identity check skips modules whose data object is not the server's current data for
		// that player.
		if (player != null && LOTRLevelData.serverInstance().getData(player) == this.playerData) {
			// A pointer that resolves to no faction in the player's world fires nothing.
			faction.resolveFaction(player.field_70170_p).ifPresent(resolved -> ExtendedCriteriaTriggers.ALIGNMENT_TRIGGER.trigger(player, resolved, alignment));
		}
	}
}
