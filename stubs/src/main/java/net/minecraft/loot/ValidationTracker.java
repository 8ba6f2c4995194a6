// Stand-in for the game: net.minecraft.loot.ValidationTracker.
package net.minecraft.loot;

/** The problems found while checking loot tables; the stand-in's data run checks none. */
public class ValidationTracker {
}
