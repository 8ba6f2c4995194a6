// Stand-in for the game: net.minecraft.util.math.vector.Matrix4f.
package net.minecraft.util.math.vector;

/** A 4x4 matrix, row-major. */
public final class Matrix4f {
    private final float[] values;

    public Matrix4f(float[] values) {
        this.values = values.clone();
    }

    /** The value at row, column. */
    public float get(int row, int column) {
        return values[row * 4 + column];
    }
}
