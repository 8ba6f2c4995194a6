// Stand-in for the game: net.minecraft.dispenser.OptionalDispenseBehavior.
package net.minecraft.dispenser;

/** A behaviour that may fail to dispense (the subclass decides). */
public class OptionalDispenseBehavior extends DefaultDispenseItemBehavior {
}
