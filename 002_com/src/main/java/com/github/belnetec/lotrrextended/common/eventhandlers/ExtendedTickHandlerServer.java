/*
 * Drives the server-wide ExtendedLevelData from world ticks, so client ticks are ignored. At the
 * start of a tick in the field_234918_g_ dimension it loads the data while needsLoad reports true.
 * At the end of a tick in that dimension it saves, either when the data is flagged for saving or
 * every 600 values of func_82737_E(). End-of-tick in Middle-earth instead runs the periodic
 * cooldown, barrow, invasion and spawn checks. The constructor subscribes the instance, so
 * creating one is all the setup needed.
 */
package com.github.belnetec.lotrrextended.common.eventhandlers;

import lotr.common.data.ExtendedLevelData;
import lotr.common.init.LOTRDimensions;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

public class ExtendedTickHandlerServer {

	public ExtendedTickHandlerServer() {
		// Registering this instance rather than the class is what lets the non-static onWorldTick
		// receive events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Client-side ticks stop here, which also keeps the ServerWorld cast below valid.
        if(event.side == LogicalSide.SERVER) {
            ServerWorld world = (ServerWorld) event.world;

        	TickEvent.Phase phase = event.phase;
            // The single server instance serves both dimensions, so data loaded on field_234918_g_
            // ticks is what the Middle-earth checks act on.
            ExtendedLevelData levelData = ExtendedLevelData.serverInstance();
            

            if(phase == TickEvent.Phase.START && LOTRDimensions.isDimension(world, World.field_234918_g_) && levelData.needsLoad()) {
            	levelData.load(world);
            }
            if(phase == TickEvent.Phase.END) {
          		if(LOTRDimensions.isDimension(world, World.field_234918_g_)) {

              		if(levelData.doesNeedSaving()) {
                        levelData.save(world);
                    } else if(world.func_82737_E() % 600L == 0L) {
                        levelData.save(world);
                    }
              	}
              	else if(LOTRDimensions.isDimension(world, LOTRDimensions.MIDDLE_EARTH_WORLD_KEY)) {
              		// Cooldowns, barrow time and invasions step when func_82737_E() is a multiple of
              		// 20. Tolkien and bandit spawns are checked at multiples of 6000, which is once
              		// per 300 of those steps.
              		if(world.func_82737_E() % 20L == 0L) {
                        levelData.decrementPlayerTraderCooldowns(world);
                        levelData.incrementPlayerTimeInBarrows(world);
                        levelData.checkForInvasionSpawns(world);
                    }
                    if(world.func_82737_E() % 6000L == 0L) {
                    	levelData.checkForTolkienSpawns(world);
                    	levelData.checkForBanditSpawns(world);
                    }

                	// Unlike the checks above, this runs on every end-of-tick in Middle-earth, so
                	// any rate limit must live inside that method.
                	levelData.checkForWanderingTraderSpawns(world);
              	}
            }
        }
    }
}
