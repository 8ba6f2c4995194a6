// Stand-in for the game: net.minecraft.client.GameSettings.
package net.minecraft.client;

/** The client's options, as plain fields. */
public class GameSettings {
    /** hideGui (F1): when set, nameplate extras are not drawn. */
    public boolean field_74319_N;
}
