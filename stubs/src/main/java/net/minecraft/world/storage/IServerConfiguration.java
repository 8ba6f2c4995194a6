// Stand-in for the game: net.minecraft.world.storage.IServerConfiguration.
package net.minecraft.world.storage;

/** A saved world's settings. */
public interface IServerConfiguration {
    /** getAllowCommands: whether the world was made with cheats on. */
    boolean func_76086_u();
}
