/*
 * Setup that runs only on a dedicated server. staticServerSetup is called from the mod constructor
 * on that side and builds the one instance. That instance creates the chair database and registers
 * a listener that passes the server-stopping event on to it.
 */
package com.github.belnetec.lotrrextended;

import com.github.belnetec.lotrrextended.common.chairs.HackyChairDatabase;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;

public class LotrExtendedModServer {
    /**
     * Null on clients, because only the dedicated-server setup creates it.
     */
    public static HackyChairDatabase hackyChairManager;

    public static LotrExtendedModServer INSTANCE;

    public static void staticServerSetup() {
        new LotrExtendedModServer();
    }

    public LotrExtendedModServer() {
        INSTANCE = this;
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        forgeBus.addListener(this::extendedServerStopping);
        hackyChairManager = new HackyChairDatabase();
    }

    public void extendedServerStopping(FMLServerStoppingEvent event) {
        hackyChairManager.handleServerStopping();
    }

}
