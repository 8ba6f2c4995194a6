/*
 * Sets up server-side state: building the proxy records it as the shared instance, registers its
 * stopping handler on the Forge event bus and creates a fresh chair database. When the server
 * stops, the handler passes that on to the database.
 */
package com.github.belnetec.lotrrextended;

import com.github.belnetec.lotrrextended.common.chairs.HackyChairDatabase;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;

public class ExtendedServerProxy {

    public static HackyChairDatabase hackyChairManager;

    public static ExtendedServerProxy INSTANCE;

    public static void staticServerSetup() {
        new ExtendedServerProxy();
    }

    public ExtendedServerProxy(){
        INSTANCE = this;
        IEventBus bus = MinecraftForge.EVENT_BUS;
        bus.addListener(this::extendedServerStopping);
        // The handler reads this static field only when the event fires, so it always reaches the
        // most recently created database.
        hackyChairManager = new HackyChairDatabase();
    }

    public void extendedServerStopping(FMLServerStoppingEvent event){
        hackyChairManager.handleServerStopping();
    }

}
