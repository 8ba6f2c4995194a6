// Stand-in for the game: net.minecraft.util.math.shapes.VoxelShapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape BLOCK = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());

    public static VoxelShape func_197880_a() {
        return EMPTY;
    }

    public static VoxelShape func_197868_b() {
        return BLOCK;
    }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
    }

    public static VoxelShape func_197881_a(AxisAlignedBB box) {
        return new VoxelShape(Collections.singletonList(box));
    }

    /** or: both shapes' boxes. */
    public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) {
        // Keeps every box of both shapes, overlaps and repeats included; the game combines the two
        // into one merged shape.
        List<AxisAlignedBB> l = new ArrayList<>(a.func_197756_d());
        l.addAll(b.func_197756_d());
        return new VoxelShape(l);
    }

    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        VoxelShape s = first;
        for (VoxelShape o : others) {
            s = func_197872_a(s, o);
        }
        return s;
    }
}
