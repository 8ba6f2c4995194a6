// Stand-in for the game: net.minecraft.fluid.Fluid.
package net.minecraft.fluid;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
    private final FluidState defaultState = new FluidState(this, 0);
    private final int tickDelay;

    public Fluid() {
        this(0);
    }

    /** A fluid whose scheduled ticks come the given number of game ticks apart. */
    public Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public FluidState func_207188_f() {
        return defaultState;
    }

    /** The source state with the given amount (8 is a full source). */
    public FluidState func_207204_a(boolean falling) {
        return new FluidState(this, 8);
    }

    /** getTickDelay */
    public int func_205569_a(net.minecraft.world.IWorldReader world) {
        return tickDelay;
    }

    /** is(tag) */
    public boolean func_207185_a(net.minecraft.tags.ITag<Fluid> tag) {
        return tag.func_230235_a_(this);
    }
}
