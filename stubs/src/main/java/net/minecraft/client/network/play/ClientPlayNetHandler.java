// Stand-in for the game: net.minecraft.client.network.play.ClientPlayNetHandler.
package net.minecraft.client.network.play;

import net.minecraft.client.multiplayer.ClientAdvancementManager;

/** The client's side of the play connection. */
public class ClientPlayNetHandler {
    private final ClientAdvancementManager advancements = new ClientAdvancementManager();

    /** getAdvancements */
    public ClientAdvancementManager func_191982_f() {
        return advancements;
    }
}
