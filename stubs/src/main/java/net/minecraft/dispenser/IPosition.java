// Stand-in for the game: net.minecraft.dispenser.IPosition.
package net.minecraft.dispenser;

/** A point in the world. */
public interface IPosition {
    double func_82615_a();

    double func_82617_b();

    double func_82616_c();
}
