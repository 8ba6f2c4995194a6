// Stand-in for the game: net.minecraft.client.world.ClientWorld.
package net.minecraft.client.world;

import net.minecraft.world.World;

/** The world as the client sees it. */
public class ClientWorld extends World {
}
