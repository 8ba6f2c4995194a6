// Stand-in for the game: net.minecraft.network.play.server.SPlayerPositionLookPacket.
package net.minecraft.network.play.server;

/** The teleport packet; only its flags (which coordinates are relative) are used here. */
public class SPlayerPositionLookPacket {
    public enum Flags {
        X, Y, Z, Y_ROT, X_ROT
    }
}
