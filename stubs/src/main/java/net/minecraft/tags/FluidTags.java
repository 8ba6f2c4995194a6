// Stand-in for the game: net.minecraft.tags.FluidTags.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;

public class FluidTags {
    public static final TagRegistry<Fluid> REGISTRY = new TagRegistry<>();

    /** water */
    public static final ITag.INamedTag<Fluid> field_206959_a = bind("water");
    /** lava */
    public static final ITag.INamedTag<Fluid> field_206960_b = bind("lava");

    public static ITag.INamedTag<Fluid> bind(String name) {
        return REGISTRY.func_232937_a_(name);
    }
}
