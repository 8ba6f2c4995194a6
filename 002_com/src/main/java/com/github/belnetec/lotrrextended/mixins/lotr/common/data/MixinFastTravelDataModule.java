/*
 * Hooks the end of the host's fastTravelTo and posts a Post event on the Forge event bus for the
 * player who travelled.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.data;

import com.github.belnetec.lotrextended.api.events.world.ExtendedFastTravelWaypointEvent;

import lotr.common.data.FastTravelDataModule;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Posts ExtendedFastTravelWaypointEvent.Post once the host has moved a player to a waypoint.
 */
@Mixin(value = FastTravelDataModule.class)
public abstract class MixinFastTravelDataModule {

	/**
	 * TAIL runs only before the method's final return, so a path that returns early posts nothing.
	 */
	@Inject(at = @At("TAIL"), method = "fastTravelTo", remap = false)
	public void injectedFastTravelTo(ServerPlayerEntity player, BlockPos waypoint, CallbackInfo info) {
		// The event carries only the player, not the waypoint.
		MinecraftForge.EVENT_BUS.post(new ExtendedFastTravelWaypointEvent.Post(player));
	}
}
