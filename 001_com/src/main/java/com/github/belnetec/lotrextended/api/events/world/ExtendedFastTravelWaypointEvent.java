package com.github.belnetec.lotrextended.api.events.world;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the forge bus around a player's fast travel to a waypoint.
 */
public abstract class ExtendedFastTravelWaypointEvent extends Event {
	private final ServerPlayerEntity player;

	protected ExtendedFastTravelWaypointEvent(ServerPlayerEntity player) {
		this.player = player;
	}

	public ServerPlayerEntity getPlayer() {
		return this.player;
	}

	/**
	 * The player has arrived at the waypoint.
	 */
	public static class Post extends ExtendedFastTravelWaypointEvent {
		public Post(ServerPlayerEntity player) {
			super(player);
		}
	}
}
