package com.github.belnetec.lotrrextended.common.eventhandlers;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Hooks for development tools (structure building with the server and client enableDevMode
 * settings). LotrExtendedMod hands over both buses in its constructor.
 *
 * No development listener is registered, so nothing is added to either bus.
 */
public class DevEventHandlers {

    public static void registerDevListender(IEventBus modBus, IEventBus forgeBus) {
    }
}
