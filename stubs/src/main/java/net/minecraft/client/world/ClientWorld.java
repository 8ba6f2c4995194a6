// Stand-in for the game: net.minecraft.client.world.ClientWorld.
package net.minecraft.client.world;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * The world as the client sees it. Besides its own entities it sees those of the integrated server's worlds
 * (in the game the server sends the client every entity near its player).
 */
public class ClientWorld extends World {
    @Override
    public Entity func_73045_a(int id) {
        Entity own = super.func_73045_a(id);
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (own != null || server == null) {
            return own;
        }
        for (net.minecraft.world.server.ServerWorld world : server.func_212370_w()) {
            if (world.func_73045_a(id) != null) {
                return world.func_73045_a(id);
            }
        }
        return null;
    }
}
