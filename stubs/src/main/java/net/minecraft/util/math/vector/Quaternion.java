// Stand-in for the game: net.minecraft.util.math.vector.Quaternion.
package net.minecraft.util.math.vector;

public final class Quaternion {
    private final float i, j, k, r;

    public Quaternion(float i, float j, float k, float r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.r = r;
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        float a = degrees ? (float) Math.toRadians(angle) : angle;
        float s = (float) Math.sin(a / 2.0F);
        this.i = axis.func_195899_a() * s;
        this.j = axis.func_195900_b() * s;
        this.k = axis.func_195902_c() * s;
        this.r = (float) Math.cos(a / 2.0F);
    }

    public float func_195889_a() {
        return i;
    }

    public float func_195891_b() {
        return j;
    }

    public float func_195893_c() {
        return k;
    }

    public float func_195894_d() {
        return r;
    }
}
