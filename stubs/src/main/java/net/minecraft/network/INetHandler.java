// Stand-in for the game: net.minecraft.network.INetHandler.
package net.minecraft.network;

public interface INetHandler {
}
