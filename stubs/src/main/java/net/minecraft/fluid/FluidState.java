// Stand-in for the game: net.minecraft.fluid.FluidState.
package net.minecraft.fluid;

public class FluidState {
    private final Fluid fluid;
    private final int amount;

    public FluidState(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid func_206886_c() {
        return fluid;
    }

    public boolean func_206888_e() {
        return fluid == Fluids.field_204541_a;
    }

    public int func_206882_g() {
        return amount;
    }

    /** is(tag): the fluid is in the tag. */
    public boolean func_206884_a(net.minecraft.tags.ITag<Fluid> tag) {
        return fluid.func_207185_a(tag);
    }

    public boolean func_206889_d() {
        return amount == 8;
    }

    /** createLegacyBlock: the block this fluid stands as (air when none). */
    public net.minecraft.block.BlockState func_206883_i() {
        return func_206888_e() ? net.minecraft.block.Blocks.field_150350_a.func_176223_P() : net.minecraft.block.Blocks.field_150355_j.func_176223_P();
    }
}
