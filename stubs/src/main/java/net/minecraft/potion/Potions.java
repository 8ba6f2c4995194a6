// Stand-in for the game: net.minecraft.potion.Potions.
package net.minecraft.potion;

/** The game's potions the mod names. */
public class Potions {
    /** empty */
    public static final Potion field_185229_a = new Potion("empty");
    /** water */
    public static final Potion field_185230_b = new Potion("water");
}
