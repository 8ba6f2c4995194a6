// Stand-in for the game: net.minecraft.util.math.vector.Vector3i.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    private final int x, y, z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3i(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    /**
     * Squares plain corner-to-corner differences, so equal positions give 0; the game's class
     * measures from this block's centre (each coordinate plus 0.5) and gives 0.75 there.
     */
    public double func_177951_i(Vector3i other) {
        double dx = func_177958_n() - other.func_177958_n(), dy = func_177956_o() - other.func_177956_o(), dz = func_177952_p() - other.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector3i)) {
            return false;
        }
        Vector3i v = (Vector3i) o;
        return v.func_177958_n() == func_177958_n() && v.func_177956_o() == func_177956_o() && v.func_177952_p() == func_177952_p();
    }

    @Override
    public int hashCode() {
        return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n();
    }

    @Override
    public int compareTo(Vector3i o) {
        if (func_177956_o() != o.func_177956_o()) {
            return func_177956_o() - o.func_177956_o();
        }
        return func_177952_p() == o.func_177952_p() ? func_177958_n() - o.func_177958_n() : func_177952_p() - o.func_177952_p();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z=" + func_177952_p() + "}";
    }
}
