// Stand-in for the game: net.minecraft.fluid.Fluids.
package net.minecraft.fluid;

public class Fluids {
    /** empty */
    public static final Fluid field_204541_a = new Fluid();
    /** water (still); its ticks come every 5 game ticks */
    public static final Fluid field_204546_a = new Fluid(5);
    /** lava (still); its ticks come every 30 game ticks */
    public static final Fluid field_204547_b = new Fluid(30);

    /** The fluids above by their ids, as the game's tags name them; null for another id. */
    public static Fluid byName(net.minecraft.util.ResourceLocation id) {
        switch (id.toString()) {
            case "minecraft:empty": return field_204541_a;
            case "minecraft:water": return field_204546_a;
            case "minecraft:lava": return field_204547_b;
            default: return null;
        }
    }
}
