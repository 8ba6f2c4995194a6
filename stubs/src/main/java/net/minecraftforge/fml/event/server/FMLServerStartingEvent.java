// Stand-in for the mod loader: net.minecraftforge.fml.event.server.FMLServerStartingEvent.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends ServerLifecycleEvent {
    public FMLServerStartingEvent(MinecraftServer server) {
        super(server);
    }
}
