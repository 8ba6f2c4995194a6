// Stand-in for the game: net.minecraft.fluid.Fluids.
package net.minecraft.fluid;

public class Fluids {
    /** empty */
    public static final Fluid field_204541_a = new Fluid();
    /** water (still); its ticks come every 5 game ticks */
    public static final Fluid field_204546_a = new Fluid(5);
}
