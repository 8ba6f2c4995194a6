// Stand-in for the game: net.minecraft.client.renderer.tileentity.DualBrightnessCallback.
package net.minecraft.client.renderer.tileentity;

import it.unimi.dsi.fastutil.ints.Int2IntFunction;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMerger;

/**
 * The light of a two-block tile entity. Combining the two halves' world light is the game's; the
 * stand-in keeps the light it is given.
 */
public class DualBrightnessCallback<S extends TileEntity> implements TileEntityMerger.ICallback<S, Int2IntFunction> {
    @Override
    public Int2IntFunction func_225539_a_(S first, S second) {
        return light -> light;
    }

    @Override
    public Int2IntFunction func_225538_a_(S single) {
        return light -> light;
    }

    @Override
    public Int2IntFunction func_225537_b_() {
        return light -> light;
    }
}
