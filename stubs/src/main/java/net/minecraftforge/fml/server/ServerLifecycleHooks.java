// Stand-in for the mod loader: net.minecraftforge.fml.server.ServerLifecycleHooks.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    /** The running server, or null when none runs. */
    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /** Set by the launcher when it starts or stops the server. */
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}
