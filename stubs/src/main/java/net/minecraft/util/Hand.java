// Stand-in for the game: net.minecraft.util.Hand.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
