// Stand-in for the game: net.minecraft.network.NetworkManager.
package net.minecraft.network;

public class NetworkManager {
}
