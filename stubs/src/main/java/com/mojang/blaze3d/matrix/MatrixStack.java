// Stand-in for the game: com.mojang.blaze3d.matrix.MatrixStack.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

/** A stack of 4x4 pose matrices (row-major); translate, scale and rotate multiply the top one. */
public class MatrixStack {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(identity());
    }

    private static float[] identity() {
        float[] m = new float[16];
        m[0] = m[5] = m[10] = m[15] = 1.0F;
        return m;
    }

    /** last: the top pose, as a matrix and its normal matrix (copies). */
    public Entry func_227866_c_() {
        // Unlike the game, whose last() returns the live top entry, this returns a copy of the
        // pose and a new normal matrix that translate, scale and rotate never update, so changes
        // made through the entry are lost.
        return new Entry(new net.minecraft.util.math.vector.Matrix4f(stack.peek().clone()), new net.minecraft.util.math.vector.Matrix3f());
    }

    /** clear: true when only the base pose is left (every push was popped). */
    public boolean func_227867_d_() {
        return stack.size() == 1;
    }

    public static final class Entry {
        private final net.minecraft.util.math.vector.Matrix4f pose;
        private final net.minecraft.util.math.vector.Matrix3f normal;

        Entry(net.minecraft.util.math.vector.Matrix4f pose, net.minecraft.util.math.vector.Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        /** pose */
        public net.minecraft.util.math.vector.Matrix4f func_227870_a_() {
            return pose;
        }

        /** normal */
        public net.minecraft.util.math.vector.Matrix3f func_227872_b_() {
            return normal;
        }
    }

    /** push */
    public void func_227860_a_() {
        stack.push(stack.peek().clone());
    }

    /** pop */
    public void func_227865_b_() {
        // Popping the base pose throws here; the game's pop just removes it.
        if (stack.size() == 1) {
            throw new IllegalStateException("pop on a stack with only the base pose");
        }
        stack.pop();
    }

    /** translate */
    public void func_227861_a_(double x, double y, double z) {
        float[] t = identity();
        t[3] = (float) x;
        t[7] = (float) y;
        t[11] = (float) z;
        multiply(t);
    }

    /** scale */
    public void func_227862_a_(float x, float y, float z) {
        float[] s = identity();
        s[0] = x;
        s[5] = y;
        s[10] = z;
        multiply(s);
    }

    /** mulPose */
    public void func_227863_a_(Quaternion q) {
        float i = q.func_195889_a(), j = q.func_195891_b(), k = q.func_195893_c(), r = q.func_195894_d();
        float[] m = identity();
        m[0] = 1 - 2 * (j * j + k * k);
        m[1] = 2 * (i * j - k * r);
        m[2] = 2 * (i * k + j * r);
        m[4] = 2 * (i * j + k * r);
        m[5] = 1 - 2 * (i * i + k * k);
        m[6] = 2 * (j * k - i * r);
        m[8] = 2 * (i * k - j * r);
        m[9] = 2 * (j * k + i * r);
        m[10] = 1 - 2 * (i * i + j * j);
        multiply(m);
    }

    private void multiply(float[] b) {
        float[] a = stack.pop();
        float[] c = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0;
                for (int n = 0; n < 4; n++) {
                    sum += a[row * 4 + n] * b[n * 4 + col];
                }
                c[row * 4 + col] = sum;
            }
        }
        stack.push(c);
    }
}
