// Stand-in for the game: net.minecraft.server.integrated.IntegratedServer.
package net.minecraft.server.integrated;

import java.io.File;

import net.minecraft.resources.DataPackRegistries;
import net.minecraft.server.MinecraftServer;

/** The server of a single-player game, run inside the client. */
public class IntegratedServer extends MinecraftServer {
    public IntegratedServer(File serverDirectory, DataPackRegistries resources) {
        super(serverDirectory, resources);
    }
}
