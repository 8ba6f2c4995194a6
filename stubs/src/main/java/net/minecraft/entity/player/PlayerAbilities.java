// Stand-in for the game: net.minecraft.entity.player.PlayerAbilities.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    /** instabuild (creative) */
    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
