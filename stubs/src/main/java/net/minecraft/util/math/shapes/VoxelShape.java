// Stand-in for the game: net.minecraft.util.math.shapes.VoxelShape.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

/** A shape as a list of boxes (in block units 0..1). */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    public VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    public boolean func_197766_b() {
        return boxes.isEmpty();
    }

    /**
     * Gives back the boxes exactly as they were added; the game rebuilds this list from its voxel
     * grid, so boxes may come out merged or split.
     */
    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    public AxisAlignedBB func_197752_a() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE, x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
        for (AxisAlignedBB b : boxes) {
            x1 = Math.min(x1, b.field_72340_a);
            y1 = Math.min(y1, b.field_72338_b);
            z1 = Math.min(z1, b.field_72339_c);
            x2 = Math.max(x2, b.field_72336_d);
            y2 = Math.max(y2, b.field_72337_e);
            z2 = Math.max(z2, b.field_72334_f);
        }
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public VoxelShape func_197751_a(double x, double y, double z) {
        List<AxisAlignedBB> l = new ArrayList<>();
        for (AxisAlignedBB b : boxes) {
            l.add(b.func_72317_d(x, y, z));
        }
        return new VoxelShape(l);
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
