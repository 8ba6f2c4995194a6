package com.github.belnetec.lotrrextended.common.utils;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class AxisAlignedBBUtils {

    /**
     * A box from the min corner to the max corner, each moved by its own horizontal (x and z) and
     * vertical offset; offsets of 0 at min and 1 at max give the whole blocks from min to max.
     */
    public static AxisAlignedBB makeCroppedBB(BlockPos min, int minHorizontal, int minVertical, BlockPos max, int maxHorizontal, int maxVertical) {
        return new AxisAlignedBB(min.func_177958_n() + minHorizontal, min.func_177956_o() + minVertical, min.func_177952_p() + minHorizontal,
                max.func_177958_n() + maxHorizontal, max.func_177956_o() + maxVertical, max.func_177952_p() + maxHorizontal);
    }
}
