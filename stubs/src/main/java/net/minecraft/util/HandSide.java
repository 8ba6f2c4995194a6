// Stand-in for the game: net.minecraft.util.HandSide.
package net.minecraft.util;

public enum HandSide {
    LEFT, RIGHT;

    public HandSide func_188468_a() {
        return this == LEFT ? RIGHT : LEFT;
    }
}
