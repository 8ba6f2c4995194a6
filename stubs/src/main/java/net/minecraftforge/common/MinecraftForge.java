// Stand-in for the mod loader: net.minecraftforge.common.MinecraftForge.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game-wide bus (world, entity, player, server events). */
    public static final IEventBus EVENT_BUS = new EventBus();
}
