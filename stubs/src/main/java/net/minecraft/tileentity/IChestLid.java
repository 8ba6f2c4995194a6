// Stand-in for the game: net.minecraft.tileentity.IChestLid.
package net.minecraft.tileentity;

/** Something with a lid that opens: how far open it is, 0 to 1, at a point between ticks. */
public interface IChestLid {
    /** getOpenNess */
    float func_195480_a(float partialTicks);
}
