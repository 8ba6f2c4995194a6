// Stand-in for the game: net.minecraft.client.multiplayer.ClientAdvancementManager.
package net.minecraft.client.multiplayer;

/** The advancements the server told this client about. */
public class ClientAdvancementManager {
}
